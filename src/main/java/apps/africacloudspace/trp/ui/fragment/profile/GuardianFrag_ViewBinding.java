/*
 * Routes taps on the add button of the GuardianFrag layout to addGuardian and fills the fragment's
 * recycler view field. unbind clears that field and the listener, then nulls target, so a second
 * call throws.
 */
package apps.africacloudspace.trp.ui.fragment.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuardianFrag_ViewBinding implements Unbinder {
  public GuardianFrag target;

  public View viewAddGuardian;

  public GuardianFrag_ViewBinding(final GuardianFrag target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_guardian_rv, "field 'recyclerView'", RecyclerView.class);
    // The add button gets no fragment field; viewAddGuardian keeps it only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.frag_guardian_add_fab, "method 'addGuardian'");
    viewAddGuardian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addGuardian();
      }
    });
  }

  @Override
  public void unbind() {
    GuardianFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewAddGuardian.setOnClickListener(null);
    viewAddGuardian = null;
  }
}
