/*
 * Lets the user add a guardian, a name and a phone number, for one student handed in through the
 * launching intent. onCreate checks for that student before inflating the layout and binding
 * views. save validates both fields, builds a GuardianAddRequest from the student's IDs and the
 * form, and sends it through a MessageViewModel. The result is observed with this activity as
 * lifecycle owner; on success the screen closes, otherwise the server message is shown.
 */
package apps.africacloudspace.trp.ui.activity.guardian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import apps.africacloudspace.trp.common.ParentApp;
import apps.africacloudspace.trp.entity.endpoint.transport.students.TransportStudent;

import api.guardian.add.GuardianAddRequest;
import api.guardian.add.GuardianAddResponse;

import app.api.MessageViewModel;
import app.base.SoftInputActivity;
import app.util.AppUtils;
import app.util.TokenProvider;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

public class AddGuardianActivity extends SoftInputActivity {

    public Context context = this;

    public CoordinatorLayout coordinator;
    public FrameLayout loadingFrame;
    public TextView title;
    public EditText nameText;
    public EditText phoneText;
    public MessageViewModel guardianViewModel;
    public TransportStudent student;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // Without the student extra the screen cannot build a request, so it toasts and finishes;
        // the return skips setContentView and binding, leaving every view field null.
        if (bundle == null || bundle.getParcelable("d8w82") == null) {
            Toast.makeText(context, "student not passed", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        student = bundle.getParcelable("d8w82");

        setContentView(R.layout.activity_guardian_add);
        ButterKnife.bind(this);
        title.setText(getString(R.string.title_add_guardian));

        guardianViewModel = ParentApp.boxStore.create(MessageViewModel.class);
    }

    public void back() {
        onBackPressed();
    }

    public void save() {

        String name = nameText.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showMessage(coordinator, "Enter name of guardian", 0);
            return;
        }
        //too short
        if (name.length() < 3) {
            showMessage(coordinator, "Enter valid name", 0);
            return;
        }
        String phone = phoneText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showMessage(coordinator, "Enter phone number", 0);
            return;
        }
        //this is not a number
        boolean isDigit;
        // isDigit is true only when the whole string parses as an int; any letter, space or plus
        // sign makes it false.
        try {
            Integer.parseInt(phone);
            isDigit = true;
        } catch (NumberFormatException e) {
            isDigit = false;
        }

        //check if this is msisdn
        if (phone.length() < 10 || !isDigit) {
            showMessage(coordinator, "Enter valid phone number", 0);
            return;
        }

        // The callback below undoes this by clearing busy and hiding the frame itself, whatever
        // the response type.
        setLoading(true);

        GuardianAddRequest request = new GuardianAddRequest();
        request.setImei(TokenProvider.getInstance(context).getToken());
        request.setReference(TokenProvider.timestamp());
        request.setCompanyID(student.getCompanyID());
        request.setCampusID(student.getCampusID());
        request.setStudentRouteID(student.getStudRouteID());
        request.setCareName(name);
        request.setCarePhone(phone);

        // Results that are not a GuardianAddResponse are ignored apart from clearing the loading
        // state, so the form stays open.
        guardianViewModel.request(request).observe(this, models -> {
            setBusy(false);
            AppUtils.setViewVisibility(loadingFrame, false);

            if (models instanceof GuardianAddResponse) {
                GuardianAddResponse response = (GuardianAddResponse) models;
                //success response
                if (response.getCode().equals("01")) {
                    Toast.makeText(context, "Guardian added successfully", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // The same server message goes both to the on-screen message and to
                    // handleError.
                    String message = response.getMessage();
                    showMessage(coordinator, message, 1);
                    handleError(response.getMessage());
                }
            }
        });

    }

    /**
     * Keeps the busy flag and the loading overlay in step; both need the bound loadingFrame.
     */
    public final void setLoading(boolean loading) {
        setBusy(loading);
        AppUtils.setViewVisibility(loadingFrame, loading);
    }

    /**
     * The intent carries no extras; callers must add the student parcelable under the key onCreate
     * reads, or the activity finishes at once.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AddGuardianActivity.class);
    }
}
