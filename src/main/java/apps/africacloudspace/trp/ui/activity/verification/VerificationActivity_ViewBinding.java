/*
 * Fills VerificationActivity's four view fields from the layout and routes clicks on
 * frag_login_next_bt to click. unbind nulls those fields and removes the listener, and it may run
 * only once. Each findRequiredView call throws if its id is missing, and its quoted text names the
 * field or method in that error.
 */
package apps.africacloudspace.trp.ui.activity.verification;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VerificationActivity_ViewBinding implements Unbinder {
  public VerificationActivity target;

  public View nextView;

  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    View view;
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.loadFrame = Utils.findRequiredViewAsType(source, R.id.loading_fl, "field 'loadFrame'", FrameLayout.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.frag_login_phone_et, "field 'phoneText'", EditText.class);
    // The next button is looked up twice: once as a plain View to hold the listener and once cast
    // to TextView for the nextButton field.
    view = Utils.findRequiredView(source, R.id.frag_login_next_bt, "field 'nextButton' and method 'click'");
    target.nextButton = Utils.findRequiredViewAsType(view, R.id.frag_login_next_bt, "field 'nextButton'", TextView.class);
    nextView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap
    // doesn't send two validation requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the lines below still clear the
    // activity's fields.
    VerificationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.coordinator = null;
    target.loadFrame = null;
    target.phoneText = null;
    target.nextButton = null;

    // nextView is kept only so its listener can be removed here.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
