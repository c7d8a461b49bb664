/*
 * Lets the user set a password for the chosen school, then moves on to verification. Company and
 * school names arrive in a nested bundle; the school name fills a placeholder in the explanatory
 * text. click checks both password fields, then sends an AddPasswordRequest built from the session
 * phone number, the device token, a timestamp reference and the encoded password. The observed
 * result either opens VerificationActivity or shows the server's message.
 */
package apps.africacloudspace.trp.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.api.MessageViewModel;
import app.api.password.AddPasswordRequest;
import app.api.password.AddPasswordResponse;
import app.base.SoftInputActivity;
import app.session.SessionPrefs;
import app.util.AppUtils;
import app.util.TokenProvider;

import apps.africacloudspace.trp.common.ParentApp;
import apps.africacloudspace.trp.ui.activity.verification.VerificationActivity;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

public class SetPasswordActivity extends SoftInputActivity {

    public Context context = SetPasswordActivity.this;

    public CoordinatorLayout coordinator;
    public FrameLayout loadingFrame;
    public TextView rationaleText;
    public EditText passText;
    public EditText confirmText;

    public MessageViewModel messageViewModel;
    public String companyName, schoolName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onBackPressed does not end onCreate, so the layout is still inflated and bound, with
        // companyName and schoolName left null.
        if (getIntent().getExtras() == null || getIntent().getExtras().getBundle("b") == null) {
            onBackPressed();
        } else {
            Bundle bundle = getIntent().getExtras().getBundle("b");
            if (bundle != null && bundle.getString("cmp") != null && bundle.getString("sch") != null) {
                companyName = bundle.getString("cmp");
                schoolName = bundle.getString("sch");
            } else {
                onBackPressed();
            }
        }

        setContentView(R.layout.activity_set_pass);
        ButterKnife.bind(this);

        messageViewModel = ParentApp.boxStore.create(MessageViewModel.class);

        String rationale = getString(R.string.set_password_rationale);
        // The placeholder "this-school" in the string resource is swapped for the school name; if
        // either is missing, the layout's own text stays.
        if (rationale.contains("this-school") && schoolName != null) {
            rationale = rationale.replace("this-school", schoolName);
            rationaleText.setText(rationale);
        }
    }

    public void back() {
        onBackPressed();
    }

    public void click() {
        String pass = passText.getText().toString();
        if (TextUtils.isEmpty(pass)) {
            showMessage(coordinator, "Please enter a password", 0);
            passText.requestFocus();
            return;
        }
        // Four characters is the minimum, e.g. "abc" is refused; setSelection puts the cursor at
        // the end for editing.
        if (pass.length() < 4) {
            showMessage(coordinator, "Password is too short", 0);
            passText.setSelection(pass.length());
            return;
        }

        String confirm = confirmText.getText().toString();
        if (TextUtils.isEmpty(confirm)) {
            showMessage(coordinator, "Please confirm the password", 0);
            confirmText.requestFocus();
            return;
        }
        // The confirmation gets the same empty and length checks, so each field's own error shows
        // before the mismatch check.
        if (confirm.length() < 4) {
            showMessage(coordinator, "Password is too short", 0);
            confirmText.setSelection(confirm.length());
            return;
        }

        // Exact, case-sensitive comparison: "Pass1" and "pass1" do not match.
        if (!pass.equals(confirm)) {
            showMessage(coordinator, "Password do not match", 0);
            return;
        }

        setLoading(true);

        AddPasswordRequest request = new AddPasswordRequest();
        request.setPhone(SessionPrefs.getInstance(context).getMsisdn());
        request.setImei(TokenProvider.getInstance(context).getToken());
        request.setReference(TokenProvider.timestamp());
        // confirm equals pass at this point, so either could be sent; it goes through
        // AppUtils.encodeWithPrefix first.
        request.setPassword(AppUtils.encodeWithPrefix(confirm));
        // The company name from the launching bundle is sent as the company ID unchanged.
        request.setCompanyId(companyName);
        request.setType("1");

        messageViewModel.request(request).observe(this, models -> {
            setBusy(false);
            AppUtils.setViewVisibility(loadingFrame, false);

            // A null result shows the generic failure text; results of other types are ignored
            // once the loading state is cleared.
            if (models == null) {

                String message = getString(R.string.failed_null_response);
                showMessage(coordinator, message, 1);
                return;
            }

            if (models instanceof AddPasswordResponse) {
                AddPasswordResponse response = (AddPasswordResponse) models;
                //success response
                if (response.getCode().equals("01")) {

                    //this will move user to verification screen
                    Intent intent = VerificationActivity.newIntent(context);
                    // With CLEAR_TOP, any activities above an existing verification screen in the
                    // task are removed; this activity does not call finish itself.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                } else {

                    String message = response.getMessage();
                    showMessage(coordinator, message, 1);
                }
            }
        });
    }

    /**
     * Shows the overlay and marks busy together; the response callback clears both.
     */
    public final void setLoading(boolean loading) {
        setBusy(loading);
        AppUtils.setViewVisibility(loadingFrame, loading);
    }

    /**
     * No extras are added; callers must put a bundle under "b" holding "cmp" and "sch", or the
     * screen backs out in onCreate.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SetPasswordActivity.class);

    }
}
