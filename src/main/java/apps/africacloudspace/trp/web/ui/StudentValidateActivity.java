/*
 * Lets a student sign in by checking an admission number and school code with the server, then
 * opens the dashboard. onCreate prepares the screen: it fetches a push token if none is saved,
 * builds the request service and prefills both fields from the session. The finish button calls
 * complete(), which checks the input, sends a ValidateStudentRequest and observes the reply. On
 * success it stores the entered values and the user type and moves on; on failure it shows a
 * snackbar. setLoading drives both the loader overlay and the busy state while a request is in
 * flight.
 */
package apps.africacloudspace.trp.web.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import apps.africacloudspace.trp.common.ParentApp;

import app.api.MessageViewModel;
import app.core.school.web.session.UserSession;
import app.parent.model.ValidateStudentRequest;
import app.parent.model.ValidateStudentResponse;
import app.session.SessionPrefs;
import app.base.SoftInputActivity;
import app.util.AppUtils;
import app.util.TokenProvider;


import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;
import com.bumptech.glide.Glide;
import com.google.firebase.iid.FirebaseInstanceId;

public class StudentValidateActivity extends SoftInputActivity {
    public Context context;

    public MessageViewModel apiService;

    public CoordinatorLayout coordinator;

    public FrameLayout loader;

    public AppCompatImageView logo;

    public EditText admText;

    public EditText codeText;

    public StudentValidateActivity() {
        // The activity is its own Context, so the Firebase listener and the response observer can
        // use this field.
        context = this;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, StudentValidateActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that the views inflated below pick it up.
        AppUtils.applyTheme(context);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.student_validate);
        // ButterKnife.bind fills coordinator, loader, logo, admText and codeText and wires the
        // finish button. Every view field stays null until this line runs.
        ButterKnife.bind(this);

        // Fetch and store the FCM token when none is saved yet
        if (TextUtils.isEmpty(SessionPrefs.getInstance(context).getFcmDeviceId())) {
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                // A failed token task leaves nothing stored. The next onCreate tries again,
                // because the saved id is still empty.
                if (!task.isSuccessful()) {
                    return;
                }

                if (task.getResult() != null) {
                    String newToken = task.getResult().getToken();

                    SessionPrefs.getInstance(context).putString("fcm_device_id", newToken);
                }
            });
        }

        apiService = ParentApp.boxStore.create(MessageViewModel.class);

        Glide.with(context)
                .load(AppUtils.getLogo())
                .into(logo);

        // The overlay starts hidden and the screen starts not busy.
        setLoading(false);

        String adm = UserSession.getInstance(context).getStudentPhone();
        if (!TextUtils.isEmpty(adm)) {
            admText.setText(adm);
            // Placing the cursor after the prefilled text lets the user keep typing at the end.
            admText.setSelection(adm.length());
        }

        String code = UserSession.getInstance(context).getStudentSchoolCode();
        if (!TextUtils.isEmpty(code)) {
            codeText.setText(code);
            codeText.setSelection(code.length());
        }
    }

    /**
     * Runs from the finish button. The admission number is checked before the school code, so with
     * both empty only the first message appears. Loading is switched on only after both checks
     * pass, which means an early return never leaves the overlay showing.
     */
    public void complete() {
        AppUtils.hideKeyboard(this);

        String adm = admText.getText().toString();
        if (TextUtils.isEmpty(adm)) {
            showSnackbar(coordinator, "Enter admission number", 0);
            return;
        }

        String code = codeText.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showSnackbar(coordinator, "Enter school code", 0);
            return;
        }

        setLoading(true);

        ValidateStudentRequest request = new ValidateStudentRequest();
        // The request carries the TokenProvider token, a timestamp reference, the two typed values
        // and the stored push id.
        request.setImei(TokenProvider.getInstance(context).getToken());
        request.setReference(TokenProvider.timestamp());
        request.setSchoolCode(code);
        request.setAdmNo(adm);
        request.setDeviceId(SessionPrefs.getInstance(context).getFcmDeviceId());

        // The observer is tied to this activity's lifecycle. Loading is switched off for every
        // reply before the reply is examined.
        apiService.request(request).observe(this, response -> {
            setLoading(false);
            if (response != null) {
                // A non-null reply of any other type clears the loader and shows nothing.
                if (response instanceof ValidateStudentResponse) {
                    ValidateStudentResponse validate = (ValidateStudentResponse) response;
                    String code1 = validate.getCode();
                    // Only the code "01" counts as success. Any other code shows the server's
                    // message instead.
                    if (code1.equals("01")) {
                        // User type 1 is set only on this success path. The teacher choice on the
                        // selection screen sets 2.
                        UserSession.getInstance(context).setUserType(1);

                        // The typed values are written with apply(), which saves them in the
                        // background.
                        UserSession.getInstance(context)
                                .prefs.edit()
                                .putString("studentphone", adm)
                                .apply();

                        UserSession.getInstance(context)
                                .prefs.edit()
                                .putString("studentschoolcode", code)
                                .apply();

                        Toast.makeText(context, "Completed successfully", Toast.LENGTH_SHORT).show();

                        startActivity(NewDashActivity.getStartIntent(context));
                        // Finishing the activity keeps Back from returning to this form after a
                        // successful validation.
                        finish();
                    } else {
                        String message = validate.getMessage();

                        showSnackbar(coordinator, message, 1);
                    }
                }
            } else {
                showSnackbar(coordinator, "Failed, try again", 1);
            }
        });
    }

    /**
     * Shows or hides the loader and passes the same flag to setBusy from SoftInputActivity.
     */
    public final void setLoading(boolean isLoading) {
        AppUtils.setViewVisibility(loader, Boolean.valueOf(isLoading));
        setBusy(isLoading);
    }
}
