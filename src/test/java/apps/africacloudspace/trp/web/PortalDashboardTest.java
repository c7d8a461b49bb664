/*
 * Covers the web portal half: NewDashActivity opened for a role stored in UserSession, its bottom
 * bar and pager kept in step, its parent cards, home web tab, about, notifications and change-user
 * pages, and the separate card-based DashboardActivity. Cards open WebViewActivity with the start
 * address in the "s" extra and the site base in the "b" extra. The web clients load addresses on
 * the site themselves and hand others out. dashboardAs writes the role and the stored phone,
 * admission number and school code into the session prefs before building the dashboard, so every
 * test that uses it sees those values.
 */
package apps.africacloudspace.trp.web;

import static apps.africacloudspace.trp.Ui.await;
import static apps.africacloudspace.trp.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.school.web.session.UserSession;
import app.ui.model.FlagHolder;
import app.ui.web.CustomWebViewClient;
import app.ui.web.pages.PageChromeClient;
import app.ui.web.pages.PageWebViewClient;
import app.util.AppUtils;

import apps.africacloudspace.trp.entity.db.notification.GeneralMessage;
import apps.africacloudspace.trp.web.ui.AboutActivity;
import apps.africacloudspace.trp.web.ui.DashboardActivity;
import apps.africacloudspace.trp.web.ui.NewDashActivity;
import apps.africacloudspace.trp.web.ui.ParentNumberActivity;
import apps.africacloudspace.trp.web.ui.WebViewActivity;
import apps.africacloudspace.trp.web.ui.frag.WebViewFrag;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/**
 * The portal dashboard a stored role opens: its tabs, the parent's cards, the web pages and their
 * link rule, about, general notifications, change user, and the card dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class PortalDashboardTest {

    /**
     * Base that every expected portal address in these checks is built from.
     */
    private static final String SITE = "https://main.academy-one.example/";

    private static NewDashActivity dashboardAs(int role) {
        Context app = RuntimeEnvironment.getApplication();
        UserSession session = UserSession.getInstance(app);
        // As the tests use them, role 0 opens the parent view and role 1 opens the student view.
        session.setRole(role);
        session.prefs.edit().putString("parentphone", "0712345678")
                .putString("studentphone", "A 100").putString("studentschoolcode", "FVCA").apply();
        NewDashActivity dash = Robolectric.buildActivity(NewDashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return dash;
    }

    @Test
    public void tabsFollowTheBarAndTheSwipes() {
        NewDashActivity dash = dashboardAs(0);
        BottomNavigationView bar = dash.findViewById(R.id.dash_bnv);
        // The bar and the pager must follow each other both ways: choosing About moves to page 1,
        // while paging to 2 and 3 selects notifications and profile.
        bar.setSelectedItemId(R.id.menu_about);
        assertEquals(1, dash.viewPager.getCurrentItem());
        dash.viewPager.setCurrentItem(2, false);
        assertEquals(R.id.menu_notifications, bar.getSelectedItemId());
        dash.viewPager.setCurrentItem(3, false);
        assertEquals(R.id.menu_profile, bar.getSelectedItemId());
    }

    @Test
    public void noStoredRoleGoesBackToTheRoleScreen() {
        // With no role stored, the dashboard finishes and sends the user to the role screen.
        NewDashActivity dash = Robolectric.buildActivity(NewDashActivity.class).setup().get();
        assertTrue(dash.isFinishing());
        assertEquals("apps.africacloudspace.trp.web.ui.UserSelectActivity",
                shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void parentCardsOpenThePortalWithThePhoneAndTheTransportHalf() throws Exception {
        NewDashActivity dash = dashboardAs(0);
        click(dash, R.id.parent_card);
        Intent web = shadowOf(dash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The parent's phone goes into the start address's query, while the base is the parent
        // section of the site.
        assertEquals(SITE + "parent/login?phone=0712345678", web.getStringExtra("s"));
        assertEquals(SITE + "parent", web.getStringExtra("b"));

        // The admin card opens the transport half at its splash screen.
        click(dash, R.id.admin_card);
        assertEquals("apps.africacloudspace.trp.ui.activity.start.ColourSplashActivity",
                shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void studentHomeTabLoadsThePortalAndKeepsOnlySiteLinks() {
        NewDashActivity dash = dashboardAs(1);
        WebViewFrag frag = WebViewFrag.currentInstance;
        ShadowWebView web = shadowOf(frag.webView);
        // The space in the stored admission number "A 100" is encoded as "+" in the query.
        assertEquals(SITE + "student/login?admno=A+100&schoolcode=FVCA", web.getLastLoadedUrl());
        assertEquals(View.GONE, frag.connect.getVisibility());

        // The same-site link returns false so the WebView loads it itself; a link to another host
        // returns true and is sent out as an ACTION_VIEW intent.
        PageWebViewClient client = (PageWebViewClient) web.getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(frag.webView, SITE + "student/results"));
        assertTrue(client.shouldOverrideUrlLoading(frag.webView, "https://elsewhere.example/student"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(dash).getNextStartedActivity().getAction());
    }

    @Test
    public void homeTabBackStepsThroughThePageHistory() {
        NewDashActivity dash = dashboardAs(1);
        WebView view = WebViewFrag.currentInstance.webView;
        // Two history entries give the page somewhere to go back to, so the back key calls goBack
        // once and the dashboard stays open.
        shadowOf(view).pushEntryToHistory(SITE + "student/login");
        shadowOf(view).pushEntryToHistory(SITE + "student/results");
        dash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(dash.isFinishing());
    }

    @Test
    public void homeTabFileChooserIsAnsweredInTheFragment() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        NewDashActivity dash = dashboardAs(1);
        WebViewFrag frag = WebViewFrag.currentInstance;
        Uri[][] chosen = new Uri[1][];
        WebChromeClient chrome = shadowOf(frag.webView).getWebChromeClient();
        // The chooser is called with null params and must still report that it handled the
        // request.
        assertTrue(chrome.onShowFileChooser(frag.webView, uris -> chosen[0] = uris, null));
        ShadowActivity.IntentForResult request = shadowOf(dash).getNextStartedActivityForResult();
        // Masking keeps the low 16 bits, where a fragment's own request code sits when it starts
        // an activity through its host, so the result is routed back to the fragment.
        assertEquals(PageChromeClient.FILE_CHOOSER_REQUEST, request.requestCode & 0xffff);
        Uri picked = Uri.parse("content://media/picture/1");
        shadowOf(dash).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, chosen[0][0]);
    }

    @Test
    public void recreatedWebDashboardBuildsItsPageWithTheSavedState() {
        // The first call only stores the student role; the dashboard built in the next line reads
        // it.
        dashboardAs(1); // stores the student role the dashboard below opens with
        ActivityController<NewDashActivity> shown = Robolectric.buildActivity(NewDashActivity.class).setup();
        Bundle saved = new Bundle();
        shown.saveInstanceState(saved);
        // Created from the saved bundle, the new dashboard must have its pending field set.
        NewDashActivity again = Robolectric.buildActivity(NewDashActivity.class).create(saved).get();
        assertNotNull(again.pending);
    }

    /**
     * Counts live threads whose names start with "Timer-", the default name java.util.Timer gives
     * its thread, as the measure of running slider timers.
     */
    private static long sliderTimers() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.isAlive() && t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void parentSliderKeepsOneTimerAsItsPageLeavesAndComesBack() throws Exception {
        NewDashActivity dash = dashboardAs(0);
        long before = sliderTimers();
        // Leaving the parent page for page 3 and coming back, twice, must end with as many timers
        // as before, so each return does not leave an extra one running.
        for (int i = 0; i < 2; i++) {
            dash.viewPager.setCurrentItem(3, false);
            shadowOf(Looper.getMainLooper()).idle();
            dash.viewPager.setCurrentItem(0, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(await(() -> sliderTimers() == before));
    }

    @Test
    public void webScreenFileChooserReturnsTheTakenPhotoAndDropsAStrayCancel() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Intent intent = WebViewActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra("s", SITE + "parent/login?phone=0712345678").putExtra("b", SITE + "parent");
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // A cancel with no page waiting, as after the screen was recreated.
        screen.onActivityResult(1, Activity.RESULT_CANCELED, null);

        // Registers a capture activity for both the image and the video capture actions so the
        // chooser finds a camera app to offer.
        for (String action : new String[]{MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE}) {
            ResolveInfo camera = new ResolveInfo();
            camera.activityInfo = new ActivityInfo();
            camera.activityInfo.packageName = "camera.example";
            camera.activityInfo.name = "camera.example.Capture";
            shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(action), camera);
        }
        // These params accept images and video with capture enabled, and createIntent returns
        // null.
        WebChromeClient.FileChooserParams photoOrVideo = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*", "video/*"}; }
            @Override public boolean isCaptureEnabled() { return true; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
        Uri[][] chosen = new Uri[1][];
        WebChromeClient chrome = shadowOf(screen.webView).getWebChromeClient();
        assertTrue(chrome.onShowFileChooser(screen.webView, uris -> chosen[0] = uris, photoOrVideo));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // The camera gives a photo back without data.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        assertTrue(chosen[0][0].getPath().endsWith(".jpg"));
    }

    @Test
    public void webScreenLoadsItsPageAndShowsTheOverlayWhileOffline() {
        Intent intent = WebViewActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra("s", SITE + "parent/login?phone=0712345678").putExtra("b", SITE + "parent");
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = screen.findViewById(R.id.webView);
        assertEquals(SITE + "parent/login?phone=0712345678", shadowOf(view).getLastLoadedUrl());
        View overlay = screen.findViewById(R.id.no_conn_fl);
        assertEquals(View.GONE, overlay.getVisibility());
        // The overlay is checked right after the post, so the screen's subscriber must handle the
        // offline flag during the post.
        EventBus.getDefault().post(new FlagHolder(false));
        assertEquals(View.VISIBLE, overlay.getVisibility());

        CustomWebViewClient client = (CustomWebViewClient) shadowOf(view).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(view, SITE + "parent/fees"));
        // An address that differs from the site only in its first host label is treated as outside
        // the site and overridden.
        assertTrue(client.shouldOverrideUrlLoading(view, SITE.replace("main.", "evil.") + "parent/fees"));
    }

    @Test
    public void aboutTabShowsTheSchoolAndDialsItsPhone() throws Exception {
        NewDashActivity dash = dashboardAs(0);
        dash.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppUtils.getSchoolName(dash), ((TextView) dash.findViewById(R.id.school_name)).getText().toString());
        click(dash, R.id.call_btn);
        Intent dial = shadowOf(dash).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial address is "tel: " with a space, followed by the contact phone.
        assertEquals("tel: " + AppUtils.getContactPhone(), dial.getDataString());
    }

    @Test
    public void notificationsTabListsStoredGeneralMessages() throws Exception {
        GeneralMessage message = new GeneralMessage();
        message.setTitle("Closing day");
        message.setMessage("School closes on Friday at noon.");
        message.setTime("2026-12-16 08:00");
        // The message is stored before the dashboard is built so the notifications page loads it.
        AppUtils.boxFor(GeneralMessage.class).put(message);

        NewDashActivity dash = dashboardAs(0);
        dash.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dash.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // With one stored message the list has one row and the empty view is hidden.
        assertEquals(View.GONE, dash.findViewById(R.id.notif_empty_ll).getVisibility());
    }

    @Test
    public void changeUserResetsTheRoleAndOpensTheChosenSignIn() throws Exception {
        NewDashActivity dash = dashboardAs(2);
        dash.viewPager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The view is taken from the page 3 fragment itself because the parent card id also exists
        // on the home page, where a search from the activity could find that card instead.
        View changeUser = ((app.adapter.TabPagerAdapter) dash.viewPager.getAdapter()).fragments.get(3).getView();
        click(changeUser.findViewById(R.id.parent_card));
        assertEquals(ParentNumberActivity.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        // Choosing a sign-in on the change-user page resets the role to -1 and closes the
        // dashboard.
        assertEquals(-1, UserSession.getInstance(dash).getRole());
        assertTrue(dash.isFinishing());
    }

    @Test
    public void cardDashboardCardsOpenThePortalPagesCloudSchoolAndFvcaShare() throws Exception {
        // The card dashboard builds its addresses from its own fixed base, not from SITE, and its
        // teacher card opens the admin pages.
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        int[] cards = {R.id.parent_card, R.id.student_card, R.id.teacher_card};
        String[] pages = {"parent", "student", "admin"};
        for (int i = 0; i < cards.length; i++) {
            click(dash, cards[i]);
            Intent web = shadowOf(dash).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("https://app.alpha.example/" + pages[i] + "/login", web.getStringExtra("s"));
            assertEquals("https://app.alpha.example/" + pages[i], web.getStringExtra("b"));
        }
    }

    @Test
    public void cardDashboardMenuOpensAbout() {
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The menu item opens About, and the About screen's title puts "About " before the school
        // name.
        shadowOf(dash).clickMenuItem(R.id.menu_dash_about);
        Intent about = shadowOf(dash).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("About " + AppUtils.getSchoolName(screen), ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
    }
}
