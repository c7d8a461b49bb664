/*
 * Connects AboutFrag to its inflated layout. The constructor finds four required text views and
 * four buttons, writes the text views into the fragment's public fields, and gives each button a
 * debounced click handler. The call button dials through the fragment, share and rate pass the
 * fragment's activity to AppUtils, and support opens a web view activity. unbind reverses all of
 * it exactly once, so the fragment can drop its view without these handlers keeping it.
 */
package apps.africacloudspace.trp.web.ui.frag;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import apps.africacloudspace.trp.web.ui.WebViewActivity;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import app.util.AppUtils;

public class AboutFrag_ViewBinding
        implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the bindings as already released.
     */
    public AboutFrag target;

    /**
     * These button references are kept only so that unbind can remove their listeners.
     */
    public View callButton;
    public View shareButton;
    public View rateButton;
    public View supportButton;

    public AboutFrag_ViewBinding(final AboutFrag target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a wrong view type fails here, and the quoted
        // field name appears in the error message.
        target.school = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'school'", TextView.class);
        target.headline = Utils.findRequiredViewAsType(source, R.id.about_headline, "field 'headline'", TextView.class);
        target.about = Utils.findRequiredViewAsType(source, R.id.about_text, "field 'about'", TextView.class);
        target.contact = Utils.findRequiredViewAsType(source, R.id.contact_text, "field 'contact'", TextView.class);
        view = Utils.findRequiredView(source, R.id.call_btn, "method 'call'");
        callButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.call();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_btn, "method 'share'");
        shareButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity is read at click time, so the share uses the one stored by the
                // fragment in onCreate.
                Activity activity = target.activity;
                // The body is the app's share message, a line break, a store label, a blank line,
                // then the store link.
                AppUtils.shareText(activity, AppUtils.getShareMessage(activity) +
                        "\nDownload on Google Play" + "\n\n" +
                        "https://play.google.com/store/apps/details?id=com.example.portalapp");
            }
        });
        view = Utils.findRequiredView(source, R.id.rate_btn, "method 'rate'");
        rateButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppUtils.rateApp(target.activity);
            }
        });
        view = Utils.findRequiredView(source, R.id.support_btn, "method 'support'");
        supportButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The same string serves as both the page address and the title passed under the b
                // extra.
                String url = "http://support.portal.example/";
                String title = url;
                Intent intent = WebViewActivity.createIntent(target.context)
                        .putExtra("s", url)
                        .putExtra("b", title);
                target.activity.startActivity(intent);
            }
        });
    }

    @Override
    public void unbind() {
        AboutFrag target = this.target;
        // A second call throws instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.school = null;
        target.headline = null;
        target.about = null;
        target.contact = null;

        callButton.setOnClickListener(null);
        callButton = null;
        shareButton.setOnClickListener(null);
        shareButton = null;
        rateButton.setOnClickListener(null);
        rateButton = null;
        supportButton.setOnClickListener(null);
        supportButton = null;
    }
}
