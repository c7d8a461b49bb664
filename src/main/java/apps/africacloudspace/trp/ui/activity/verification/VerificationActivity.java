/*
 * Checks the phone number the user types against the server and, on success, stores the returned
 * parent companies locally, saves the number and opens login. onCreate must run first: it binds
 * the views, opens the company box and the MessageViewModel, and pre-fills the phone field from
 * the saved msisdn. click checks the number's format, shows a loading frame, sends a
 * ValidateParentRequest and observes the reply, which is handled as one of three response types.
 */
package apps.africacloudspace.trp.ui.activity.verification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.util.AppUtils;
import app.util.TokenProvider;
import app.api.MessageViewModel;
import app.net.response.ErrorResponse;
import app.net.response.StatusResponse;
import app.parent.model.ValidateParentRequest;
import app.parent.model.ValidateParentResponse;
import app.session.SessionPrefs;
import app.base.SoftInputActivity;

import apps.africacloudspace.trp.common.ParentApp;
import apps.africacloudspace.trp.entity.endpoint.verfication.ParentCompanyData;
import apps.africacloudspace.trp.ui.activity.login.LoginActivity;


import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

import io.objectbox.Box;

import java.util.List;

public class VerificationActivity extends SoftInputActivity {
    public CoordinatorLayout coordinator;
    public FrameLayout loadFrame;
    public EditText phoneText;
    public TextView nextButton;

    public Context context = this;
    public MessageViewModel api;
    public Box<ParentCompanyData> companyStore;

    /**
     * Only two formats pass: 10 characters starting with 07 (e.g. 0712345678) or 12 starting with
     * 254 (e.g. 254712345678). && binds tighter than ||, so each prefix goes with its own length,
     * and the characters after the prefix are not checked.
     */
    public void click() {
        String phone = phoneText.getText().toString();
        if (!(phone.startsWith("07") && phone.length() == 10
                || phone.startsWith("254") && phone.length() == 12)){
            String message = getString(R.string.invalid_phone_number);
            showSnackbar(coordinator, message,
                    0);
            return;
        }

        // The loading frame and keep-screen-on stay on until the observer fires, and the observer
        // turns both off before it looks at the response type.
        AppUtils.setViewVisibility(loadFrame, true);
        setKeepScreenOn(true);

        ValidateParentRequest request = new ValidateParentRequest();
        // The current time in milliseconds is used as the request reference.
        request.setReference(String.valueOf(System.currentTimeMillis()));
        // The imei field is filled with the token from TokenProvider.
        request.setImei(TokenProvider.getInstance(context)
                .getToken());
        request.setPhone(phone);
        // The observer is tied to this activity as its lifecycle owner.
        api.request(request)
                .observe(this, response -> {
                    AppUtils.setViewVisibility(loadFrame, false);
                    setKeepScreenOn(false);
                    String message;
                    if (response instanceof ValidateParentResponse) {
                        ValidateParentResponse result
                                = (ValidateParentResponse) response;
                        //Success
                        if (result.getCode().equals("01")) {
                            // Code "01" is the success branch; any other code shows the server's
                            // message.
                            List<ParentCompanyData> companies = result.getDetail();
                            // A successful reply with a null or empty company list leaves the
                            // store and the saved msisdn unchanged.
                            if (companies == null || companies.isEmpty()){
                                message = "You are not registered to a school. Please contact admin";
                                showSnackbar(coordinator, message,
                                        1);
                            }else {
                                // removeAll before put replaces the stored companies, so none from
                                // an earlier verification remain.
                                companyStore.removeAll();
                                companyStore.put(companies);
                                // commit writes msisdn synchronously, and onCreate reads it back
                                // to pre-fill the field next time.
                                SessionPrefs.getInstance(context)
                                        .editor
                                        .putString("msisdn", phone)
                                        .commit();
                                // This activity is not finished, so back from login returns here.
                                startActivity(LoginActivity.createIntent(context));
                            }
                        } else {
                            message = result.getMessage();
                            showSnackbar(coordinator, message,
                                    1);
                        }
                    } else if (response instanceof StatusResponse) {
                        // StatusResponse and ErrorResponse only show their message; a response of
                        // any other type hides the loader and shows nothing.
                        StatusResponse result
                                = (StatusResponse) response;
                        message = result.getMessage();
                        showSnackbar(coordinator, message,
                                1);
                    } else if (response instanceof ErrorResponse) {
                        ErrorResponse result
                                = (ErrorResponse) response;
                        message = (result).getMessage();
                        showSnackbar(coordinator, message,
                                1);
                    }

                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        ButterKnife.bind(this);

        // click needs companyStore and api, so the button must not fire before onCreate sets them.
        companyStore = AppUtils.parentCompanies();
        api = ParentApp.boxStore
                .create(MessageViewModel.class);

        String msisdn = SessionPrefs.getInstance(context)
                .getMsisdn();

        // An empty or null saved msisdn leaves the field blank; otherwise the cursor is placed
        // after the last character.
        if (!TextUtils.isEmpty(msisdn)){
            phoneText.setText(SessionPrefs.getInstance(context)
                    .getMsisdn());
            phoneText.setSelection(phoneText.getText().length());
        }
    }

    public static Intent newIntent(Context context){
        return new Intent(context, VerificationActivity.class);
    }
}
