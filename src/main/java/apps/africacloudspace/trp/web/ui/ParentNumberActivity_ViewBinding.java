/*
 * Binds ParentNumberActivity's four views by id and routes clicks on the finish button to
 * complete. The button is kept in finishView so unbind can remove the listener. A missing or
 * mistyped view makes the constructor throw, and unbind throws if called again after it has
 * cleared the target.
 */
package apps.africacloudspace.trp.web.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class ParentNumberActivity_ViewBinding implements Unbinder {
    public ParentNumberActivity target;

    public View finishView;

    public ParentNumberActivity_ViewBinding(final ParentNumberActivity target, View source) {
        this.target = target;

        View view;
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", FrameLayout.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logo'", AppCompatImageView.class);
        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.finish, "method 'complete'");
        finishView = view;
        // Debounced, so taps arriving before the main thread re-enables the listener after a click
        // do not call complete again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.complete();
            }
        });
    }

    @Override
    public void unbind() {
        ParentNumberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinator = null;
        target.loader = null;
        target.logo = null;
        target.phoneText = null;

        // Removing the listener drops the activity reference that the anonymous listener holds
        // through the button.
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
