/*
 * Covers the transport main screen and the screens its drawer leads to: the children sheet, the
 * student profile and its guardians tab. signedIn and mainScreen are public static, and
 * HomeLocationTest reuses them to reach a loaded main screen. signedIn puts one school record in
 * the parent-companies store; without that record, MainActivity goes to verification. drawerRow,
 * the children sheet code and firstPhoto lay out each RecyclerView by hand so that view holders
 * exist. profileOf opens a chosen child's profile, and guardians waits until that profile's
 * guardian list reaches an expected count.
 */
package apps.africacloudspace.trp.transport;

import static apps.africacloudspace.trp.Ui.await;
import static apps.africacloudspace.trp.Ui.click;
import static apps.africacloudspace.trp.Ui.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.session.SessionPrefs;
import app.util.AppUtils;

import apps.africacloudspace.trp.entity.endpoint.transport.students.TransportStudent;
import apps.africacloudspace.trp.entity.endpoint.verfication.ParentCompanyData;
import apps.africacloudspace.trp.ui.activity.MainActivity;
import apps.africacloudspace.trp.ui.activity.feedback.FeedbackListActivity;
import apps.africacloudspace.trp.ui.activity.guardian.AddGuardianActivity;
import apps.africacloudspace.trp.ui.activity.notification.NotificationActivity;
import apps.africacloudspace.trp.ui.activity.profile.StudentProfileActivity;
import apps.africacloudspace.trp.ui.activity.verification.VerificationActivity;
import apps.africacloudspace.trp.ui.fragment.profile.GuardianFrag;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.api.SchoolApiServer;

