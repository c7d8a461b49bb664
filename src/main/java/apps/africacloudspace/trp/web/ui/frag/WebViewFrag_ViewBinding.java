/*
 * Connects a WebViewFrag to its inflated layout by looking up four required views and storing them
 * in the fragment's fields. It also routes clicks on the settings button to set(). unbind reverses
 * all of this, and can run only once, because it clears the target.
 */
package apps.africacloudspace.trp.web.ui.frag;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebViewFrag_ViewBinding implements Unbinder {
  public WebViewFrag target;

  public View settingsButton;

  public WebViewFrag_ViewBinding(final WebViewFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or has another
    // type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", FrameLayout.class);
    target.connect = Utils.findRequiredViewAsType(source, R.id.no_conn_fl, "field 'connect'", FrameLayout.class);

    settingsButton = Utils.findRequiredView(source, R.id.open_settings_bt, "method 'set'");
    // The debouncing listener ignores repeated clicks that arrive in quick succession.
    settingsButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.set();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewFrag target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.webView = null;
    target.loader = null;
    target.connect = null;

    // Removing the listener releases the lambda that captured the fragment.
    settingsButton.setOnClickListener(null);
    settingsButton = null;

    this.target = null;
  }
}
