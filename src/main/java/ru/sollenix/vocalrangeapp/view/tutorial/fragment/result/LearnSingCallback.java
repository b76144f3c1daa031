/*
 * Takes an Intent; the result fragment's implementation starts it as an activity.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment.result;

import android.content.Intent;

@FunctionalInterface
public interface LearnSingCallback {
    void callback(Intent intent);
}
