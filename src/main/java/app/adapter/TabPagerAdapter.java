package app.adapter;

import androidx.fragment.app.Fragment;

import b.k.d.p;
import b.k.d.u;

import java.util.ArrayList;
import java.util.List;

/**
 * fragments and titles are parallel lists. Add only through addFragment so that index i stays
 * paired in both.
 */
public class TabPagerAdapter extends u {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(p pager) {
        super(pager);
    }

    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public CharSequence a(int position) {
        // Throws if position is outside the titles list.
        return titles.get(position);
    }

    public void addFragment(Fragment fragment, String s) {
        fragments.add(fragment);
        titles.add(s);
    }
}
