/*
 * Saves and restores the fragment's voiceRange field in an Android Bundle under the "voiceRange"
 * key, so a range edited on screen outlives recreation. The fragment calls restore from
 * onCreateView and save from onSaveInstanceState.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;

public class VoiceRangeTutorialFragment$$Icepick<T extends VoiceRangeTutorialFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("ru.sollenix.vocalrangeapp.view.tutorial.fragment.VoiceRangeTutorialFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(final T target, final Bundle state) {
    // A null bundle means a first creation, so the field stays null and onCreateView falls back to
    // the arguments.
    if (state == null) {
      return;
    }

    target.voiceRange = (VbVocalRange) H.getSerializable(state, "voiceRange");
    super.restore(target, state);
  }

  @Override
  public void save(final T target, final Bundle state) {
    super.save(target, state);

    H.putSerializable(state, "voiceRange", target.voiceRange);
  }
}
