/*
 * Saves the low-note tutorial page's initialNote and isRecording fields into a Bundle and reads
 * them back, using a helper that holds the key prefix H and the BUNDLERS map, which nothing here
 * fills. Parent entries are written before these and restored after them.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;

import ru.sollenix.vocaberry.domain.music.NoteSign;

public class LowNoteTutorialFragment$$Icepick<T extends LowNoteTutorialFragment> extends Injector.Object<T> {
  private static final java.util.Map<java.lang.String, Bundler<?>> BUNDLERS = new HashMap<java.lang.String, Bundler<?>>();
  private static final String H = "ru.sollenix.vocalrangeapp.view.tutorial.fragment.LowNoteTutorialFragment$$Icepick.";
  private static final icepick.Injector.Helper H_ = new Injector.Helper(H, BUNDLERS);

  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    Object parent;
    parent = H_.getSerializable(state, "initialNote");
    target.initialNote = (NoteSign)parent;
    parent = H_.getBoolean(state, "isRecording");
    // The value comes back boxed in parent, and the cast unboxes it into the field.
    target.isRecording = (boolean)parent;
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H_.putSerializable(state, "initialNote", target.initialNote);
    H_.putBoolean(state, "isRecording", target.isRecording);
  }
}
