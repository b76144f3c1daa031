/*
 * Tells Moxy how to create the dialog's single presenter and where to store it. getPresenterFields
 * returns one field descriptor: its providePresenter builds the presenter through the fragment,
 * and its bind writes the result into the fragment's songFilterPresenter field.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.song_filter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class SongFilterFragmentDialog$$PresentersBinder extends PresenterBinder<SongFilterFragmentDialog> {
    

    @Override
    public List<PresenterField<? super SongFilterFragmentDialog>> getPresenterFields() {
        // Capacity one matches the dialog's only @InjectPresenter field.
        List<PresenterField<? super SongFilterFragmentDialog>> list = new ArrayList<>(1);
        list.add(new SongFilterPresenterBinder());
        return list;
    }

    

    /**
    * Presenter binder. 
        Describes how to provide presenter and bind it in delegate
    */
    public class SongFilterPresenterBinder extends PresenterField<SongFilterFragmentDialog> {
        public SongFilterPresenterBinder() {
            // The tag matches the fragment field that bind assigns, and the class is the type Moxy
            // creates and caches for it.
            super("songFilterPresenter", null, SongFilterPresenter.class);
        }

        @Override
        public void bind(SongFilterFragmentDialog target, MvpPresenter presenter) {
            target.songFilterPresenter = (SongFilterPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SongFilterFragmentDialog delegated) {
            // Creating the presenter through the fragment lets the fragment's arguments supply the
            // starting filter type.
            return delegated.providePresenter();
        }
    }
}
