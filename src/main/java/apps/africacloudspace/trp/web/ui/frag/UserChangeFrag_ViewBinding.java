/*
 * Binds UserChangeFrag's logo and prompt and turns each of the three role cards into a debounced
 * choice. Every handler first stores a user type in UserSession, then starts the next screen for
 * that role. It then finishes the host activity, so the back button does not return to this
 * choice. unbind clears the two view fields and all three listeners, and it can run only once.
 */
package apps.africacloudspace.trp.web.ui.frag;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import apps.africacloudspace.trp.web.ui.NewDashActivity;
import apps.africacloudspace.trp.web.ui.ParentNumberActivity;
import apps.africacloudspace.trp.web.ui.StudentValidateActivity;

import app.core.school.web.session.UserSession;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

public class UserChangeFrag_ViewBinding
        implements Unbinder {
    public UserChangeFrag target;

    public View parentCard;
    public View studentCard;
    public View teacherCard;

    /**
     * Both context and activity are read at click time, so onAttach and onCreate must have set
     * them before the first click.
     */
    public UserChangeFrag_ViewBinding(final UserChangeFrag target, View source) {
        this.target = target;

        View view;
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo_iv,
                "field 'logo'", AppCompatImageView.class);
        // The prompt's text view in login_choice.
        target.text = Utils.findRequiredViewAsType(source, R.id.text,
                "field 'text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.parent_card,
                "method 'p'");
        parentCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The parent and student cards both store -1; only the teacher card stores a
                // different type, 2.
                UserSession.getInstance(target.context)
                        .setUserType(-1);

                // The parent path goes to phone-number entry.
                Intent intent = ParentNumberActivity.getStartIntent(target.context);
                target.activity.startActivity(intent);
                target.activity.finish();
            }
        });
        view = Utils.findRequiredView(source, R.id.student_card,
                "method 's'");
        studentCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                UserSession.getInstance(target.context)
                        .setUserType(-1);
                // The student path goes to validation and stores the same -1 type as a parent.
                target.activity.startActivity(StudentValidateActivity
                        .createIntent(target.context));
                target.activity.finish();
            }
        });
        view = Utils.findRequiredView(source, R.id.teacher_card,
                "method 't'");
        teacherCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                UserSession.getInstance(target.context)
                        .setUserType(2);
                // The teacher path goes straight to the dashboard.
                Intent intent = NewDashActivity
                        .getStartIntent(target.context);
                target.activity.startActivity(intent);
                target.activity.finish();
            }
        });
    }

    @Override
    public void unbind() {
        UserChangeFrag target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.text = null;

        parentCard.setOnClickListener(null);
        parentCard = null;
        studentCard.setOnClickListener(null);
        studentCard = null;
        teacherCard.setOnClickListener(null);
        teacherCard = null;
    }
}
