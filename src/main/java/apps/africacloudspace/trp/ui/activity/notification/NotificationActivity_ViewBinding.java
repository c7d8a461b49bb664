/*
 * Connects NotificationActivity to its inflated layout. The constructor looks up the title and
 * list views by id and stores them in the activity's fields, then sends back-button clicks to
 * backPress through a debouncing listener. unbind undoes this and can run only once per binding.
 */
package apps.africacloudspace.trp.ui.activity.notification;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class NotificationActivity_ViewBinding implements Unbinder {
    public NotificationActivity target;

    public View backFabView;

    public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // error message names the field.
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notifications_rv, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_fab, "method 'backPress'");
        backFabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPress();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationActivity target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recyclerView = null;

        backFabView.setOnClickListener(null);
        backFabView = null;
    }
}
