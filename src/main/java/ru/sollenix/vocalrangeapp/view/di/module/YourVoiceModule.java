/*
 * Tells Dagger to build a YourVoiceInteractor with its no-argument constructor, and the
 * YourVoiceScope annotation lets a component of that scope reuse one instance.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.Module;
import dagger.Provides;

import ru.sollenix.vocalrangeapp.view.di.scope.YourVoiceScope;
import ru.sollenix.vocalrangeapp.view.interactor.your_voice.YourVoiceInteractor;

@Module
public class YourVoiceModule {

    @YourVoiceScope
    @Provides
    YourVoiceInteractor provideYourVoiceInteractor() {
        return new YourVoiceInteractor();
    }
}
