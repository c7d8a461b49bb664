/*
 * Binds InfoFrag's eight text views and makes the father, mother and guardian rows dial the
 * matching number when tapped. Each row view is kept in its own field so unbind can remove its
 * listener. unbind nulls target first, then the text fields, then each listener and row reference,
 * and a second call throws IllegalStateException.
 */
package apps.africacloudspace.trp.ui.fragment.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InfoFrag_ViewBinding implements Unbinder {
    public InfoFrag target;

    public View fatherPhoneView;

    public View motherPhoneView;

    public View guardianPhoneView;

    public InfoFrag_ViewBinding(final InfoFrag target, View source) {
        this.target = target;

        View view;
        target.admText = Utils.findRequiredViewAsType(source, R.id.student_info_adm_tv, "field 'admText'", TextView.class);
        target.dobText = Utils.findRequiredViewAsType(source, R.id.student_info_dob_tv, "field 'dobText'", TextView.class);
        target.fatherPhone = Utils.findRequiredViewAsType(source, R.id.student_info_father_phone_tv, "field 'fatherPhone'", TextView.class);
        target.fatherMail = Utils.findRequiredViewAsType(source, R.id.student_info_father_mail_tv, "field 'fatherMail'", TextView.class);
        target.motherPhone = Utils.findRequiredViewAsType(source, R.id.student_info_mother_phone_tv, "field 'motherPhone'", TextView.class);
        target.motherMail = Utils.findRequiredViewAsType(source, R.id.student_info_mother_mail_tv, "field 'motherMail'", TextView.class);
        target.guardianPhone = Utils.findRequiredViewAsType(source, R.id.student_info_guardian_phone_tv, "field 'guardianPhone'", TextView.class);
        target.guardianMail = Utils.findRequiredViewAsType(source, R.id.student_info_guardian_mail_tv, "field 'guardianMail'", TextView.class);
        // These rows are looked up only for clicks, not stored on the fragment. Their listeners
        // read the number from target.student at tap time, so the number loaded in onViewCreated
        // is the one dialled.
        view = Utils.findRequiredView(source, R.id.father_phone_rv, "method 'callFather'");
        fatherPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // callPhone ignores an empty number, so tapping a row with no number does nothing.
                target.callPhone(target.student.getFatherPhone());
            }
        });
        view = Utils.findRequiredView(source, R.id.mother_phone_rv, "method 'callMother'");
        motherPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callPhone(target.student.getMotherPhone());
            }
        });
        view = Utils.findRequiredView(source, R.id.guardian_phone_rv, "method 'callGuardian'");
        guardianPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callPhone(target.student.getGPhone());
            }
        });
    }

    @Override
    public void unbind() {
        InfoFrag target = this.target;
        // Because target is cleared before anything else, a second unbind fails here instead of
        // reaching the already nulled row fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.admText = null;
        target.dobText = null;
        target.fatherPhone = null;
        target.fatherMail = null;
        target.motherPhone = null;
        target.motherMail = null;
        target.guardianPhone = null;
        target.guardianMail = null;

        // Each listener is removed before the row reference is dropped, so the views stop calling
        // back into the fragment.
        fatherPhoneView.setOnClickListener(null);
        fatherPhoneView = null;
        motherPhoneView.setOnClickListener(null);
        motherPhoneView = null;
        guardianPhoneView.setOnClickListener(null);
        guardianPhoneView = null;
    }
}
