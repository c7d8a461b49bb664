/*
 * Shows feedback messages as chat-style rows. The sent bubble always holds the user's feedback and
 * its creation time, and the received bubble shows the reply only when the item is marked as
 * replied. The constructor keeps the caller's list by reference, so changes to that list show only
 * after the caller notifies the adapter.
 */
package apps.africacloudspace.trp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.util.AppUtils;
import app.net.feedback.query.FeedbackItem;

import com.africacloudspace.cloudschool.fvca.R;

import java.util.List;

public class FeedbackAdapter1 extends RecyclerView.Adapter {

    public List<FeedbackItem> messages;

    public FeedbackAdapter1(List<FeedbackItem> messages) {
        this.messages = messages;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback, parent, false));
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FVH vh = (FVH) holder;
        FeedbackItem item = messages.get(position);

        vh.outText.setText(item.getFeedback());
        vh.outTime.setText(item.getCreatedOn());

        // getReplied() must be non-null. Any value that starts with t, in any case, counts as
        // replied: "true", "True" and "t" show the reply, while "false", "yes" and "" hide it.
        boolean replied = item.getReplied().toLowerCase().equals("true") || item.getReplied().toLowerCase().startsWith("t");
        AppUtils.setViewVisibility(vh.receivedGroup, Boolean.valueOf(replied));
        // The reply texts are written only for replied items; for other items the received group's
        // visibility is the only thing changed.
        if (replied) {
            vh.inText.setText(item.getReply());
            vh.inTime.setText(item.getModifiedOn());
        }
    }

    public class FVH extends RecyclerView.ViewHolder {

        public RelativeLayout sentGroup;
        public RelativeLayout receivedGroup;
        public TextView outText;
        public TextView inText;
        public TextView outTime;
        public TextView inTime;

        public FVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
