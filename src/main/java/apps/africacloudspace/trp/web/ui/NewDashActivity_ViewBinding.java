/*
 * Binds NewDashActivity's pager and bottom navigation bar by id, throwing if either is missing or
 * of the wrong type. unbind clears both fields and may run only once.
 */
package apps.africacloudspace.trp.web.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NewDashActivity_ViewBinding implements Unbinder {
  public NewDashActivity target;

  public NewDashActivity_ViewBinding(NewDashActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.dash_pager, "field 'viewPager'", ViewPager.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.dash_bnv, "field 'navigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    NewDashActivity target = this.target;
    // A second unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.navigationView = null;
  }
}
