// Replaces the missing library ru.sollenix.vocaberry: called when something shown to the user is
// over.
package ru.sollenix.vocaberry.view.game;

public interface OnFinishListener {

    void finish();
}
