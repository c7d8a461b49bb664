package apps.africacloudspace.trp.ui.activity.start.error;

import android.view.View;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import d.c.b_2;
import d.c.c_2;

public class StartErrorActivity_ViewBinding implements Unbinder {
  public StartErrorActivity target;

  public View downloadView;

  public StartErrorActivity_ViewBinding(final StartErrorActivity target, View source) {
    this.target = target;

    View view;
    view = c_2.a(source, R.id.download_tv, "method 'downloadClick'");
    downloadView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.downloadClick();
      }
    });
  }

  @Override
  public void a() {
    // The target is nulled just below, so a second unbind call fails here instead of touching the
    // listener again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // The anonymous listener captures the activity, so removing it stops the view from keeping the
    // activity reachable.
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
