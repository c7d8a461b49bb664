/*
 * Writes the coordinator and the pager from the inflated login layout into LoginActivity's fields;
 * unbind clears them once. No click handlers are bound here.
 */
package apps.africacloudspace.trp.ui.activity.login;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import apps.africacloudspace.trp.view.ParentViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    // Throws if login_vp is missing or is not a ParentViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.login_vp, "field 'viewPager'", ParentViewPager.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinator = null;
    target.viewPager = null;
  }
}
