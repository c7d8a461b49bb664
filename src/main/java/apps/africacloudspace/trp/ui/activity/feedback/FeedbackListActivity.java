/*
 * Loads the feedback items for the first stored parent company with a GetFeedbackRequest and shows
 * them in a RecyclerView through FeedbackAdapter1. An empty-state text is shown when nothing comes
 * back. onCreate resolves the company, or routes to verification when there is none. It then sets
 * up the list with an empty adapter and runs a visible load. onResume reloads silently, so both
 * loads run on first start, and returning from FeedbackActivity refreshes the list.
 */
package apps.africacloudspace.trp.ui.activity.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.africacloudspace.trp.adapter.FeedbackAdapter1;
import apps.africacloudspace.trp.common.ParentApp;
import apps.africacloudspace.trp.entity.endpoint.verfication.ParentCompanyData;
import apps.africacloudspace.trp.ui.activity.verification.VerificationActivity;

import app.util.AppUtils;

import butterknife.ButterKnife;

import app.api.MessageViewModel;
import app.net.response.StatusResponse;
import app.net.feedback.query.FeedbackItem;
import app.net.feedback.query.GetFeedbackRequest;
import app.net.feedback.query.GetFeedbackResponse;
import app.base.SoftInputActivity;
import app.util.TokenProvider;

import com.africacloudspace.cloudschool.fvca.R;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListActivity extends SoftInputActivity {

    public CoordinatorLayout coordinator;

    public FrameLayout loader;

    public TextView title;

    public RecyclerView recyclerView;

    public TextView emptyView;

    public Context context = this;
    public MessageViewModel feedbackService;
    public ParentCompanyData company;
    /**
     * Replaced by the server's list on each successful reply; the adapter's list is then set to
     * the same list.
     */
    public List<FeedbackItem> feedbackItems;
    public FeedbackAdapter1 adapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, FeedbackListActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_list);
        ButterKnife.bind(this);

        Box<ParentCompanyData> p = AppUtils.parentCompanies();
        if (p.count() == 0) {
            // The flags start verification in a new task and clear activities above it.
            Intent i1 = VerificationActivity.newIntent(context)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i1);
            finish();
            // Returning matters because the rest of onCreate needs company. Calling finish in
            // onCreate also skips onResume, so loadFeedbacks never runs without a company.
            return;
        } else {
            company = p.getAll().get(0);
        }

        title.setText(R.string.title_feedback);
        AppUtils.setViewVisibility(emptyView, false);

        feedbackService = ParentApp.boxStore.create(MessageViewModel.class);

        feedbackItems = new ArrayList<>();
        adapter = new FeedbackAdapter1(feedbackItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        loadFeedbacks(false);
    }

    /**
     * The silent flag only controls the loader, keep-screen-on and the null-reply snackbar. Error
     * messages from a non-null reply are shown either way.
     */
    public final void loadFeedbacks(boolean silent) {
        if (!silent) {
            setKeepScreenOn(true);
            AppUtils.setViewVisibility(loader, true);
        }

        GetFeedbackRequest request = new GetFeedbackRequest();
        request.setImei(TokenProvider.getInstance(context).getToken());
        request.setReference(TokenProvider.timestamp());
        request.setParentId(company.getParentID());
        request.setCompanyId(company.getCompanyID());

        feedbackService.request(request)
                .observe(this, response -> {
                    if (!silent) {
                        setKeepScreenOn(false);
                        AppUtils.setViewVisibility(loader, false);
                    }
                    String message;
                    // In silent mode a null reply falls through to the instanceof checks, which
                    // are false for null, so nothing is shown.
                    if (!silent && response == null) {
                        message = getString(R.string.failed_null_response);
                        showSnackbar(coordinator, message, 1);
                        return;
                    }
                    if (response instanceof GetFeedbackResponse) {
                        GetFeedbackResponse gfr = (GetFeedbackResponse) response;
                        // "01" marks a successful response
                        if (gfr.getCode().equals("01")) {
                            feedbackItems = gfr.getDetails();
                            // A null or empty details list counts as no items.
                            boolean hasItems = feedbackItems != null && !feedbackItems.isEmpty();
                            if (hasItems) {
                                // The adapter's list is swapped directly, then every row is
                                // redrawn.
                                adapter.messages = feedbackItems;
                                adapter.notifyDataSetChanged();
                                // Shows the newest entry at the end; for example, 5 items scroll
                                // to position 4.
                                recyclerView.scrollToPosition(feedbackItems.size() - 1);
                            }
                            // With no items the adapter keeps its previous rows, and only the
                            // empty text is shown.
                            AppUtils.setViewVisibility(emptyView, !hasItems);
                        } else {
                            message = gfr.getMessage();
                            showSnackbar(coordinator, message, 1);
                        }
                    } else if (response instanceof StatusResponse) {
                        StatusResponse sr = (StatusResponse) response;
                        message = sr.getMessage();
                        showSnackbar(coordinator, message, 1);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreate on first start. Later resumes refresh the list
        // without the loader.
        loadFeedbacks(true);
    }

    public void back() {
        finish();
    }

    public void click() {
        startActivity(FeedbackActivity.newIntent(context));
    }

}
