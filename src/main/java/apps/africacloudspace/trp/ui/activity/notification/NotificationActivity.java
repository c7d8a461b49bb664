/*
 * Shows every stored notification message in a vertical list and marks a message as read when it
 * is tapped. onCreate first loads all NotificationMessage records from the ObjectBox box and hands
 * that list to a NotificationAdapter. It then replaces the list each time the view model's query
 * emits, and the click listener and the adapter both read that same notifications field.
 * ButterKnife fills the views before any of them is touched.
 */
package apps.africacloudspace.trp.ui.activity.notification;

import io.objectbox.Box;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.africacloudspace.trp.adapter.NotificationAdapter;
import apps.africacloudspace.trp.common.ParentApp;
import apps.africacloudspace.trp.entity.db.notification.NotificationMessage;

import app.api.MessageViewModel;
import app.storage.ObjectBoxManager;
import app.base.SoftInputActivity;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

import java.util.List;

public class NotificationActivity extends SoftInputActivity {

    public TextView title;
    public RecyclerView recyclerView;

    public Context context = this;
    public List<NotificationMessage> notifications;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);

        title.setText(getString(R.string.title_notifications));

        MessageViewModel viewModel = ParentApp.boxStore.create(MessageViewModel.class);

        Box<NotificationMessage> notificationMessageBox = ObjectBoxManager.boxStore.boxFor(NotificationMessage.class);
        // This first snapshot gives the list something to show before the observer fires; each
        // emission below replaces it.
        notifications = notificationMessageBox.getAll();

        // The lambda reads the notifications field at click time, so a position indexes whichever
        // list the adapter last received; the item is changed in place and put back into the same
        // box.
        NotificationAdapter.NotificationClickListener notificationClickListener = pos -> {
            NotificationMessage item = notifications.get(pos);
            item.setRead(true);
            notificationMessageBox.put(item);
        };
        NotificationAdapter adapter = new NotificationAdapter(notifications, notificationClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // The observer is tied to this activity's lifecycle. Each emission swaps both the field
        // and the adapter's list and then redraws the whole list, because no finer change
        // notification is sent.
        viewModel.notificationMessages(notificationMessageBox).observe(this, messages -> {
            notifications = messages;
            adapter.messages = notifications;
            adapter.notifyDataSetChanged();
        });

    }

    public static Intent newIntent(Context context) {
        return new Intent(context, NotificationActivity.class);
    }

    public void backPress() {
        onBackPressed();
    }
}
