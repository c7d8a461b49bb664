/*
 * Binds GuardianAdapter.GuardianVH to a caregiver row: the avatar image, the name, phone and
 * active-status texts, and the call button. Only the call button's taps reach the holder's
 * click(); the rest of the row is not made clickable here. The button is kept in clickView so
 * unbind() can remove its listener, which captures the holder. unbind() then nulls every field and
 * the target, and a second call throws IllegalStateException.
 */
package apps.africacloudspace.trp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class GuardianAdapter$GuardianVH_ViewBinding implements Unbinder {
    public GuardianAdapter.GuardianVH target;

    public View clickView;

    @UiThread
    public GuardianAdapter$GuardianVH_ViewBinding(final GuardianAdapter.GuardianVH target, View source) {
        this.target = target;

        View view;
        target.image = Utils.findRequiredViewAsType(source, R.id.guardian_avatar_iv, "field 'image'", AppCompatImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.guardian_name_tv, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.guardian_phone_tv, "field 'phone'", TextView.class);
        target.active = Utils.findRequiredViewAsType(source, R.id.guardian_active_tv, "field 'active'", TextView.class);
        // The description here is "method 'click'", so a missing call button is reported against
        // the click handler rather than against a field.
        view = Utils.findRequiredView(source, R.id.guardian_call_bt, "method 'click'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuardianAdapter.GuardianVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.name = null;
        target.phone = null;
        target.active = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
