/*
 * Tells the Moxy library how to fill the dialog's single presenter field. getPresenterFields
 * returns one PresenterField: its providePresenter asks the dialog to build the presenter, and its
 * bind writes the resulting instance into the dialog's songInfoPresenter field.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.song_info;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SongInfoFragmentDialog$$PresentersBinder extends PresenterBinder<SongInfoFragmentDialog> {

    public class SongInfoPresenterBinder extends PresenterField<SongInfoFragmentDialog>
    {
        public SongInfoPresenterBinder() {
            // The tag is the field's name; the null second argument and the presenter class are
            // passed to PresenterField as they stand.
            super("songInfoPresenter", null, SongInfoPresenter.class);
        }

        @Override
        public void bind(SongInfoFragmentDialog target, MvpPresenter presenter) {
            target.songInfoPresenter = (SongInfoPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SongInfoFragmentDialog target) {
            // Delegates to the dialog's @ProvidePresenter method, so the song id stored in the
            // dialog's arguments reaches the presenter constructor.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super SongInfoFragmentDialog>> getPresenterFields() {
        // A capacity of 1 matches the one presenter field the dialog declares.
        List<PresenterField<? super SongInfoFragmentDialog>> list = new ArrayList<PresenterField<? super SongInfoFragmentDialog>>(1);
        list.add(new SongInfoPresenterBinder());
        return list;
    }
}
