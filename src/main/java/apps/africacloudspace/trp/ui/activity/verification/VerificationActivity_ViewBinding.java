package apps.africacloudspace.trp.ui.activity.verification;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import d.c.b_2;
import d.c.c_2;

public class VerificationActivity_ViewBinding implements Unbinder {
  public VerificationActivity target;

  public View nextView;

  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    View view;
    target.coordinator = c_2.b(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.loadFrame = c_2.b(source, R.id.loading_fl, "field 'loadFrame'", FrameLayout.class);
    target.phoneText = c_2.b(source, R.id.frag_login_phone_et, "field 'phoneText'", EditText.class);
    // One view serves as both the nextButton field and the click source. The second lookup casts
    // that same view to TextView.
    view = c_2.a(source, R.id.frag_login_next_bt, "field 'nextButton' and method 'click'");
    target.nextButton = c_2.a(view, R.id.frag_login_next_bt, "field 'nextButton'", TextView.class);
    nextView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.click();
      }
    });
  }

  @Override
  public void a() {
    // A local copy keeps the fields reachable for clearing after this.target is nulled, and it
    // makes a repeated unbind fail the check below.
    VerificationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.coordinator = null;
    target.loadFrame = null;
    target.phoneText = null;
    target.nextButton = null;

    // Removing the listener drops the captured activity from the button.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
