/*
 * Connects the SchoolFragment layout to its coordinator and company list fields and routes taps on
 * the change-phone link to changeClick. unbind clears those fields, removes the listener and
 * forgets the fragment, and may run only once.
 */
package apps.africacloudspace.trp.ui.fragment.login;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SchoolFragment_ViewBinding implements Unbinder {
  public SchoolFragment target;

  public View viewChangePhone;

  public SchoolFragment_ViewBinding(final SchoolFragment target, View source) {
    this.target = target;

    View view;
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.login_school_rv, "field 'recyclerView'", RecyclerView.class);
    // The change-phone view gets no fragment field; it is kept in viewChangePhone only so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.login_change_phone_tv, "method 'changeClick'");
    viewChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeClick();
      }
    });
  }

  @Override
  public void unbind() {
    SchoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinator = null;
    target.recyclerView = null;

    viewChangePhone.setOnClickListener(null);
    viewChangePhone = null;
  }
}