/**
 * The transport main screen and what its drawer opens: children, student profile, guardians.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportMainTest {

    /**
     * Server for the current test; its students and guardians arrays are edited to change what the
     * screens load.
     */
    private SchoolApiServer api;

    @Before
    public void setUp() throws Exception {
        api = SchoolApiServer.start();
        SessionPrefs.instance = null;
    }

    /** The school the login keeps, as PasswordFragment stores it. */
    public static void signedIn() {
        ParentCompanyData school = new ParentCompanyData();
        school.parentID = "P100";
        school.companyID = "C2";
        school.companyName = "FVCA Junior";
        school.familyName = "Otieno";
        // "yes" marks the school as already having a password.
        school.passwordSet = "yes";
        AppUtils.parentCompanies().put(school);
    }

    /** MainActivity once its map is ready and the students have come. */
    public static MainActivity mainScreen() throws Exception {
        signedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // await polls until the marker exists, which is the sign used that the map is ready and
        // the students have been loaded.
        await(() -> main.marker != null);
        return main;
    }

    private static View drawerRow(MainActivity main, int position) {
        RecyclerView drawer = main.findViewById(R.id.drawerPHV);
        // A RecyclerView in a test is not laid out on its own; laying it out at 480 by 1600
        // creates holders for the rows that fit, and a row outside that area has no holder, so
        // reading its itemView would throw.
        drawer.measure(0, 0);
        drawer.layout(0, 0, 480, 1600);
        return drawer.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void withoutASchoolTheMainScreenSendsToVerification() {
        // Without a signedIn call the school store is empty, so the screen starts verification and
        // finishes itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(VerificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainScreenStoresTheChildrenAndMarksTheirHome() throws Exception {
        MainActivity main = mainScreen();
        // Two students are stored, but only the first has a usable home, so there is one marker
        // and it sits at that child's position.
        assertEquals(2, main.students.count());
        assertEquals(new LatLng(-1.286389, 36.817223), main.marker.getPosition());
        assertEquals(1, main.map.getMarkers().size());
        // Row 0 is the drawer header, which shows the family name.
        assertEquals("Otieno", ((TextView) drawerRow(main, 0).findViewById(R.id.nameTxt)).getText().toString());

        // A home with nothing after its comma gives no position; the first child's home stays marked.
        api.state.getAsJsonArray("students").get(1).getAsJsonObject().addProperty("GeoLocation", "-1.3,");
        // The screen is rebuilt after the server edit so the new value is actually loaded.
        main = mainScreen();
        assertEquals(new LatLng(-1.286389, 36.817223), main.marker.getPosition());
    }

    @Test
    public void drawerRowsOpenWhatTheyName() throws Exception {
        MainActivity main = mainScreen();
        // Drawer rows are reached by fixed adapter positions; each text check confirms a row is
        // the expected one before it is clicked.
        View notifications = drawerRow(main, 6);
        assertEquals(main.getString(R.string.drawer_notifications), ((TextView) notifications.findViewById(R.id.itemNameTxt)).getText().toString());
        notifications.findViewById(R.id.mainView).performClick();
        assertEquals(NotificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        View feedback = drawerRow(main, 4);
        assertEquals(main.getString(R.string.drawer_feedback), ((TextView) feedback.findViewById(R.id.itemNameTxt)).getText().toString());
        feedback.findViewById(R.id.mainView).performClick();
        assertEquals(FeedbackListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The exit row asks for confirmation: the negative button must leave the screen running
        // and the positive button must finish it. Each click is followed by draining the looper so
        // the dialog's work runs.
        drawerRow(main, 8).findViewById(R.id.mainView).performClick();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!exit.isShowing() && !main.isFinishing());
        drawerRow(main, 8).findViewById(R.id.mainView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void childrenSheetOpensTheChosenChildsProfile() throws Exception {
        MainActivity main = mainScreen();
        View children = drawerRow(main, 2);
        assertEquals(main.getString(R.string.my_children), ((TextView) children.findViewById(R.id.itemNameTxt)).getText().toString());
        children.findViewById(R.id.mainView).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.bottom_children_rv);
        // Laid out by hand at 1600 by 400 so holders exist for the sheet's rows.
        list.measure(0, 0);
        list.layout(0, 0, 1600, 400);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Amani Otieno", ((TextView) first.itemView.findViewById(R.id.child_name)).getText().toString());
        click(first.itemView.findViewById(R.id.child_ll));
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(StudentProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile receives the chosen student as the "s" parcelable extra, and the route id
        // confirms it is the first child.
        assertEquals("SR1", ((TransportStudent) profile.getParcelableExtra("s")).getStudRouteID());
    }

    /**
     * Opens the profile the same way the children sheet does, with newIntent plus the student
     * under "s", then drains the looper so work posted during setup runs.
     */
    private static ActivityController<StudentProfileActivity> profileOf(int index) throws Exception {
        MainActivity main = mainScreen();
        TransportStudent student = main.students.getAll().get(index);
        Intent intent = StudentProfileActivity.newIntent(main).putExtra("s", student);
        ActivityController<StudentProfileActivity> shown = Robolectric.buildActivity(StudentProfileActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    @Test
    public void profileWithoutAHomeLocationMovesToTheHomeTab() throws Exception {
        StudentProfileActivity profile = profileOf(1).get();
        assertEquals("Baraka Otieno", profile.nameText.getText().toString());
        assertEquals("A101", ((TextView) profile.findViewById(R.id.student_info_adm_tv)).getText().toString());
        // The second child has no home, so the profile shows a prompt, and accepting it moves the
        // pager to page 2, the Home tab.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, profile.viewPager.getCurrentItem());
    }

    /**
     * Switches to page 1, the guardians tab, and waits until the list view exists, has an adapter
     * and holds the expected number of rows. The one-element array lets the lambda hand the view
     * it found back to the caller.
     */
    private static RecyclerView guardians(StudentProfileActivity profile, int expected) throws InterruptedException {
        profile.viewPager.setCurrentItem(1, false);
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = profile.findViewById(R.id.frag_guardian_rv)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == expected);
        return list[0];
    }

    @Test
    public void guardiansAreListedAndAnAddedOneIsListedNext() throws Exception {
        StudentProfileActivity profile = profileOf(0).get();
        assertEquals(1, guardians(profile, 1).getAdapter().getItemCount());

        click(profile, R.id.frag_guardian_add_fab);
        Intent add = shadowOf(profile).getNextStartedActivity();
        assertEquals(AddGuardianActivity.class.getName(), add.getComponent().getClassName());
        AddGuardianActivity screen = Robolectric.buildActivity(AddGuardianActivity.class, add).setup().get();
        ((EditText) screen.findViewById(R.id.guardian_add_name_et)).setText("Al");
        ((EditText) screen.findViewById(R.id.guardian_add_phone_et)).setText("0722222222");
        // A two-letter name is refused with a snackbar, and nothing is saved.
        click(screen, R.id.guardian_add_save_bt);
        assertEquals("Enter valid name", snackbarText(screen));

        // A fresh screen built from the same intent keeps the earlier error state out of the
        // second attempt.
        screen = Robolectric.buildActivity(AddGuardianActivity.class, add).setup().get();
        ((EditText) screen.findViewById(R.id.guardian_add_name_et)).setText("Peter Mwangi");
        ((EditText) screen.findViewById(R.id.guardian_add_phone_et)).setText("0722222222");
        click(screen, R.id.guardian_add_save_bt);
        AddGuardianActivity saved = screen;
        // The screen finishing is the sign that the server accepted the new guardian.
        assertTrue(await(saved::isFinishing));

        // A newly opened profile loads the guardians again, so the count rises from 1 to 2.
        StudentProfileActivity again = profileOf(0).get();
        RecyclerView list = guardians(again, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(list);
    }

    @Test
    public void aGuardianWithoutAPhotoShowsNoneWhenTheListReloads() throws Exception {
        // Writes a real 4 by 4 PNG to a temp file and points the guardian's CarePic at it so the
        // row has an image to load.
        File photo = File.createTempFile("guardian", ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
        JsonObject guardian = api.state.getAsJsonArray("guardians").get(0).getAsJsonObject();
        guardian.addProperty("CarePic", photo.getAbsolutePath());
        ActivityController<StudentProfileActivity> shown = profileOf(0);
        RecyclerView list = guardians(shown.get(), 1);
        assertTrue(await(() -> firstPhoto(list) != null));

        // After the photo path is emptied, pausing and resuming reloads the list, and the row must
        // end up with no drawable instead of keeping the old image.
        guardian.addProperty("CarePic", "");
        shown.pause().resume();
        assertTrue(await(() -> firstPhoto(list) == null));
    }

    /**
     * Returns null both when row 0 has no holder yet and when its avatar has no drawable, so the
     * earlier await waits for a bound row that shows a photo.
     */
    private static Drawable firstPhoto(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        return row == null ? null : ((ImageView) row.itemView.findViewById(R.id.guardian_avatar_iv)).getDrawable();
    }

    @Test
    public void guardiansTabOutsideAStudentProfileStaysEmpty() {
        // A plain FragmentActivity hosts the tab with no student at all; the tab must still reach
        // the resumed state without building an adapter.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GuardianFrag tab = new GuardianFrag();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(tab.isResumed());
        assertNull(tab.adapter);
    }
}
