/*
 * Dashboard screen that applies the app theme and shows the school name in the toolbar. It also
 * runs a slider over three images that advances on its own. Menu titles get a font and a colour
 * chosen by region. par, stu and tcr pick the parent, student or admin portal addresses for
 * ParentApp.region and open them through openWebView. The menu opens the About screen, share, or
 * the support page, and adm opens the ColourSplashActivity in the start package.
 */
package apps.africacloudspace.trp.web.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import apps.africacloudspace.trp.common.ParentApp;

import app.storage.SchoolType;

import app.ui.slider.SlidePagerAdapter;

import app.ui.web.DelayedPostTask;
import app.ui.web.SlideItem;

import app.core.client.web.span.CustomTypefaceSpan;

import androidx.appcompat.app.AppCompatActivity;
import app.util.AppUtils;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

import java.util.ArrayList;
import java.util.Timer;

public class DashboardActivity extends AppCompatActivity {

    public Context context = this;

    public Toolbar toolbar;
    public AppCompatImageView logo;
    public TextView title;
    public ViewPager viewPager;
    /**
     * The order of this array is the order of the slides.
     */
    public int[] imageIds = new int[]{
            R.drawable.accessible,
            R.drawable.fun,
            R.drawable.learning
    };
    /**
     * currentPage holds the index of the next page to show; only the update runnable reads and
     * advances it.
     */
    public int currentPage = 0;
    public int pageCount;


    @Override
    public void onCreate(Bundle b) {
        AppUtils.applyTheme(this);
        super.onCreate(b);
        setContentView(R.layout.activity_dashboard);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }

        // The logo is made visible only for this region; for the others it keeps the layout's
        // visibility.
        if (ParentApp.region == SchoolType.CloudSchool) {
            logo.setVisibility(View.VISIBLE);
        }

        title.setText(AppUtils.getSchoolName(context));

        ArrayList<SlideItem> slideItems = new ArrayList<>();

        // One SlideItem is made per drawable, so pageCount ends up as 3.
        for (int i : this.imageIds) {
            SlideItem item = new SlideItem();
            item.imageResId = i;
            slideItems.add(item);
        }

        viewPager.setAdapter(new SlidePagerAdapter(context, slideItems));

        //auto cycle pictures
        this.pageCount = slideItems.size();

        // Create a handler reference
        Handler handler = new Handler();

        // Create an update runnable for changing pages
        Runnable update = () -> {
            // Trace with pageCount 3: the runnable shows pages 0, 1 and 2. When currentPage
            // reaches 3 it is reset and page 0 shows again. The post-increment shows the old value
            // and then advances.
            if (currentPage == pageCount) {
                currentPage = 0;
            }

            // false jumps to the page without the smooth-scroll animation.
            viewPager.setCurrentItem(currentPage++, false);
        };

        // Timer delay and period in milliseconds
        int DELAY_MS = 4000;
        int PERIOD_MS = 4000;

