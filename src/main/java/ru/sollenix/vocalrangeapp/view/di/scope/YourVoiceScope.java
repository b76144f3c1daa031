/*
 * Scope annotation that YourVoiceModule puts on the interactor, so its component keeps one
 * instance of that interactor.
 */
package ru.sollenix.vocalrangeapp.view.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface YourVoiceScope {
}
