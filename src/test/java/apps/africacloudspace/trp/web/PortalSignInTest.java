/*
 * Drives the role screen under Robolectric against SchoolApiServer and checks two things for each
 * role card: which screen it leads to and what it leaves in the app's UserSession. Before every
 * test the API server is started and Firebase installed. The fromRoleScreen helper taps a card,
 * asserts which activity was launched and builds that activity from the launched intent. The
 * parent and student tests then fill in and submit the form, and read either the next started
 * intent or the snackbar message. The teacher card has no form of its own.
 */
package apps.africacloudspace.trp.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static apps.africacloudspace.trp.Ui.awaitNext;
import static apps.africacloudspace.trp.Ui.click;
import static apps.africacloudspace.trp.Ui.installFirebase;
import static apps.africacloudspace.trp.Ui.snackbarText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.core.school.web.session.UserSession;

import apps.africacloudspace.trp.web.ui.NewDashActivity;
import apps.africacloudspace.trp.web.ui.ParentNumberActivity;
import apps.africacloudspace.trp.web.ui.StudentValidateActivity;
import apps.africacloudspace.trp.web.ui.UserSelectActivity;

import com.africacloudspace.cloudschool.fvca.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.api.SchoolApiServer;

/**
 * Portal sign-in from the role screen against the school API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PortalSignInTest {

    @Before
    public void startApi() throws Exception {
        SchoolApiServer.start();
        installFirebase();
    }

    /**
     * Fails the test if the card starts any other screen. The returned activity has gone through
     * setup, so its fields can be filled in at once.
     */
    private <T extends Activity> T fromRoleScreen(int card, Class<T> expected) throws Exception {
        UserSelectActivity roles = Robolectric.buildActivity(UserSelectActivity.class).setup().get();
        click(roles, card);
        Intent next = shadowOf(roles).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building from next gives the sign-in screen the very intent the role screen sent, so any
        // extras the role screen put in it are present.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void parentSignsInWithARegisteredPhoneInTheZeroOr254Form() throws Exception {
        for (String phone : new String[]{"0712345678", "254712345678"}) {
            // Each pass goes back through the role screen, so the second number is tried on a new
            // sign-in screen.
            ParentNumberActivity screen = fromRoleScreen(R.id.parent_card, ParentNumberActivity.class);
            screen.phoneText.setText(phone);
            click(screen, R.id.finish);
            Intent next = awaitNext(screen);
            assertNotNull(next);
            assertEquals(NewDashActivity.class.getName(), next.getComponent().getClassName());
            UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
            // Role 0 is what a parent sign-in stores; the student test expects 1 and the teacher
            // test 2.
            assertEquals(0, session.getRole());
            assertEquals(phone, session.getPhone());
        }
    }

    @Test
    public void parentPhoneIsCheckedLocallyThenByTheServer() throws Exception {
        ParentNumberActivity screen = fromRoleScreen(R.id.parent_card, ParentNumberActivity.class);
        // Nothing is typed here, so the empty field gives the first of three messages.
        click(screen, R.id.finish);
        assertEquals("Enter phone number", snackbarText(screen));

        screen = fromRoleScreen(R.id.parent_card, ParentNumberActivity.class);
        // Nine digits with no leading 0 is refused as an invalid number.
        screen.phoneText.setText("712345678");
        click(screen, R.id.finish);
        assertEquals("Enter valid phone number", snackbarText(screen));

        screen = fromRoleScreen(R.id.parent_card, ParentNumberActivity.class);
        // A well-formed number the server does not recognise gets its own message. The session
        // role stays -1, so a failed lookup signs no one in.
        screen.phoneText.setText("0799999999");
        click(screen, R.id.finish);
        assertEquals("This phone number is not registered", snackbarText(screen));
        assertEquals(-1, UserSession.getInstance(RuntimeEnvironment.getApplication()).getRole());
    }

    @Test
    public void studentSignsInWithAdmissionNumberAndSchoolCode() throws Exception {
        StudentValidateActivity screen = fromRoleScreen(R.id.student_card, StudentValidateActivity.class);
        screen.admText.setText("A100");
        screen.codeText.setText("WRONG");
        click(screen, R.id.finish);
        assertEquals("Invalid admission number or school code", snackbarText(screen));
        // A rejected code must start no screen at all.
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen = fromRoleScreen(R.id.student_card, StudentValidateActivity.class);
        screen.admText.setText("A100");
        // The same admission number is accepted with the right code, so the code alone decides the
        // outcome.
        screen.codeText.setText("FVCA");
        click(screen, R.id.finish);
        Intent next = awaitNext(screen);
        assertEquals(NewDashActivity.class.getName(), next.getComponent().getClassName());
        UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(1, session.getRole());
        assertEquals("A100", session.getAdmNo());
        assertEquals("FVCA", session.getSchoolCode());
    }

    @Test
    public void teacherGoesStraightToTheDashboard() throws Exception {
        // The teacher card is tested without fromRoleScreen: the dashboard starts directly from
        // the role screen and role 2 is already stored.
        UserSelectActivity roles = Robolectric.buildActivity(UserSelectActivity.class).setup().get();
        click(roles, R.id.teacher_card);
        assertEquals(NewDashActivity.class.getName(), shadowOf(roles).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, UserSession.getInstance(RuntimeEnvironment.getApplication()).getRole());
    }
}
