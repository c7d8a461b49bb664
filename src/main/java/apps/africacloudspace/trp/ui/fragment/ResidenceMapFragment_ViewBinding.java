/*
 * Fills ResidenceMapFragment's detect and select TextView fields from its view and routes their
 * clicks to detectClicked and selectClicked. unbind nulls both fields and removes the listeners,
 * and it may run only once. A missing id makes findRequiredView throw, with the quoted text naming
 * the field and method.
 */
package apps.africacloudspace.trp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResidenceMapFragment_ViewBinding implements Unbinder {
  public ResidenceMapFragment target;

  public View detectView;

  public View selectView;

  public ResidenceMapFragment_ViewBinding(final ResidenceMapFragment target, View source) {
    this.target = target;

    View view;
    // Each button is looked up twice: once as a plain View to hold the listener and once cast to
    // TextView for the fragment's field.
    view = Utils.findRequiredView(source, R.id.detect_location_bt, "field 'detectLocationBT' and method 'detectClicked'");
    target.detectLocationBT = Utils.findRequiredViewAsType(view, R.id.detect_location_bt, "field 'detectLocationBT'", TextView.class);
    detectView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap
    // doesn't start two settings checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.detectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_location_btn, "field 'selectLocationBT' and method 'selectClicked'");
    target.selectLocationBT = Utils.findRequiredViewAsType(view, R.id.select_location_btn, "field 'selectLocationBT'", TextView.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the lines below still clear the
    // fragment's fields.
    ResidenceMapFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.detectLocationBT = null;
    target.selectLocationBT = null;

    // detectView and selectView are kept only so their listeners can be removed here.
    detectView.setOnClickListener(null);
    detectView = null;
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
