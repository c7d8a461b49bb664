/*
 * Connects the web layout to WebViewActivity. The constructor fills refreshLayout, webView, loader
 * and connect from required views and routes taps on open_settings_bt to set(). unbind clears
 * those fields and detaches the button's listener, and it throws if it is called a second time.
 */
package apps.africacloudspace.trp.web.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  public View settingsButtonView;

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Throws if the webView id is missing or the view is not a WebView. That means onCreate can
    // use webView without a null check.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", FrameLayout.class);
    target.connect = Utils.findRequiredViewAsType(source, R.id.no_conn_fl, "field 'connect'", FrameLayout.class);
    // The settings button is kept in settingsButtonView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.open_settings_bt, "method 'set'");
    settingsButtonView = view;
    // Debouncing stops a fast double tap from opening the system settings twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.set();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Throws on a second unbind because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.webView = null;
    target.loader = null;
    target.connect = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    settingsButtonView.setOnClickListener(null);
    settingsButtonView = null;
  }
}
