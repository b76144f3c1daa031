/*
 * Single-method callback that receives a vocal range, usable as a lambda.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment.result;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;

@FunctionalInterface
public interface ManualCallback {
    void callback(VbVocalRange vocalRange);
}
