/*
 * A ViewHolder subclass for sent chat messages that declares no fields of its own.
 */
package apps.africacloudspace.trp.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class FeedbackChatAdapter$SentViewHolder extends RecyclerView.ViewHolder {
    protected FeedbackChatAdapter$SentViewHolder() {
        super(null);
    }
}
