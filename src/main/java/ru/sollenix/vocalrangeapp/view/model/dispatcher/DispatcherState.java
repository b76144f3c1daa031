/*
 * Lifecycle states of a dispatcher, from uninitialised through running, paused or failed.
 */
package ru.sollenix.vocalrangeapp.view.model.dispatcher;

public enum  DispatcherState {
    NOT_INIT,
    INITIALIZING,
    INITIALISED,
    STARTED,
    PAUSED,
    ERROR
}
