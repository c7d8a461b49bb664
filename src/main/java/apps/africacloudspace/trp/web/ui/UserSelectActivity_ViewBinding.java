/*
 * Connects the role choice layout to UserSelectActivity. The constructor fills the logo field and
 * attaches a debounced click listener to each of the three cards: parent_card calls p,
 * student_card calls s and teacher_card calls t. unbind clears the logo and detaches all three
 * listeners.
 */
package apps.africacloudspace.trp.web.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class UserSelectActivity_ViewBinding implements Unbinder {
  public UserSelectActivity target;

  /**
   * Each card view is kept in its own field so unbind can remove exactly the listeners added here.
   */
  public View parentCardView;

  public View studentCardView;

  public View teacherCardView;

  public UserSelectActivity_ViewBinding(final UserSelectActivity target, View source) {
    this.target = target;

    View view;
    // Throws if logo_iv is missing from the layout or is not an AppCompatImageView.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logo'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.parent_card, "method 'p'");
    parentCardView = view;
    // Debouncing stops a fast double tap from starting two activities before finish takes effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.p();
      }
    });
    // The local variable view is reused for each card, and the matching field keeps the reference.
    view = Utils.findRequiredView(source, R.id.student_card, "method 's'");
    studentCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.s();
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_card, "method 't'");
    teacherCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.t();
      }
    });
  }

  @Override
  public void unbind() {
    UserSelectActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    parentCardView.setOnClickListener(null);
    parentCardView = null;
    studentCardView.setOnClickListener(null);
    studentCardView = null;
    teacherCardView.setOnClickListener(null);
    teacherCardView = null;
  }
}
