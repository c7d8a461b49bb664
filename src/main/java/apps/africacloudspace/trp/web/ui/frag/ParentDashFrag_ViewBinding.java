/*
 * Connects ParentDashFrag to its layout by filling the viewPager field and giving the parent and
 * admin cards debounced click handlers. The parent card opens the portal in a web view with the
 * user's phone number in the query. The admin card starts the colour splash screen. unbind clears
 * the field and both listeners, and it can run only once.
 */
package apps.africacloudspace.trp.web.ui.frag;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import apps.africacloudspace.trp.ui.activity.start.ColourSplashActivity;
import apps.africacloudspace.trp.web.ui.NewDashActivity;
import apps.africacloudspace.trp.web.ui.WebViewActivity;

import app.core.school.web.session.UserSession;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import java.io.UnsupportedEncodingException;

import timber.log.Timber;

import app.util.AppUtils;

public class ParentDashFrag_ViewBinding
        implements Unbinder {
    public ParentDashFrag target;

    public View parentCard;
    public View adminCard;

    public ParentDashFrag_ViewBinding(final ParentDashFrag target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.parent_card, "method 'parent'");
        parentCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                String[] portalUrls = NewDashActivity.getPortalUrls(target.context);
                // A null result means no portal is known, and the click then does nothing.
                if (portalUrls != null) {
                    // Element 0 is used as the title and element 1 as the address.
                    String title = portalUrls[0];
                    String url = portalUrls[1];
                    try {
                        // For example, an address U and an encoded phone P give U?phone=P; if
                        // encoding throws, the plain address is opened instead.
                        url = String.format("%s?phone=%s",
                                url, AppUtils.urlEncode(UserSession.getInstance(target.context).getPhone()));
                    } catch (UnsupportedEncodingException e) {
                        Timber.e(e);
                    }
                    Intent intent = WebViewActivity.createIntent(target.context)
                            .putExtra("s", url)
                            .putExtra("b", title);
                    target.activity.startActivity(intent);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.admin_card, "method 'adm'");
        adminCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This starts through the fragment rather than the stored activity, and null means
                // no extra launch options.
                target.startActivity(ColourSplashActivity.newIntent(target.context), null);
            }
        });
    }

    @Override
    public void unbind() {
        ParentDashFrag target = this.target;
        // Throws on a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;

        parentCard.setOnClickListener(null);
        parentCard = null;
        adminCard.setOnClickListener(null);
        adminCard = null;
    }
}
