/*
 * Hosts the signed-in dashboard: a ViewPager of four pages driven by a bottom navigation bar. The
 * first page depends on the session role. Role 0 gets a native parent dashboard; other roles get a
 * web view fragment fed with the URLs that getPortalUrls picks from role and region. The web
 * fragment's saved state travels through the Bundle key "state": onSaveInstanceState writes it,
 * and onCreate reads it into pending before the new fragment exists. A back key press on the home
 * tab steps back inside the web page.
 */
package apps.africacloudspace.trp.web.ui;

import timber.log.Timber;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import apps.africacloudspace.trp.common.ParentApp;
import apps.africacloudspace.trp.web.ui.frag.AboutFrag;
import apps.africacloudspace.trp.web.ui.frag.NotificationFrag;
import apps.africacloudspace.trp.web.ui.frag.ParentDashFrag;
import apps.africacloudspace.trp.web.ui.frag.UserChangeFrag;
import apps.africacloudspace.trp.web.ui.frag.WebViewFrag;

import app.adapter.TabPagerAdapter;
import app.storage.SchoolType;
import app.base.SoftInputActivity;
import app.ui.web.ViewPagerPageListener;
import app.core.school.web.session.UserSession;

import app.util.AppUtils;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.UnsupportedEncodingException;

public class NewDashActivity extends SoftInputActivity {

