/*
 * Tells Moxy how to create and inject the single presenter of VoiceRangeFragment. The fragment's
 * providePresenter builds the instance, and bind stores it in the fragment's voiceRangePresenter
 * field.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.voicerange;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class VoiceRangeFragment$$PresentersBinder extends PresenterBinder<ru.sollenix.vocalrangeapp.view.ui.screens.voicerange.VoiceRangeFragment> {

    public class VoiceRangePresenterBinder extends PresenterField<VoiceRangeFragment> {
        public VoiceRangePresenterBinder() {
            // Passes the tag voiceRangePresenter, a null second argument, and the presenter class.
            super("voiceRangePresenter", null, VoiceRangePresenter.class);
        }

        @Override
        public void bind(VoiceRangeFragment voiceRangeFragment, MvpPresenter presenter) {
            // The cast is to VoiceRangePresenter, matching the class given to super.
            voiceRangeFragment.voiceRangePresenter = (VoiceRangePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(VoiceRangeFragment voiceRangeFragment) {
            // Delegates creation to the fragment, so the presenter is built from the fragment's
            // arguments.
            return voiceRangeFragment.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super VoiceRangeFragment>> getPresenterFields() {
        // Sized for exactly the one presenter field this fragment has.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new VoiceRangePresenterBinder());
        return arrayList;
    }
}
