/*
 * Looks up the toolbar and the residence pager in SetupLocationActivity's layout and stores them
 * in the activity's fields. Unbind clears both fields and refuses a second call. Either view
 * missing or of the wrong type makes binding throw.
 */
package apps.africacloudspace.trp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import apps.africacloudspace.trp.view.ParentViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class SetupLocationActivity_ViewBinding implements Unbinder {
  public SetupLocationActivity target;

  public SetupLocationActivity_ViewBinding(SetupLocationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.residence_view_pager, "field 'viewPager'", ParentViewPager.class);
  }

  @Override
  public void unbind() {
    SetupLocationActivity target = this.target;
    // Nulling target on the first call is what makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
  }
}
