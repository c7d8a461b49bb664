/*
 * Fills ResidenceDetailFragment's four address EditText fields from its inflated view and routes
 * the finish and back buttons to finishClick and backClick. unbind nulls those fields and removes
 * both listeners, and it may run only once. A missing id makes findRequiredView throw, with the
 * quoted text naming the field or method.
 */
package apps.africacloudspace.trp.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResidenceDetailFragment_ViewBinding implements Unbinder {
  public ResidenceDetailFragment target;

  public View finishView;

  public View backView;

  public ResidenceDetailFragment_ViewBinding(final ResidenceDetailFragment target, View source) {
    this.target = target;

    View view;
    target.regionText = Utils.findRequiredViewAsType(source, R.id.residence_info_region_et, "field 'regionText'", EditText.class);
    target.neighbourhoodText = Utils.findRequiredViewAsType(source, R.id.residence_info_neighbourhood_et, "field 'neighbourhoodText'", EditText.class);
    target.streetText = Utils.findRequiredViewAsType(source, R.id.residence_info_street_et, "field 'streetText'", EditText.class);
    target.houseText = Utils.findRequiredViewAsType(source, R.id.residence_info_house_et, "field 'houseText'", EditText.class);
    // The finish button has no field in the fragment; finishView keeps it only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.residence_info_finish_bt, "method 'finishClick'");
    finishView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap
    // doesn't save twice or start MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishClick();
      }
    });
    // The same local view is reused for the back button once the finish button's listener is set.
    view = Utils.findRequiredView(source, R.id.residence_info_back_bt, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the lines below still clear the
    // fragment's fields.
    ResidenceDetailFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.regionText = null;
    target.neighbourhoodText = null;
    target.streetText = null;
    target.houseText = null;

    // Both listeners are removed so the buttons no longer call into the fragment.
    finishView.setOnClickListener(null);
    finishView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
