/*
 * Signs in a parent by phone number. onCreate requests a Firebase device token when none is
 * stored, prefills any saved parent phone and creates the request object. complete checks the
 * number format and sends a ValidateParentRequest, whose response is observed for this activity's
 * lifecycle. A response code of "01" stores role 0 and the phone in the session, then opens the
 * dashboard and finishes. setLoading shows the loader and keeps the screen on while the request is
 * in flight.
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

import app.util.AppUtils;
import app.util.TokenProvider;
import app.api.MessageViewModel;
import app.parent.model.ValidateParentRequest;
import app.parent.model.ValidateParentResponse;
import app.session.SessionPrefs;
import app.base.SoftInputActivity;
import app.core.school.web.session.UserSession;


import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;
import com.bumptech.glide.Glide;
import com.google.firebase.iid.FirebaseInstanceId;

public class ParentNumberActivity extends SoftInputActivity {

    public CoordinatorLayout coordinator;

    public FrameLayout loader;

    public AppCompatImageView logo;
    public EditText phoneText;

    public Context context = this;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ParentNumberActivity.class);
    }

    public MessageViewModel api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyTheme(context);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parent_phone);
        ButterKnife.bind(this);

        if (TextUtils.isEmpty(SessionPrefs.getInstance(context).getFcmDeviceId())) {

            // The token arrives asynchronously and nothing is stored on failure. A complete call
            // made before it arrives sends whatever device id is stored at that moment.
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    return;
                }
                if (task.getResult() != null) {
                    String deviceToken = task.getResult().getToken();
                    SessionPrefs.getInstance(context).putString("fcm_device_id", deviceToken);
                }
            });
        }

        api = ParentApp.boxStore.create(MessageViewModel.class);

        Glide.with(context)
                .load(AppUtils.getLogo())
                .into(logo);

        String phone = UserSession.getInstance(context).getParentPhone();
        if (!TextUtils.isEmpty(phone)) {
            phoneText.setText(phone);
            // Places the cursor after the prefilled number.
            phoneText.setSelection(phone.length());
        }

        // Starts with the loader hidden and screen-on released.
        setLoading(false);
    }

    public void complete() {
        AppUtils.hideKeyboard(this);
        String phone = phoneText.getText().toString();
        // An empty number only shows a snackbar; no request is sent.
        if (TextUtils.isEmpty(phone)) {
            showSnackbar(coordinator, "Enter phone number", 0);
        } else {
            // Only prefix and length are checked: "254" and 12 characters, or "0" and 10
            // characters. "0712345678" passes, while "712345678" and "25471234567" fail. Non-digit
            // characters are not rejected.
            boolean valid = (phone.startsWith("254") && phone.length() == 12) ||
                    (phone.startsWith("0") && phone.length() == 10);
            if (valid) {
                setLoading(true);
                ValidateParentRequest request = new ValidateParentRequest();
                // The calling code is always 254, whichever of the two accepted prefixes the
                // number uses; the number itself is sent as typed.
                request.setCallingCode("254");
                request.setImei(TokenProvider.getInstance(context).getToken());
                request.setReference(TokenProvider.timestamp());
                request.setDeviceId(SessionPrefs.getInstance(context).getFcmDeviceId());
                request.setPhone(phone);
                api.request(request)
                        .observe(this, response -> {
                            // The loader is hidden for every response. A response of any type
                            // other than ValidateParentResponse causes no further change.
                            setLoading(false);
                            if (response == null) {
                                showSnackbar(coordinator, "Failed, try again", 1);
                            } else if (response instanceof ValidateParentResponse) {
                                ValidateParentResponse validateParentResponse = (ValidateParentResponse) response;
                                if (validateParentResponse.getCode().equals("01")) {
                                    // role 0: parent
                                    UserSession.getInstance(context).setRole(0);
                                    // The phone is stored under the key parentphone; apply writes
                                    // it asynchronously.
                                    UserSession.getInstance(context).prefs
                                            .edit()
                                            .putString("parentphone", phone)
                                            .apply();
                                    Toast.makeText(context, "Completed successfully", Toast.LENGTH_SHORT).show();
                                    startActivity(NewDashActivity.getStartIntent(context));
                                    // Finishing removes this screen so back from the dashboard
                                    // does not return to it.
                                    finish();
                                } else {
                                    // Any other code shows the response's own message.
                                    String message = validateParentResponse.getMessage();
                                    showSnackbar(coordinator, message, 1);
                                }
                            }
                        });
            } else {
                showSnackbar(coordinator, "Enter valid phone number", 0);
            }
        }
    }


    public final void setLoading(boolean loading) {
        // Keeps the screen awake only while the loader is visible.
        AppUtils.setViewVisibility(loader, loading);
        setKeepScreenOn(loading);
    }
}
