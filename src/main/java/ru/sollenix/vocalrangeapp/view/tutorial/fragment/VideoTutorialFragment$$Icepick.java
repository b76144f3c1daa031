/*
 * Moves the video tutorial page's title, description and videoRes into a Bundle and back, through
 * a helper built from the prefix H and the BUNDLERS map. The parent's entries are saved first and
 * restored last.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;

public class VideoTutorialFragment$$Icepick<T extends VideoTutorialFragment> extends Injector.Object<T> {
  private static final java.util.Map<java.lang.String, Bundler<?>> BUNDLERS = new HashMap<java.lang.String, Bundler<?>>();
  private static final String H = "ru.sollenix.vocalrangeapp.view.tutorial.fragment.VideoTutorialFragment$$Icepick.";
  private static final icepick.Injector.Helper H_ = new Injector.Helper(H, BUNDLERS);

  public void restore(T target, Bundle state) {
    // With no Bundle, as on first creation, the fields keep whatever they already hold.
    if (state == null) {
      return;
    }
    Object parent;
    parent = H_.getString(state, "title");
    target.title = (String)parent;
    parent = H_.getString(state, "description");
    target.description = (String)parent;
    // videoRes is stored as an int and comes back boxed in parent before the cast unboxes it.
    parent = H_.getInt(state, "videoRes");
    target.videoRes = (int)parent;
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H_.putString(state, "title", target.title);
    H_.putString(state, "description", target.description);
    H_.putInt(state, "videoRes", target.videoRes);
  }
}
