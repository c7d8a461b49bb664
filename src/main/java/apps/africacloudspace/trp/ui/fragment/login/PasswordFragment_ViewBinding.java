/*
 * Connects the PasswordFragment layout to its fields and click handlers, and undoes that link on
 * unbind. The constructor writes the coordinator, loading frame, password field and change link
 * into the fragment and routes taps on the change link and continue button to changeClick and
 * finishClick. unbind clears the same fields and listeners and drops its reference to the
 * fragment.
 */
package apps.africacloudspace.trp.ui.fragment.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PasswordFragment_ViewBinding implements Unbinder {
  public PasswordFragment target;

  public View viewChange;

  public View viewContinue;

  public PasswordFragment_ViewBinding(final PasswordFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the layout lacks the id or the view has another type, so a
    // layout that drops one of these views fails at bind time.
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_fl, "field 'loadingFrame'", FrameLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.frag_pass_pass_et, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.frag_pass_change_tv, "field 'changeButton' and method 'changeClick'");
    target.changeButton = Utils.findRequiredViewAsType(view, R.id.frag_pass_change_tv, "field 'changeButton'", TextView.class);
    viewChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_pass_continue_bt, "method 'finishClick'");
    viewContinue = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, so a quick double tap does not send two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finishClick();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinator = null;
    target.loadingFrame = null;
    target.editText = null;
    target.changeButton = null;

    viewChange.setOnClickListener(null);
    viewChange = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
