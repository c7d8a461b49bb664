/*
 * Connects FeedbackActivity's public view fields and its back and submit buttons to views in the
 * given layout, and undoes that in unbind. The constructor looks up each id with ButterKnife's
 * required-view helpers, which fail at once if a view is missing or of the wrong type. Both
 * buttons get DebouncingOnClickListener wrappers that forward to the activity's back and click
 * methods, so rapid repeated taps are collapsed. unbind nulls the fields and detaches the
 * listeners, and it may run only once.
 */
package apps.africacloudspace.trp.ui.activity.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public FeedbackActivity target;

    /**
     * Kept so unbind can remove the click listeners it set here.
     */
    public View backView;
    public View submitView;

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loading_fl, "field 'loader'", FrameLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
        target.topicText = Utils.findRequiredViewAsType(source, R.id.feedback_topic_et, "field 'topicText'", EditText.class);
        target.descText = Utils.findRequiredViewAsType(source, R.id.feedback_desc_et, "field 'descText'", EditText.class);
        target.countText = Utils.findRequiredViewAsType(source, R.id.feedback_count_tv, "field 'countText'", TextView.class);
        // The description string only labels the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.back_fab, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_submit_bt, "method 'click'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.coordinator = null;
        target.loader = null;
        target.title = null;
        target.topicText = null;
        target.descText = null;
        target.countText = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
