/*
 * Connects StartErrorActivity's download_tv view to its downloadClick method, and removes that
 * link on unbind. The constructor sets both fields, and unbind may run only once.
 */
package apps.africacloudspace.trp.ui.activity.start.error;

import android.view.View;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartErrorActivity_ViewBinding implements Unbinder {
  public StartErrorActivity target;

  public View downloadView;

  public StartErrorActivity_ViewBinding(final StartErrorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if download_tv is absent from the source view, with the quoted text
    // naming the method in the error.
    view = Utils.findRequiredView(source, R.id.download_tv, "method 'downloadClick'");
    downloadView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes right after another, so
    // rapid taps don't call downloadClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled below, so a second unbind ends here with an exception.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
