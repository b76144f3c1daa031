/*
 * Lazily builds two subcomponents from the application component held by App and caches each one;
 * every getter returns its cached instance until the matching clear call drops it.
 */
package ru.sollenix.vocalrangeapp.view.di

import ru.sollenix.vocalrangeapp.view.App
import ru.sollenix.vocalrangeapp.view.di.component.StartComponent
import ru.sollenix.vocalrangeapp.view.di.component.YourVoiceComponent

object InjectionManager {
    private var startComponent: StartComponent? = null

    fun getStartComponent(): StartComponent {
        if (startComponent == null) {
            startComponent = App.instance().applicationComponent.startComponentBuilder().build()
        }
        return startComponent!!
    }

    fun clearStartComponent() {
        // After this, the next getStartComponent call builds a new component instead of returning
        // the old one.
        startComponent = null
    }

    private var yourVoiceComponent: YourVoiceComponent? = null

    fun getYourVoiceComponent(): YourVoiceComponent {
        if (yourVoiceComponent == null) {
            yourVoiceComponent = App.instance().applicationComponent.yourVoiceComponentBuilder().build()
        }
        return yourVoiceComponent!!
    }

    fun clearYourVoiceComponent() {
        yourVoiceComponent = null
    }
}
