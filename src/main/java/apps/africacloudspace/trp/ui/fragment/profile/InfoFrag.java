/*
 * Shows a transport student's admission number, date of birth, and the father's, mother's and
 * guardian's phone numbers and emails. onCreate records the hosting activity, and onCreateView
 * inflates the layout and binds its views with ButterKnife. onViewCreated then takes the student
 * from the host when the host is a StudentProfileActivity and fills the text views. callPhone
 * opens the dialer and is driven by the click handlers set up in InfoFrag_ViewBinding.
 */
package apps.africacloudspace.trp.ui.fragment.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import apps.africacloudspace.trp.entity.endpoint.transport.students.TransportStudent;
import apps.africacloudspace.trp.ui.activity.profile.StudentProfileActivity;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

public class InfoFrag extends Fragment {

    public Activity hostActivity;
    public TransportStudent student;

    public InfoFrag() {
    }

    public TextView admText;
    public TextView dobText;

    public TextView fatherPhone;
    public TextView fatherMail;

    public TextView motherPhone;
    public TextView motherMail;

    public TextView guardianPhone;
    public TextView guardianMail;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_student_info, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // With any other host, student keeps its current value, which stays null unless assigned
        // from outside.
        if (hostActivity instanceof StudentProfileActivity) {
            student = ((StudentProfileActivity) hostActivity).getStudent();
        }

        // With no student, the views keep whatever text the layout gives them.
        if (student != null) {

            admText.setText(student.getAdmNo());
            dobText.setText(student.getDob());

                fatherPhone.setText(student.getFatherPhone());
                fatherMail.setText(student.getFatherEmail());


                motherPhone.setText(student.getMotherPhone());
                motherMail.setText(student.getMotherEmail());

                guardianPhone.setText(student.getGPhone());
                guardianMail.setText(student.getGEmail());


        }
    }

    public final void callPhone(String p) {

        // A null or empty number returns early, so the dialer is never opened with an empty "tel:"
        // address.
        if (TextUtils.isEmpty(p)) {
            return;
        }

        Uri uri = Uri.parse("tel:" + p);
        // ACTION_DIAL only pre-fills the dialer and waits for the user, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent, null);
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity is read here, after attachment, so hostActivity is set before onViewCreated
        // uses it.
        hostActivity = getActivity();
    }
}
