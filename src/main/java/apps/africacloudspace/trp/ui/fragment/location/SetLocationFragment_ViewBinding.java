/*
 * Fills SetLocationFragment's loading view from the layout and sends debounced taps on the select
 * button to selectLocation(). unbind() clears the field and the listener so the fragment no longer
 * refers to the views.
 */
package apps.africacloudspace.trp.ui.fragment.location;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetLocationFragment_ViewBinding implements Unbinder {
    public SetLocationFragment target;

    public View view;

    public SetLocationFragment_ViewBinding(SetLocationFragment target, View source) {
        this.target = target;

        View view;
        // Throws if load_ll is missing or is not a LinearLayout; the text names the field in that
        // error.
        target.loadingLL = Utils.findRequiredViewAsType(source, R.id.load_ll, "field 'loadingLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.select_location_btn, "method 'selectLocation'");
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectLocation();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps a usable reference after the field is cleared, so loadingLL can
        // still be reset.
        SetLocationFragment target = this.target;
        if (target == null) {
            // unbind() can run only once; a second call throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.loadingLL = null;

        view.setOnClickListener(null);
        view = null;
    }
}
