/*
 * No-argument callback, run by ResultModel.restart when a restart is requested.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment.result;

@FunctionalInterface
public interface RestartCallback {
    void callback();
}
