/*
 * Tells the Moxy presenter machinery how to supply and attach the dialog's single presenter.
 * getPresenterFields returns one field descriptor, which creates the presenter through the
 * dialog's providePresenter method and then writes it into the dialog's artistInfoPresenter field.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.artist_info;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ArtistInfoFragmentDialog$$PresentersBinder extends PresenterBinder<ArtistInfoFragmentDialog> {
    public class ArtistInfoPresenterBinder extends PresenterField<ArtistInfoFragmentDialog> {
        public ArtistInfoPresenterBinder() {
            // Ties this descriptor to the field name and to the presenter class.
            super("artistInfoPresenter", null, ArtistInfoPresenter.class);
        }

        @Override
        public void bind(ArtistInfoFragmentDialog target, MvpPresenter presenter) {
            target.artistInfoPresenter = (ArtistInfoPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ArtistInfoFragmentDialog target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super ArtistInfoFragmentDialog>> getPresenterFields() {
        List<PresenterField<? super ArtistInfoFragmentDialog>> presenters = new ArrayList<PresenterField<? super ArtistInfoFragmentDialog>>(1);
        presenters.add(new ArtistInfoPresenterBinder());
        return presenters;
    }
}
