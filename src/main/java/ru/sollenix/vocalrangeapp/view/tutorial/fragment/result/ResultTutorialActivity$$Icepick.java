/*
 * Saves and restores ResultTutorialActivity's vocalRange field in a Bundle under "vocalRange", so
 * the range outlives activity recreation. onCreate restores it and onSaveInstanceState saves it.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment.result;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;

public class ResultTutorialActivity$$Icepick<T extends ResultTutorialActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.ResultTutorialActivity$$Icepick.", BUNDLERS);

  @Override
  public void restore(final T target, final Bundle state) {
    // Null on first creation, so vocalRange stays null until onCreate reads it from the intent.
    if (state == null) {
      return;
    }

    target.vocalRange = (VbVocalRange) H.getSerializable(state, "vocalRange");
    super.restore(target, state);
  }

  @Override
  public void save(final T target, final Bundle state) {
    super.save(target, state);

    H.putSerializable(state, "vocalRange", target.vocalRange);
  }
}
