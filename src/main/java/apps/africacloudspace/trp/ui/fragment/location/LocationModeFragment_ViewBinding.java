/*
 * Connects the sheet's enable button to LocationModeFragment.click() through a debounced click
 * listener, and keeps the view so unbind() can remove the listener again.
 */
package apps.africacloudspace.trp.ui.fragment.location;

import android.view.View;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LocationModeFragment_ViewBinding implements Unbinder {
    public LocationModeFragment target;

    public View view;

    public LocationModeFragment_ViewBinding(LocationModeFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the text names the bound method in that error.
        view = Utils.findRequiredView(source, R.id.loc_setting_enable_bt, "method 'click'");
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            // A second unbind() call fails here, because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        view.setOnClickListener(null);
        view = null;
    }
}
