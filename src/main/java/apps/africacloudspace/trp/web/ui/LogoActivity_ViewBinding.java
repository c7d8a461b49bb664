/*
 * Looks up the three views of LogoActivity's layout by id and assigns them to its fields, throwing
 * if any id is missing or has the wrong type. unbind clears those fields and throws if the binding
 * was already released.
 */
package apps.africacloudspace.trp.web.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class LogoActivity_ViewBinding implements Unbinder {
  public LogoActivity target;

  public LogoActivity_ViewBinding(LogoActivity target, View source) {
    this.target = target;

    target.waves = Utils.findRequiredViewAsType(source, R.id.waves, "field 'waves'", FrameLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logo'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    LogoActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waves = null;
    target.logo = null;
    target.name = null;
  }
}
