/*
 * Supplies a two-page pager, YourVoiceFragment at 0 and AnalyzeFragment at 1, and both pages
 * receive the vocal range given to the constructor.
 */
package ru.sollenix.vocalrangeapp.view.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.view.ui.screens.analyse.AnalyzeFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice.YourVoiceFragment;

public class MainViewPagerAdapter extends FragmentPagerAdapter {

    private final VbVocalRange userVocalRange;

    /**
     * As a FragmentPagerAdapter, it runs getItem only when the fragment manager holds no page for
     * that position. Pages the manager already keeps retain the range they were created with.
     */
    public MainViewPagerAdapter(FragmentManager fm, VbVocalRange userVocalRange) {
        super(fm);
        this.userVocalRange = userVocalRange;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return YourVoiceFragment.newInstance(userVocalRange);
        }

        if (position == 1) {
            return AnalyzeFragment.newInstance(userVocalRange);
        }

        throw new RuntimeException("There should be two fragments");

    }

    @Override
    public int getCount() {
        return 2;
    }
}
