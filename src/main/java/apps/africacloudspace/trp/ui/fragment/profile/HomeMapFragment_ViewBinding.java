/*
 * Binds a HomeMapFragment's views and wires its set-location row, and can undo both. The
 * constructor finds the coordinator, loader, set-location row and hint text in the source view and
 * stores them on the fragment. It also keeps the row in setLocationView so unbind can detach the
 * row's click listener. unbind clears the fragment's fields and that listener, and it nulls target
 * first, so a second call throws IllegalStateException.
 */
package apps.africacloudspace.trp.ui.fragment.profile;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import apps.africacloudspace.trp.ui.fragment.location.SetLocationFragment;

import butterknife.Unbinder;

import app.core.common.ui.host.FragmentHost;

import app.ui.BaseActivity;

import com.africacloudspace.cloudschool.fvca.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeMapFragment_ViewBinding implements Unbinder {
    public HomeMapFragment target;

    public View setLocationView;

    public HomeMapFragment_ViewBinding(final HomeMapFragment target, View source) {
        this.target = target;

        View view;
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loading_fl, "field 'loader'", FrameLayout.class);
        // One lookup serves both the field and the click handler: the same view is cast for
        // setLocationLL and kept as setLocationView.
        view = Utils.findRequiredView(source, R.id.set_location_ll, "field 'setLocationLL' and method 'set'");
        target.setLocationLL = Utils.findRequiredViewAsType(view, R.id.set_location_ll, "field 'setLocationLL'", LinearLayout.class);
        setLocationView = view;
        // DebouncingOnClickListener from ButterKnife drops rapid repeat clicks, so one tap does
        // not push several SetLocationFragments.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Opens the set-location screen in the hosting activity
                Activity activity = target.activity;
                // Only a BaseActivity host can show the fragment; for any other activity, or a
                // null one, the click does nothing because instanceof is false.
                if (activity instanceof BaseActivity) {
                    FragmentHost host = (BaseActivity) activity;
                    String tag = SetLocationFragment.TAG;
                    SetLocationFragment fragment = new SetLocationFragment();
                    // The fragment is shown with null arguments, so it must not rely on a Bundle
                    // being present.
                    fragment.setArguments(null);
                    host.showFragment(tag, fragment);
                }
            }
        });
        target.hintText = Utils.findRequiredViewAsType(source, R.id.set_location_tv, "field 'hintText'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeMapFragment target = this.target;
        // target doubles as the bound flag, so clearing it first makes repeated unbind calls fail
        // fast instead of touching nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinator = null;
        target.loader = null;
        target.setLocationLL = null;
        target.hintText = null;

        setLocationView.setOnClickListener(null);
        setLocationView = null;
    }
}
