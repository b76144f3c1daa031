/*
 * Builds the fixed list of pages for the start tutorial pager: a video page before the low-note
 * page, then a video page before the high-note page. The constructor injects its dependencies
 * first, builds the pages from them, and removes the video pages when the "don't show again"
 * preference is set. getItem and getCount only read that list afterwards.
 */
package ru.sollenix.vocalrangeapp.view.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.HighNoteTutorialFragment;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.LowNoteTutorialFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.video.VideoTutorialFragment;
import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;

public class StartViewPagerAdapter extends FragmentStatePagerAdapter {

    @Inject
    Context context;

    @Inject
    SharedPrefs sharedPrefs;

    private List<Fragment> fragmentList;

    public StartViewPagerAdapter(FragmentManager fm) {
        super(fm);
        // Injection has to come first because context and sharedPrefs are read immediately below;
        // without it they would still be null.
        InjectionManager.INSTANCE.getStartComponent().inject(this);
        List<Fragment> fragments = new ArrayList<>(Arrays.asList(
                VideoTutorialFragment.newInstance(
                        context.getString(R.string.define_the_lowest_note_of_your_voice),
                        context.getString(R.string.press_play_and_we_will_show_how),
                        R.raw.low_note_example),
                LowNoteTutorialFragment.newInstance(NoteSign.C_3),
                VideoTutorialFragment.newInstance(
                        context.getString(R.string.define_the_highest_note_of_your_voice),
                        context.getString(R.string.press_play_and_we_will_show_how),
                        R.raw.high_note_example),
                HighNoteTutorialFragment.newInstance(NoteSign.C_4)
        ));

        // The filter keeps the original order, so the four pages become two, with
        // LowNoteTutorialFragment at position 0 and HighNoteTutorialFragment at position 1.
        if (sharedPrefs.dontShowAgain()) {
            this.fragmentList = Stream.of(fragments).filter(f -> !(f instanceof VideoTutorialFragment)).collect(Collectors.toList());
        } else {
            this.fragmentList = fragments;
        }
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the same Fragment instance created in the constructor on every call rather than
        // a new one; i must lie between 0 and getCount() - 1.
        return fragmentList.get(i);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
