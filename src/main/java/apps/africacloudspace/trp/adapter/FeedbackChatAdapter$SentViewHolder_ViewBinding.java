/*
 * Looks up the text_message_body view in a sent-message row as a TextView, using ButterKnife's
 * required lookup. That lookup throws IllegalStateException naming field 'sent' when the id is
 * absent or the view is not a TextView.
 */
package apps.africacloudspace.trp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.africacloudspace.cloudschool.fvca.R;

public class FeedbackChatAdapter$SentViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public FeedbackChatAdapter$SentViewHolder_ViewBinding(FeedbackChatAdapter$SentViewHolder target, View source) {
        // The holder keeps no field for this view.
        TextView sent = Utils.findRequiredViewAsType(source, R.id.text_message_body, "field 'sent'", TextView.class);
        throw null;
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
