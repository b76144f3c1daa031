/*
 * Supplies the two pages of a pager: RangeFilterFragment at position 0 and GlobalFilterFragment at
 * position 1, each built fresh through newInstance. As a FragmentStatePagerAdapter it may destroy
 * pages far from the current one, keep their saved state, and later rebuild them through getItem.
 */
package ru.sollenix.vocalrangeapp.view.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ru.sollenix.vocalrangeapp.view.ui.screens.global_filter.GlobalFilterFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.range_filter.RangeFilterFragment;

public class FilterViewPagerAdapter extends FragmentStatePagerAdapter {

    public FilterViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return RangeFilterFragment.newInstance();
        }

        if (position == 1) {
            return GlobalFilterFragment.newInstance();
        }

        // Any other position means getCount and these branches disagree.
        throw new RuntimeException("There should be two fragments");

    }

    @Override
    public int getCount() {
        return 2;
    }

}
