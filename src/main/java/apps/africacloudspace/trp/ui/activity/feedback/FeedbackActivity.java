/*
 * Collects a feedback topic and description, checks them, and sends them as one AddFeedbackRequest
 * through a MessageViewModel. The screen closes after a thank-you dialog only when the reply code
 * is "01". onCreate needs at least one stored ParentCompanyData. With none, it sends the user to
 * VerificationActivity and finishes. Otherwise it keeps the first company, whose parent and
 * company ids click later puts in the request. The view fields are filled by the generated binding
 * when ButterKnife.bind runs.
 */
package apps.africacloudspace.trp.ui.activity.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import apps.africacloudspace.trp.common.ParentApp;
import apps.africacloudspace.trp.entity.endpoint.verfication.ParentCompanyData;
import apps.africacloudspace.trp.ui.activity.verification.VerificationActivity;

import app.util.AppUtils;

import butterknife.ButterKnife;

import app.api.MessageViewModel;
import app.net.feedback.AddFeedbackRequest;
import app.net.feedback.AddFeedbackResponse;
import app.base.SoftInputActivity;
import app.ui.feedback.CharCountWatcher;
import app.util.DialogActionListener;
import app.util.TokenProvider;

import com.africacloudspace.cloudschool.fvca.R;

import io.objectbox.Box;

import java.util.Locale;

public class FeedbackActivity extends SoftInputActivity {

    public CoordinatorLayout coordinator;

    public FrameLayout loader;

    public TextView title;

    public EditText topicText;

    public EditText descText;

    public TextView countText;

    /**
     * Holds this activity. It is used as the Context for intents and for TokenProvider.
     */
    public Context context = this;
    public MessageViewModel feedbackService;
    /**
     * Set only when the company box is non-empty; click reads its ids.
     */
    public ParentCompanyData company;

    public static Intent newIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Must come after setContentView so the binding can find views in the inflated layout.
        // Until then every view field is null.
        ButterKnife.bind(this);

        title.setText(getString(R.string.title_feedback));
        feedbackService = ParentApp.boxStore.create(MessageViewModel.class);

        Box<ParentCompanyData> p = AppUtils.parentCompanies();
        // Without a stored company there are no ids to send, so the user is routed to verification
        // and this activity finishes.
        if (p.count() == 0) {
            startActivity(VerificationActivity.newIntent(context));
            finish();
        } else {
            company = p.getAll().get(0);
            // The description is limited to 500 characters
            descText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            countText.setText(String.format(Locale.ENGLISH, "0 / %d", 500));
            // The watcher is given this activity and attached to descText after the counter text
            // has its starting value.
            descText.addTextChangedListener(new CharCountWatcher(this));
        }
    }

    /**
     * Only toggles keeping the screen on; the loader frame is not shown or hidden here.
     */
    public final void setLoading(boolean loading) {
        setKeepScreenOn(loading);
    }

    public void back() {
        finish();
    }

    /**
     * The topic must be non-empty and at least 3 characters, and the description must be
     * non-empty and at most 500 characters. Each failed check shows a snackbar and returns before any request is built.
     */
    public void click() {
        CoordinatorLayout container = coordinator;

        String topic = topicText.getText().toString();
        if (TextUtils.isEmpty(topic)) {
            showSnackbar(container, "Enter topic", 0);
            return;
        } else if (topic.length() < 3) {
            showSnackbar(container, "Topic is too short", 0);
            return;
        }

        String desc = descText.getText().toString();
        if (TextUtils.isEmpty(desc)) {
            showSnackbar(container, "Enter description", 0);
            return;
        } else if (desc.length() > 500) {
            showSnackbar(container, "Feedback is too long", 0);
            return;
        }

        setLoading(true);

        AddFeedbackRequest request = new AddFeedbackRequest();
        // The token from TokenProvider fills the imei field, and a timestamp fills the reference.
        request.setImei(TokenProvider.getInstance(context).getToken());
        request.setReference(TokenProvider.timestamp());
        request.setParentId(company.getParentID());
        request.setCompanyId(company.getCompanyID());
        request.setTitle(topic);
        request.setFeedback(desc);
        request.setIsReply("0");
        // The parent id is sent twice: as the parent and as the creator of the message.
        request.setCreatedBy(company.getParentID());

        // The observer is registered with this activity as its lifecycle owner, so replies arrive
        // tied to the activity's lifecycle.
        feedbackService.request(request)
                .observe(this, response -> {
                    // Keep-screen-on is cleared on every reply before any branching, including a
                    // null one.
                    setKeepScreenOn(false);
                    String message;
                    if (response == null) {
                        message = getString(R.string.failed_null_response);
                        showSnackbar(coordinator, message, 1);
                        return;
                    }
                    // A reply of any other type matches neither branch and shows nothing.
                    if (response instanceof AddFeedbackResponse) {
                        AddFeedbackResponse r = (AddFeedbackResponse) response;
                        // "01" marks a successful response
                        if (r.getCode().equals("01")) {
                            // Pressing OK in the dialog finishes this activity.
                            DialogActionListener l = (dialog, which) -> finish();
                            AppUtils.showDialog(this, "", getString(R.string.feedback_thank_you), "OK", l);
                        } else {
                            message = r.getMessage();
                            showSnackbar(coordinator, message, 1);
                        }
                    }
                });
    }

}
