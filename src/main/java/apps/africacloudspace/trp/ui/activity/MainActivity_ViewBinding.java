/*
 * Connects MainActivity to its layout: it looks up the drawer, the drawer list and the coordinator
 * and stores them in the activity's public fields, and it makes the drawer button call openDrawer.
 * Unbind reverses this, clearing those fields and the button's listener. Since the lookups are
 * required, a layout missing any of these ids fails at bind time rather than later.
 */
package apps.africacloudspace.trp.ui.activity;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public View homeDrawerFab;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has a different type.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.drawerPHV = Utils.findRequiredViewAsType(source, R.id.drawerPHV, "field 'drawerPHV'", PlaceHolderView.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        view = Utils.findRequiredView(source, R.id.home_drawer_fab, "method 'openDrawer'");
        homeDrawerFab = view;
        // The debouncing listener drops rapid repeat taps on the button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openDrawer();
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind is an error, because target is nulled below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawerLayout = null;
        target.drawerPHV = null;
        target.coordinator = null;

        homeDrawerFab.setOnClickListener(null);
        homeDrawerFab = null;
    }
}
