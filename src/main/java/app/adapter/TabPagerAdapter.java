/*
 * Supplies a ViewPager with fragments and tab titles that it holds in two parallel lists.
 * addFragment appends to both lists at once, so a fragment and its title share an index, and
 * getItem, getPageTitle and getCount all read that shared index.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Both lists are public, so code that adds to only one of them breaks the index pairing that
 * getPageTitle relies on.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager pager) {
        super(pager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * The fragment and its title are appended together, so the nth fragment always gets the nth
     * title.
     */
    public void addFragment(Fragment fragment, String s) {
        fragments.add(fragment);
        titles.add(s);
    }
}
