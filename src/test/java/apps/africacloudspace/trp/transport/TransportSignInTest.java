/*
 * Covers the transport sign-in flow: the splash screen's network and internet checks, the location
 * permission screen, phone verification, and the choice of school. Choosing a school leads either
 * to setting a password or to logging in with one. verify types a phone number into a new
 * VerificationActivity and taps next. loginAs runs a successful verification first, so that
 * LoginActivity, built without extras, finds the schools verification stored. chooseSchool and
 * passwordLogin then act on that login screen in that order.
 */
package apps.africacloudspace.trp.transport;

import static apps.africacloudspace.trp.Ui.awaitNext;
import static apps.africacloudspace.trp.Ui.click;
import static apps.africacloudspace.trp.Ui.snackbarText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.session.SessionPrefs;
import app.util.AppUtils;

import apps.africacloudspace.trp.entity.endpoint.verfication.ParentCompanyData;
import apps.africacloudspace.trp.ui.activity.MainActivity;
import apps.africacloudspace.trp.ui.activity.login.LoginActivity;
import apps.africacloudspace.trp.ui.activity.login.SetPasswordActivity;
import apps.africacloudspace.trp.ui.activity.start.ColourSplashActivity;
import apps.africacloudspace.trp.ui.activity.start.PermissionsActivity;
import apps.africacloudspace.trp.ui.activity.verification.VerificationActivity;

import com.africacloudspace.cloudschool.fvca.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import stub.api.SchoolApiServer;

