/*
 * Connects FeedbackListActivity's public view fields and its back and new-feedback views to views
 * in the given layout, and undoes that in unbind. Required-view lookups fail at once when an id is
 * missing or of the wrong type. Both clickable views use DebouncingOnClickListener, so quick
 * repeated taps are collapsed before reaching back or click. unbind clears the fields and
 * listeners and may run only once.
 */
package apps.africacloudspace.trp.ui.activity.feedback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class FeedbackListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which marks the bindings as cleared.
     */
    public FeedbackListActivity target;

    /**
     * Kept so unbind can detach their click listeners.
     */
    public View backView;
    public View newFeedbackView;

    public FeedbackListActivity_ViewBinding(final FeedbackListActivity target, View source) {
        this.target = target;

        View view;
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loading_fl, "field 'loader'", FrameLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.feedback_rv, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.feedback_empty_tv, "field 'emptyView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_fab, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        // This view opens the new-feedback screen through the activity's click method.
        view = Utils.findRequiredView(source, R.id.feedback_new_ll, "method 'click'");
        newFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackListActivity target = this.target;
        // A second unbind call throws because target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.coordinator = null;
        target.loader = null;
        target.title = null;
        target.recyclerView = null;
        target.emptyView = null;

        // Listeners are detached before the references are dropped, so the views stop calling into
        // the activity.
        backView.setOnClickListener(null);
        backView = null;
        newFeedbackView.setOnClickListener(null);
        newFeedbackView = null;
    }
}
