/*
 * Lists stored notification messages and keeps the list current. At startup it reads all
 * GeneralMessage records through an ObjectBox query to fill the RecyclerView once. It then
 * observes the view model's live message list and swaps each new list into the same adapter,
 * showing an empty-state layout whenever the list has no items. Views are bound in onCreateView
 * and released in onDestroyView, and the view model is created in onCreate, before either of those
 * runs.
 */
package apps.africacloudspace.trp.web.ui.frag;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.africacloudspace.trp.adapter.GeneralAdapter;
import apps.africacloudspace.trp.common.ParentApp;
import apps.africacloudspace.trp.entity.db.notification.GeneralMessage;

import app.error.AppException;
import app.api.MessageViewModel;
import app.error2.RequestException;
import app.storage.ObjectBoxManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import ext.report.crash.CrashReporter;

import timber.log.Timber;

import io.objectbox.query.Query;

import androidx.recyclerview.widget.DefaultItemAnimator;
import app.util.AppUtils;

import java.util.List;

public class NotificationFrag extends Fragment {
    public Unbinder unbinder;
    public Context context;

    public LinearLayout emptyLL;
    public RecyclerView recyclerView;

    /**
     * Holds the list currently shown; after each update the adapter's messages field points at
     * this same list.
     */
    public List<GeneralMessage> messages;
    public MessageViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_notification, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ParentApp.boxStore.create(MessageViewModel.class);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // Without a store no query can run, so the failure is reported and the screen is left
            // as inflated, with no adapter attached.
            if (ObjectBoxManager.boxStore == null) {
                CrashReporter.report(new AppException(new RequestException("ObjectBox.get() is null")));
                return;
            }

            final Query<GeneralMessage> messageQuery = AppUtils.queryAll(GeneralMessage.class);
            messages = messageQuery.find();
            // With zero stored messages emptyLL becomes VISIBLE; with one or more it is GONE.
            emptyLL.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);

            final GeneralAdapter adapter = new GeneralAdapter(messages);

            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);

            // Observing with the view lifecycle owner stops delivery when the view is destroyed,
            // so updates never reach fields that onDestroyView has unbound.
            viewModel.generalMessages(AppUtils.boxFor(GeneralMessage.class))
                    .observe(getViewLifecycleOwner(), messages -> {
                        NotificationFrag.this.messages = messages;
                        emptyLL.setVisibility(NotificationFrag.this.messages.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.messages = NotificationFrag.this.messages;
                        // A full refresh is used because the whole list is replaced rather than
                        // edited item by item.
                        adapter.notifyDataSetChanged();
                    });
        } catch (Exception e) {
            // Any failure during setup is both reported and logged, and the screen is left partly
            // set up instead of crashing.
            CrashReporter.report(e);
            Timber.e(e);
        }
    }
}
