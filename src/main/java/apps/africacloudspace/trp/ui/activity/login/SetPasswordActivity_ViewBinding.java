/*
 * Connects SetPasswordActivity to its layout, ButterKnife style. The constructor fills the
 * activity's five view fields from source and wires the back button to back and the next button to
 * click, each through a debouncing listener. ButterKnife.bind in onCreate creates it after
 * setContentView. unbind clears the fields and listeners, and a second call throws.
 */
package apps.africacloudspace.trp.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  public SetPasswordActivity target;

  public View backView;

  public View nextView;

  /**
   * Every lookup is required: a missing id or wrong view type throws, naming the field or method
   * from its description string.
   */
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_fl, "field 'loadingFrame'", FrameLayout.class);
    target.rationaleText = Utils.findRequiredViewAsType(source, R.id.set_pass_rationale_tv, "field 'rationaleText'", TextView.class);
    target.passText = Utils.findRequiredViewAsType(source, R.id.set_pass_pass_et, "field 'passText'", EditText.class);
    target.confirmText = Utils.findRequiredViewAsType(source, R.id.set_pass_confirm_et, "field 'confirmText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_fab, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    // The next button runs click, the method that validates and submits the password.
    view = Utils.findRequiredView(source, R.id.set_pass_next_bt, "method 'click'");
    nextView = view;
    // Debouncing keeps a quick double tap from sending two password requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled before the fields are cleared, so a repeated unbind fails fast instead of
    // clearing twice.
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinator = null;
    target.loadingFrame = null;
    target.rationaleText = null;
    target.passText = null;
    target.confirmText = null;

    // Detaching the listeners lets the views stop holding the activity through the anonymous click
    // classes.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
