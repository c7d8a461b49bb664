/*
 * Connects the permissions screen's allow button to allowPerms through a debouncing click
 * listener; no view fields are bound. unbind clears the target and removes the listener, and it
 * throws if it has already run.
 */
package apps.africacloudspace.trp.ui.activity.start;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class PermissionsActivity_ViewBinding implements Unbinder {
    public PermissionsActivity target;

    public View allowButtonView;

    public PermissionsActivity_ViewBinding(final PermissionsActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.permissions_allow_bt, "method 'allowPerms'");
        allowButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allowPerms();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        allowButtonView.setOnClickListener(null);
        allowButtonView = null;
    }
}