    /**
     * Saved web fragment state waiting to be applied; only read while building the home fragment
     * in onCreate.
     */
    public Fragment.SavedState pending;
    public WebViewFrag webFrag;
    public ViewPager viewPager;
    public BottomNavigationView navigationView;
    public Context context = this;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, NewDashActivity.class);
    }

    /**
     * Returns a two-element array holding the dashboard URL and then the login URL for the stored
     * role and the app region. It returns null for any role other than 0, 1 or 2, including -1.
     * Each region has one host, shared by CloudSchool and FVCA, and the path changes by role; for
     * example, role 2 in KiotaSchool yields that host's admin dashboard and admin login. A region
     * outside the four listed yields an array of two nulls.
     */
    public static String[] getPortalUrls(Context context) {
        // roles: 0 parent, 1 student, 2 admin
        int role = UserSession.getInstance(context).getRole();
        String dashboard = null;
        String redirect = null;
        if (role == 0) {
            if (ParentApp.region == SchoolType.CloudSchool ||
                    ParentApp.region == SchoolType.FVCA) {
                dashboard = "https://main.academy-one.example/parent";
                redirect = "https://main.academy-one.example/parent/login";
            } else if (ParentApp.region == SchoolType.KiotaSchool) {
                dashboard= "https://web.academy-two.example/parent";
                redirect= "https://web.academy-two.example/parent/login";
            } else if (ParentApp.region == SchoolType.HillTop) {
                dashboard= "https://site.academy-three.example/parent";
                redirect= "https://site.academy-three.example/parent/login";
            }
            return new String[]{dashboard, redirect};
        } else if (role == 2) {
            if (ParentApp.region == SchoolType.CloudSchool ||
                    ParentApp.region == SchoolType.FVCA) {
                dashboard = "https://main.academy-one.example/admin";
                redirect = "https://main.academy-one.example/admin/login";
            } else if (ParentApp.region == SchoolType.KiotaSchool) {
                dashboard= "https://web.academy-two.example/admin";
                redirect= "https://web.academy-two.example/admin/login";
            } else if (ParentApp.region == SchoolType.HillTop) {
                dashboard= "https://site.academy-three.example/admin";
                redirect= "https://site.academy-three.example/admin/login";
            }
            return new String[]{dashboard, redirect};

        } else if (role == 1) {
            if (ParentApp.region == SchoolType.CloudSchool ||
                    ParentApp.region == SchoolType.FVCA) {
                dashboard = "https://main.academy-one.example/student";
                redirect = "https://main.academy-one.example/student/login";
            } else if (ParentApp.region == SchoolType.KiotaSchool) {
                dashboard= "https://web.academy-two.example/student";
                redirect= "https://web.academy-two.example/student/login";
            } else if (ParentApp.region == SchoolType.HillTop) {
                dashboard= "https://site.academy-three.example/student";
                redirect= "https://site.academy-three.example/student/login";
            }
            return new String[]{dashboard, redirect};

        }

        return null;
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();

        // The region picks a style, with CloudSchool and any unlisted region falling back to
        // AppTheme. applyStyle with force true lets its attributes replace those already in the
        // theme.
        int style = ParentApp.region == SchoolType.KiotaSchool ? R.style.KiotaTheme :
                ParentApp.region == SchoolType.HillTop ? R.style.HilltopTheme :
                ParentApp.region == SchoolType.FVCA ? R.style.FVCATheme :
                        R.style.AppTheme;

        theme.applyStyle(style, true);
        return theme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        // The saved web state is read here, before the web fragment below is built;
        // onRestoreInstanceState runs only after onCreate.
        if (savedInstanceState != null) {
            pending = savedInstanceState.getParcelable("state");
        }
        setContentView(R.layout.dash_new);
        ButterKnife.bind(this);

        // Without a stored role there is nothing to show, so the user is sent to role selection;
        // the layout is already inflated and bound at this point.
        if (UserSession.getInstance(context).getRole() == -1) {
            startActivity(UserSelectActivity.createIntent(context));
            finish();
        } else {
            String[] links = getPortalUrls(context);
            // A null result, for an unknown role, leaves the pager without an adapter and the
            // navigation bar without a listener.
            if (links != null) {
                String goTo = links[0];
                String redirect = links[1];
                Fragment fragment;

                // Students get their admission number and school code appended to the login URL as
                // encoded query parameters. If encoding throws, the error is logged and the plain
                // login URL is kept, because the assignment never happens.
                if (UserSession.getInstance(context).getRole() == 1) {
                    try {
                        redirect = String.format("%s?admno=%s&schoolcode=%s",
                                redirect,
                                AppUtils.urlEncode(UserSession.getInstance(context).getAdmNo()),
                                AppUtils.urlEncode(UserSession.getInstance(context).getSchoolCode()));
                    } catch (UnsupportedEncodingException e) {
                        Timber.e(e);
                    }
                }

                TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

                if (UserSession.getInstance(context).getRole() == 0) {
                    fragment = new ParentDashFrag();
                    fragment.setArguments(new Bundle());
                } else {
                    // The web fragment receives the login URL under "u" and the dashboard URL
                    // under "b". The reference is kept in webFrag so its state can be saved later.
                    fragment = new WebViewFrag();
                    Bundle arguments = new Bundle();
                    arguments.putString("u", redirect);
                    arguments.putString("b", goTo);
                    fragment.setArguments(arguments);
                    webFrag = (WebViewFrag) fragment;
                    // Initial saved state must be set before the fragment manager adds the
                    // fragment, which is why pending is read in onCreate rather than on restore.
                    if (pending != null) {
                        fragment.setInitialSavedState(pending);
                    }
                }
                // Page order is fixed: 0 home, 1 about, 2 notifications, 3 user change. The
                // navigation listener below relies on these positions, so reordering these
                // additions requires changing it too.
                adapter.addFragment(fragment, "Home");
                adapter.fragments.add(new AboutFrag());
                adapter.titles.add(AboutFrag.class.getSimpleName());
                adapter.fragments.add(new NotificationFrag());
                adapter.titles.add(NotificationFrag.class.getSimpleName());
                adapter.fragments.add(new UserChangeFrag());
                adapter.titles.add(UserChangeFrag.class.getSimpleName());
                viewPager.setAdapter(adapter);
                viewPager.addOnPageChangeListener(new ViewPagerPageListener(this));
                navigationView.setOnNavigationItemSelectedListener(item -> {
                    int id = item.getItemId();
                    if (id == R.id.menu_home) {
                        viewPager.setCurrentItem(0, true);
                    } else if (id == R.id.menu_notifications) {
                        viewPager.setCurrentItem(2, true);
                    } else if (id == R.id.menu_profile) {
                        viewPager.setCurrentItem(3, true);
                    } else if (id == R.id.menu_about) {
                        viewPager.setCurrentItem(1, true);
                    }
                    return true;
                });
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web page exists only on the home tab for non-parent roles, so only that case
        // consumes back. WebViewFrag.currentInstance is a static field and may be null; in that
        // case the key falls through to the default handling.
        boolean webAction = navigationView.getSelectedItemId() == R.id.menu_home &&
                UserSession.getInstance(context).getRole() != 0;
        if (webAction) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (WebViewFrag.currentInstance != null) {
                    WebViewFrag.currentInstance.goBack();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the fragment's state can throw, for example when the fragment is not currently in
        // this fragment manager. The error is logged so the rest of the activity state is still
        // saved.
        try {
            if (webFrag != null) {
                outState.putParcelable("state",
                        getSupportFragmentManager().saveFragmentInstanceState(webFrag));
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.getParcelable("state") != null) {
                pending = savedInstanceState.getParcelable("state");
            }
        }
    }

}
