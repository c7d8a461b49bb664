package apps.africacloudspace.trp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * Test helpers: taps and waits on the main looper while background calls complete.
 */
public final class Ui {

    private Ui() {
    }

    /**
     * Taps a view. ButterKnife re-enables taps by a post on the main looper, which a test's looper
     * that ends first never runs, so the switch is set back first.
     */
    public static void click(View view) throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
    }

    public static void click(Activity activity, int id) throws ReflectiveOperationException {
        click(activity.findViewById(id));
    }

    /**
     * Installs the manifest's Firebase init provider, as the system does at process start and
     * Robolectric does not; Firebase then answers the token request itself.
     */
    public static void installFirebase() {
        if (com.google.firebase.FirebaseApp.getApps(org.robolectric.RuntimeEnvironment.getApplication()).isEmpty()) {
            org.robolectric.Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                    "com.africacloudspace.cloudschool.fvca.firebaseinitprovider");
        }
    }

    /** Runs the main looper until the activity starts another one, or about five seconds pass. */
    public static Intent awaitNext(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** The text of the snackbar the activity shows, waiting for it as awaitNext does. */
    public static String snackbarText(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return null;
    }
}
