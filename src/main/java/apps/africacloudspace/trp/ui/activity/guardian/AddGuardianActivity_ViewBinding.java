/*
 * Connects AddGuardianActivity to its inflated layout, ButterKnife style. The constructor looks up
 * each required view in source and writes it into the activity's public fields, then wires the
 * back and save buttons to the activity's back and save methods. It runs from ButterKnife.bind
 * after setContentView, so the views already exist. unbind reverses every assignment and listener
 * exactly once.
 */
package apps.africacloudspace.trp.ui.activity.guardian;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class AddGuardianActivity_ViewBinding implements Unbinder {
  public AddGuardianActivity target;

  public View backView;

  public View saveView;

  /**
   * Each lookup throws if the id is absent or the view has another type; the quoted description
   * names the field or method in that error.
   */
  public AddGuardianActivity_ViewBinding(final AddGuardianActivity target, View source) {
    this.target = target;

    View view;
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_fl, "field 'loadingFrame'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.guardian_add_name_et, "field 'nameText'", EditText.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.guardian_add_phone_et, "field 'phoneText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_fab, "method 'back'");
    backView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on save does not
    // fire two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.guardian_add_save_bt, "method 'save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    AddGuardianActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinator = null;
    target.loadingFrame = null;
    target.title = null;
    target.nameText = null;
    target.phoneText = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click classes.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
