/*
 * Hosts a two-step sign-in inside a pager the user cannot swipe: a school page followed by a
 * password page. The activity holds the chosen company so that both pages can share it through
 * setCompany and getCompany.
 */
package apps.africacloudspace.trp.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.adapter.TabPagerAdapter;
import app.base.SoftInputActivity;

import apps.africacloudspace.trp.entity.endpoint.verfication.ParentCompanyData;
import apps.africacloudspace.trp.ui.fragment.login.PasswordFragment;
import apps.africacloudspace.trp.ui.fragment.login.SchoolFragment;
import apps.africacloudspace.trp.view.ParentViewPager;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

public class LoginActivity extends SoftInputActivity {

    public CoordinatorLayout coordinator;
    public ParentViewPager viewPager;

    /**
     * Stays null until setCompany is called.
     */
    public ParentCompanyData company;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // Locked so page changes come only from code, not from swipes.
        viewPager.setLocked(true);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

        // Order sets the page index: 0 is the school step, 1 the password step; fragments and
        // titles are parallel lists, so each fragment is added with its title.
        adapter.fragments.add(new SchoolFragment());
        adapter.titles.add(SchoolFragment.TAG);
        adapter.fragments.add(new PasswordFragment());
        adapter.titles.add(PasswordFragment.TAG);

        viewPager.setAdapter(adapter);

    }

    public void setCompany(ParentCompanyData company) {
        this.company = company;
    }

    public ParentCompanyData getCompany() {
        return company;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }
}