/**
 * The transport half's sign-in: permissions, phone verification, school choice, password and
 * login, against the school API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportSignInTest {

    /**
     * Server for the current test, which answers verification, password and login calls.
     */
    private SchoolApiServer api;

    @Before
    public void setUp() throws Exception {
        api = SchoolApiServer.start();
        SessionPrefs.instance = null;
    }

    private VerificationActivity verify(String phone) throws Exception {
        VerificationActivity screen = Robolectric.buildActivity(VerificationActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.frag_login_phone_et)).setText(phone);
        click(screen, R.id.frag_login_next_bt);
        return screen;
    }

    @Test
    public void transportStartAsksForANetworkAndThenForTheInternet() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash shows a dialog; its positive button opens the system
        // settings and its negative button finishes the splash.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ColourSplashActivity start = Robolectric.buildActivity(ColourSplashActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(start).getNextStartedActivity().getAction());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        String host = System.getProperty("connectivity.check.host");
        // A network is present now, but the check host is pointed at a name under the reserved
        // .invalid domain, which never resolves. The internet check therefore fails, the dialog
        // shows and nothing is started. The finally block puts the old value back.
        System.setProperty("connectivity.check.host", "no-such-host.invalid");
        try {
            start = Robolectric.buildActivity(ColourSplashActivity.class).setup().get();
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertNull(shadowOf(start).getNextStartedActivity());
        } finally {
            System.setProperty("connectivity.check.host", host);
        }
    }

    @Test
    public void locationPermissionsLeadToVerificationOnceGranted() throws Exception {
        PermissionsActivity screen = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        // Nothing is started before the user taps allow.
        assertNull(shadowOf(screen).getNextStartedActivity());
        click(screen, R.id.permissions_allow_bt);
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        // Fine and coarse location are requested together, in that order.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, asked);

        // A permanent refusal opens EasyPermissions' settings dialog, which the manifest must declare.
        screen.onRequestPermissionsResult(121, asked, new int[]{-1, -1});
        Intent settings = shadowOf(screen).getNextStartedActivity();
        // The settings intent must resolve to a declared activity, and building that activity must
        // show its dialog.
        assertNotNull(screen.getPackageManager().resolveActivity(settings, 0));
        Robolectric.buildActivity(pub.devrel.easypermissions.AppSettingsDialogHolderActivity.class, settings).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The permissions are actually granted first, so the 0 results (PERMISSION_GRANTED) match
        // what the screen can check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        screen.onRequestPermissionsResult(121, asked, new int[]{0, 0});
        assertEquals(VerificationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // A new screen with the permissions already held goes straight to verification.
        screen = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        assertEquals(VerificationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void verificationChecksThePhoneAndStoresTheParentsSchools() throws Exception {
        // A number in the wrong format is refused with the app's own string. The next two numbers
        // get the server's messages for an unregistered phone and for a parent with no school.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.invalid_phone_number), snackbarText(verify("12345")));
        assertEquals("This phone number is not registered", snackbarText(verify("0799999999")));
        assertEquals("You are not registered to a school. Please contact admin", snackbarText(verify("0733000222")));

        // The 254-prefixed form is accepted; both of the parent's schools are stored, and the
        // number is kept exactly as typed.
        VerificationActivity screen = verify("254712345678");
        assertEquals(LoginActivity.class.getName(), awaitNext(screen).getComponent().getClassName());
        List<ParentCompanyData> schools = AppUtils.parentCompanies().getAll();
        assertEquals(2, schools.size());
        assertEquals("254712345678", SessionPrefs.getInstance(screen).getMsisdn());
    }

    private LoginActivity loginAs(String phone) throws Exception {
        assertEquals(LoginActivity.class.getName(), awaitNext(verify(phone)).getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Drains the looper so the login screen can fill its school list from the store.
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    private static void chooseSchool(LoginActivity login, int position) throws Exception {
        RecyclerView list = login.findViewById(R.id.login_school_rv);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The list is laid out by hand so the holder at the position exists, and the tap goes to
        // the row's card.
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.school_cv));
    }

    @Test
    public void aSchoolWithoutPasswordAsksForOneAndTheServerKeepsIt() throws Exception {
        LoginActivity login = loginAs("0712345678");
        // The first school has no password, so choosing it starts SetPasswordActivity; the
        // school's company id travels in the "b" bundle under "cmp".
        chooseSchool(login, 0);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        Bundle names = intent.getBundleExtra("b");
        assertEquals("C1", names.getString("cmp"));

        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, intent).setup().get();
        assertTrue(set.rationaleText.getText().toString().contains("FVCA Academy"));
        ((EditText) set.findViewById(R.id.set_pass_pass_et)).setText("abcd");
        ((EditText) set.findViewById(R.id.set_pass_confirm_et)).setText("abce");
        // Different entries in the two password fields are refused with a snackbar.
        click(set, R.id.set_pass_next_bt);
        assertEquals("Password do not match", snackbarText(set));

        // A fresh screen from the same intent is used for the matching attempt.
        set = Robolectric.buildActivity(SetPasswordActivity.class, intent).setup().get();
        ((EditText) set.findViewById(R.id.set_pass_pass_et)).setText("abcd");
        ((EditText) set.findViewById(R.id.set_pass_confirm_et)).setText("abcd");
        click(set, R.id.set_pass_next_bt);
        // Once the password is saved, the flow goes back to verification.
        assertEquals(VerificationActivity.class.getName(), awaitNext(set).getComponent().getClassName());

        // Verifying again fetches the schools anew, so the first school now reads "yes", and
        // choosing it leads to the password page instead of set-password.
        login = loginAs("0712345678");
        assertEquals("yes", AppUtils.parentCompanies().getAll().get(0).getPasswordSet());
        chooseSchool(login, 0);
        passwordLogin(login, "abcd");
        assertEquals(MainActivity.class.getName(), awaitNext(login).getComponent().getClassName());
    }

    private static void passwordLogin(LoginActivity login, String password) throws Exception {
        // Page 1 of the login pager is the password page, which a school with a password opens.
        assertEquals(1, login.viewPager.getCurrentItem());
        ((EditText) login.findViewById(R.id.frag_pass_pass_et)).setText(password);
        click(login, R.id.frag_pass_continue_bt);
    }

    @Test
    public void passwordLoginKeepsOnlyTheChosenSchool() throws Exception {
        LoginActivity login = loginAs("0712345678");
        chooseSchool(login, 1);
        passwordLogin(login, "9999");
        // A wrong password leaves the user on the login screen with a snackbar.
        assertEquals("Wrong password", snackbarText(login));

        passwordLogin(login, "1234");
        assertEquals(MainActivity.class.getName(), awaitNext(login).getComponent().getClassName());
        List<ParentCompanyData> schools = AppUtils.parentCompanies().getAll();
        // After a successful login only the chosen school, C2, is left in the store, out of the
        // two that verification put there.
        assertEquals(1, schools.size());
        assertEquals("C2", schools.get(0).getCompanyID());
    }
}
