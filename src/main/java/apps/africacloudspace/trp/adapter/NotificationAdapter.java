/*
 * Lists notification messages with their time and text, and marks unread ones with an indicator.
 * Each bind recomputes the indicator from isRead(), so a recycled row never keeps the previous
 * message's state. A tap on a row reaches NotificationVH.click(), which hands the adapter position
 * to the optional listener. Nothing in this adapter marks a message as read.
 */
package apps.africacloudspace.trp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import apps.africacloudspace.trp.entity.db.notification.NotificationMessage;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter {

    @Nullable
    public NotificationClickListener listener;
    public List<NotificationMessage> messages;

    public NotificationAdapter(List<NotificationMessage> messages, NotificationClickListener listener) {
        this.messages = messages;
        this.listener = listener;
    }

    @Nullable
    public static NotificationClickListener getListener(NotificationAdapter adapter) {
        return adapter.listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotificationVH vh = (NotificationVH) holder;
        NotificationMessage message = messages.get(position);
        vh.date.setText(message.getTimeIn());
        vh.content.setText(message.getMessage());
        // GONE, unlike INVISIBLE, removes the indicator from layout, so a read row is laid out as
        // if it had no indicator. For example, isRead() true hides the indicator and false shows
        // it.
        vh.unread.setVisibility(message.isRead() ? View.GONE : View.VISIBLE);
    }

    public interface NotificationClickListener {
        void onItemClick(int position);
    }

    public class NotificationVH extends RecyclerView.ViewHolder {

        public TextView date;
        public TextView content;
        public View unread;

        public NotificationVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        // Invoked by the view binding when the row is clicked.
        void click() {
            // With a null listener, taps are ignored. If the row was removed but not yet laid out
            // again, RecyclerView.NO_POSITION (-1) is passed on.
            if (listener != null) listener.onItemClick(getAdapterPosition());
        }
    }

}
