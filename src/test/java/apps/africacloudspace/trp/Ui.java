package apps.africacloudspace.trp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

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
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider.class,
                    "com.africacloudspace.cloudschool.fvca.firebaseinitprovider");
        }
    }

    /**
     * Runs the main looper, letting background calls complete between runs, until done holds or
     * about five seconds pass; tells whether it held.
     */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** The activity the given one starts next, waiting for it as await does. */
    public static Intent awaitNext(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The text of the snackbar the activity shows, waiting for it as await does. */
    public static String snackbarText(Activity activity) throws InterruptedException {
        TextView[] text = new TextView[1];
        await(() -> (text[0] = activity.findViewById(com.google.android.material.R.id.snackbar_text)) != null);
        return text[0] == null ? null : text[0].getText().toString();
    }
}
