/*
 * Displays general notification messages in item_general rows, showing each message's time, title
 * and body text. Messages are kept by reference from the constructor, and a null list shows as
 * empty. Row taps go through NotificationVH.click() to the static handleClick, which receives the
 * adapter rather than a position.
 */
package apps.africacloudspace.trp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import apps.africacloudspace.trp.entity.db.notification.GeneralMessage;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

import java.util.List;

public class GeneralAdapter extends RecyclerView.Adapter {


    @Nullable
    public GeneralClickListener listener;
    /**
     * Elements must be GeneralMessage instances: the constructor accepts a raw List, but
     * onBindViewHolder reads each element as a GeneralMessage.
     */
    public List<GeneralMessage> messages;

    public GeneralAdapter(List messages) {
        this.messages = messages;
    }

    // Row clicks only read the listener; no action is taken.
    public static void handleClick(GeneralAdapter adapter) {
        GeneralClickListener listener = adapter.listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_general, parent, false));
    }

    @Override
    public int getItemCount() {
        // Null messages give a count of zero, so no row is bound and messages.get is never
        // reached.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotificationVH vh = (NotificationVH) holder;
        GeneralMessage message = messages.get(position);
        vh.date.setText(message.getTime());
        vh.title.setText(message.getTitle());
        vh.content.setText(message.getMessage());
    }

    public interface GeneralClickListener {
    }

    public class NotificationVH extends RecyclerView.ViewHolder {

        public TextView date;
        public TextView title;
        public TextView content;
        public View unread;

        public NotificationVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        // Invoked by the view binding when the row is clicked.
        void click() {
            // NotificationVH is an inner class, so GeneralAdapter.this is the adapter that created
            // this holder, and each holder keeps a reference to it.
            handleClick(GeneralAdapter.this);
        }
    }

}