        // The first change comes 4000 ms after onCreate, then every 4000 ms. Timer runs its tasks
        // on a background thread, so the Handler, created here on the main thread, is passed to
        // DelayedPostTask together with update.
        Timer timer = new Timer();
        timer.schedule(new DelayedPostTask(this, handler, update), DELAY_MS, PERIOD_MS);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dash, menu);

        Context context = this.context;
        // Only top-level items are walked here; applyMenuItemStyle recurses into submenus itself.
        for (int i = 0; i < menu.size(); i++) {
            applyMenuItemStyle(context, menu.getItem(i));
        }
        return true;
    }

    /**
     * Restyles one item's title with a font from assets and the region's dark primary colour. It
     * first recurses into any submenu items, so nested titles are styled before the parent.
     */
    public static void applyMenuItemStyle(Context context, MenuItem item) {
        if (item.hasSubMenu()) {
            for (int i = 0; i < item.getSubMenu().size(); i++) {
                applyMenuItemStyle(context, item.getSubMenu().getItem(i));
            }
        }
        CharSequence s = item.getTitle();

        // The typeface is loaded from assets again on every call, once per menu item.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                "fonts/rob_medium.ttf");
        SpannableStringBuilder mNewTitle = new SpannableStringBuilder(s);

        // This colour remains for any region not matched below.
        int colour = R.color.colorPrimaryDark;
        int mColourInt = ContextCompat.getColor(context, colour);

        SchoolType mTheme = ParentApp.region;
        if (mTheme == SchoolType.HillTop) {
            mColourInt = ContextCompat.getColor(context, R.color.colorPrimaryDarkHilltop);
        } else if (mTheme == SchoolType.CloudSchool) {
            mColourInt = ContextCompat.getColor(context, R.color.colorPrimaryDark);
        } else if (mTheme == SchoolType.KiotaSchool) {
            mColourInt = ContextCompat.getColor(context, R.color.colorPrimaryDarkKiota);
        } else if (mTheme == SchoolType.FVCA) {
            mColourInt = ContextCompat.getColor(context, R.color.colorPrimaryDarkFVCA);
        }

        CustomTypefaceSpan font = new CustomTypefaceSpan("", typeface);
        // Both spans cover the whole title, from 0 to its length. SPAN_EXCLUSIVE_INCLUSIVE lets
        // text appended at the end take on the same style.
        mNewTitle.setSpan(font, 0, s.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan fgc = new ForegroundColorSpan(mColourInt);
        mNewTitle.setSpan(fgc, 0, s.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        item.setTitle(mNewTitle);
    }

    /**
     * Parent portal: CloudSchool (FVCA shares it), KiotaSchool and HillTop have entries. Otherwise,
     * base and start stay null and are passed on as null.
     */
    public void par() {
        String base = null;
        String start = null;
        if (ParentApp.region == SchoolType.CloudSchool || ParentApp.region == SchoolType.FVCA) {
            base = "https://app.alpha.example/parent";
            start = "https://app.alpha.example/parent/login";
        } else if (ParentApp.region == SchoolType.KiotaSchool) {
            base = "https://portal.beta.example/parent";
            start = "https://portal.beta.example/parent/login";
        } else if (ParentApp.region == SchoolType.HillTop) {
            base = "https://portal.gamma.example/parent";
            start = "https://portal.gamma.example/parent/login";
        }
        openWebView(base, start);
    }

    /**
     * Uses the same region choice as par for the student portal; an unlisted region passes null
     * for both addresses.
     */
    public void stu() {
        String base = null;
        String start = null;
        if (ParentApp.region == SchoolType.CloudSchool || ParentApp.region == SchoolType.FVCA) {
            base = "https://app.alpha.example/student";
            start = "https://app.alpha.example/student/login";
        } else if (ParentApp.region == SchoolType.KiotaSchool) {
            base = "https://portal.beta.example/student";
            start = "https://portal.beta.example/student/login";
        } else if (ParentApp.region == SchoolType.HillTop) {
            base = "https://portal.gamma.example/student";
            start = "https://portal.gamma.example/student/login";
        }
        openWebView(base, start);
    }

    /**
     * Uses the same region choice as par and stu for the admin portal; an unlisted region passes
     * null for both addresses.
     */
    public void tcr() {
        String base = null;
        String start = null;
        if (ParentApp.region == SchoolType.CloudSchool || ParentApp.region == SchoolType.FVCA) {
            base = "https://app.alpha.example/admin";
            start = "https://app.alpha.example/admin/login";
        } else if (ParentApp.region == SchoolType.KiotaSchool) {
            base = "https://portal.beta.example/admin";
            start = "https://portal.beta.example/admin/login";
        } else if (ParentApp.region == SchoolType.HillTop) {
            base = "https://portal.gamma.example/admin";
            start = "https://portal.gamma.example/admin/login";
        }

        openWebView(base, start);
    }

    /**
     * The start address goes in as extra "s" and the base as "b", the same keys used for the
     * support page.
     */
    public final void openWebView(String base, String start) {
        startActivity(WebViewActivity.createIntent(context)
                .putExtra("s", start)
                .putExtra("b", base));
    }

    /**
     * Uses the fully qualified name because this package has its own ColourSplashActivity, which
     * opens LogoActivity instead.
     */
    public void adm() {
        startActivity(apps.africacloudspace.trp.ui.activity.start.ColourSplashActivity.newIntent(context));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // i stays null for any item not matched below, so nothing starts for that item.
        Intent i = null;

        int itemId = item.getItemId();

        if (itemId == R.id.menu_dash_about) {
            i = AboutActivity.newIntent(context);
        } else if (itemId == R.id.menu_dash_share) {
            AboutActivity.shareApp((Activity) this);
            return true;
        } else if (itemId == R.id.menu_dash_support) {
            i = WebViewActivity.createIntent(context)
                    .putExtra("s", "http://support.alpha.example/")
                    .putExtra("b", "http://support.alpha.example/");
        }

        if (i != null) {
            startActivity(i);
        }

        // Returns true for every item, including unmatched ones, so the superclass handler is
        // never reached.
        return true;
    }

    /**
     * Does the same as AboutActivity.rate.
     */
    public void rate() {
        AppUtils.rateApp(this);
    }

    /**
     * Opens the same support page as the menu entry and AboutActivity.support.
     */
    public void support() {
        startActivity(WebViewActivity.createIntent(context)
                .putExtra("s", "http://support.alpha.example/")
                .putExtra("b", "http://support.alpha.example/"));
    }
}
