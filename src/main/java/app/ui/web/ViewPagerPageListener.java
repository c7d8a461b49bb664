/*
 * Page-change listener that keeps the dashboard's bottom navigation selection in step with the
 * pager position. Positions 0 to 3 map to home, about, notifications and profile.
 */
package app.ui.web;

import androidx.viewpager.widget.ViewPager;

import apps.africacloudspace.trp.web.ui.NewDashActivity;

import com.africacloudspace.cloudschool.fvca.R;

public class ViewPagerPageListener implements ViewPager.OnPageChangeListener {

    public final NewDashActivity activity;

    public ViewPagerPageListener(NewDashActivity activity) {
        this.activity = activity;
    }

    // Keeps the bottom navigation in step with the selected page
    @Override
    public void onPageSelected(int position) {
        int menuItemId;
        switch (position) {
            case 0:
                menuItemId = R.id.menu_home;
                break;
            case 1:
                menuItemId = R.id.menu_about;
                break;
            case 2:
                menuItemId = R.id.menu_notifications;
                break;
            case 3:
                menuItemId = R.id.menu_profile;
                break;
            // Positions outside 0 to 3 leave the current navigation selection unchanged.
            default:
                return;
        }
        activity.navigationView.setSelectedItemId(menuItemId);
    }

    /**
     * Scroll progress and scroll-state changes are not used. Only the final page selection updates
     * the navigation.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
