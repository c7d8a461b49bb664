/*
 * A ViewHolder subclass for received chat messages that declares no fields of its own.
 */
package apps.africacloudspace.trp.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class FeedbackChatAdapter$ReceivedViewHolder extends RecyclerView.ViewHolder {
    protected FeedbackChatAdapter$ReceivedViewHolder() {
        super(null);
    }
}
