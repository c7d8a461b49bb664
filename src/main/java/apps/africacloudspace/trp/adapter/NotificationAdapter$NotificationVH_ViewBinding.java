/*
 * Binds NotificationAdapter.NotificationVH to a notification row. Date and content become
 * TextViews, the unread indicator is kept as a plain View, and taps on the row container call the
 * holder's click() through a debouncing listener. The holder's constructor creates this binding
 * via ButterKnife.bind, so it runs once per inflated row, not once per bind. unbind() may be
 * called only once; it nulls the fields, detaches the listener and clears target.
 */
package apps.africacloudspace.trp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class NotificationAdapter$NotificationVH_ViewBinding implements Unbinder {
    public NotificationAdapter.NotificationVH target;

    public View clickView;

    @UiThread
    public NotificationAdapter$NotificationVH_ViewBinding(final NotificationAdapter.NotificationVH target, View source) {
        this.target = target;

        View view;
        target.date = Utils.findRequiredViewAsType(source, R.id.notification_date, "field 'date'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.notification_content, "field 'content'", TextView.class);
        // Left untyped because onBindViewHolder only toggles its visibility.
        target.unread = Utils.findRequiredView(source, R.id.notification_unread_indicator, "field 'unread'");
        view = Utils.findRequiredView(source, R.id.notification_ll, "method 'click'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationAdapter.NotificationVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.date = null;
        target.content = null;
        target.unread = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
