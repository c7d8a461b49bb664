/*
 * Binds AboutActivity's toolbar and four text views and connects the call, share, rate and support
 * buttons to the matching activity methods. Each button view is kept in its own field so unbind
 * can remove its listener. unbind nulls target first, then the activity's fields, then each
 * listener and button reference, so a second call throws IllegalStateException.
 */
package apps.africacloudspace.trp.web.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity target;

    public View callView;

    public View shareView;

    public View rateView;

    public View supportView;

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has a different type, so
        // the layout must contain all five views.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
        target.headline = Utils.findRequiredViewAsType(source, R.id.about_headline, "field 'headline'", TextView.class);
        target.about = Utils.findRequiredViewAsType(source, R.id.about_text, "field 'about'", TextView.class);
        target.contact = Utils.findRequiredViewAsType(source, R.id.contact_text, "field 'contact'", TextView.class);
        // The buttons are looked up only for clicks, and each listener looks up nothing at tap
        // time; it just forwards to the activity.
        view = Utils.findRequiredView(source, R.id.call_btn, "method 'call'");
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.call();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_btn, "method 'share'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        view = Utils.findRequiredView(source, R.id.rate_btn, "method 'rate'");
        rateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rate();
            }
        });
        view = Utils.findRequiredView(source, R.id.support_btn, "method 'support'");
        supportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.support();
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // Clearing target first means a repeated unbind stops here and never dereferences the
        // already nulled button fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.title = null;
        target.headline = null;
        target.about = null;
        target.contact = null;

        // Listeners are removed before the references are dropped, so the buttons no longer call
        // into the activity.
        callView.setOnClickListener(null);
        callView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        rateView.setOnClickListener(null);
        rateView = null;
        supportView.setOnClickListener(null);
        supportView = null;
    }
}
