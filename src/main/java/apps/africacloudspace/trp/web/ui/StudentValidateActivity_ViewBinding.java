/*
 * Connects the validation layout to StudentValidateActivity when ButterKnife.bind(this) creates
 * this class. The constructor looks up each required view, stores it in the activity's public
 * fields and routes finish-button clicks to complete(). unbind reverses this, so the activity and
 * its click listener no longer hold the views.
 */
package apps.africacloudspace.trp.web.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class StudentValidateActivity_ViewBinding implements Unbinder {
  public StudentValidateActivity target;

  public View finishView;

  /**
   * findRequiredViewAsType throws if the id is missing from the layout or the view has a different
   * type. A layout change surfaces here rather than as a later null field.
   */
  public StudentValidateActivity_ViewBinding(final StudentValidateActivity target, View source) {
    this.target = target;

    View view;
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", FrameLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logo'", AppCompatImageView.class);
    target.admText = Utils.findRequiredViewAsType(source, R.id.adm_text, "field 'admText'", EditText.class);
    target.codeText = Utils.findRequiredViewAsType(source, R.id.code_text, "field 'codeText'", EditText.class);
    // The button is kept in finishView so unbind can detach its listener afterwards.
    view = Utils.findRequiredView(source, R.id.finish, "method 'complete'");
    finishView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not send two validation requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complete();
      }
    });
  }

  @Override
  public void unbind() {
    StudentValidateActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinator = null;
    target.loader = null;
    target.logo = null;
    target.admText = null;
    target.codeText = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
