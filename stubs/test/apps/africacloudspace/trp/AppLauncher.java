package apps.africacloudspace.trp;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import stub.api.SchoolApiServer;

/**
 * The start command (README): does a phone launcher's part under Robolectric, with the school API
 * stand-in running. It resolves the manifest's MAIN/LAUNCHER activity, starts it, follows each
 * activity the app starts while the main looper runs, and prints the activity left on screen with
 * its texts (and a PNG of it, drawn with native graphics so that it shows the screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        SchoolApiServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // The system installs the manifest's content providers at process start; Robolectric does not.
        Ui.installFirebase();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        Intent intent = new Intent(main).setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
        Activity current = null;
        while (intent != null) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(cls, intent).setup().get();
            ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
            for (int i = 0; i < 10 && (intent = Shadows.shadowOf(current).getNextStartedActivity()) == null; i++) {
                Thread.sleep(100);
                looper.idleFor(Duration.ofSeconds(1));
            }
        }
        System.out.println("On screen: " + current.getClass().getName());
        printTexts(current.getWindow().getDecorView());
        View root = current.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        try {
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } catch (RuntimeException e) {
            System.out.println("No screenshot: " + e);
        }
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
