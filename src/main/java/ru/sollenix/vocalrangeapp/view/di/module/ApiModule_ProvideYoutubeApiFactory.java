/*
 * Supplies the YoutubeApi binding: get() calls provideInstance, which calls the proxy, which asks
 * the module and rejects null. The module returns its stored field, so every call yields the same
 * object.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.sollenix.vocalrangeapp.view.api.YoutubeApi;

public final class ApiModule_ProvideYoutubeApiFactory implements Factory<YoutubeApi> {
  private final ApiModule module;

  public ApiModule_ProvideYoutubeApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public YoutubeApi get() {
    return provideInstance(module);
  }

  public static YoutubeApi provideInstance(ApiModule module) {
    return proxyProvideYoutubeApi(module);
  }

  public static ApiModule_ProvideYoutubeApiFactory create(ApiModule module) {
    return new ApiModule_ProvideYoutubeApiFactory(module);
  }

  public static YoutubeApi proxyProvideYoutubeApi(ApiModule instance) {
    // A null from the module, as when it was built with a null YoutubeApi, fails here with a
    // NullPointerException carrying this message, before it can reach any injected field.
    return Preconditions.checkNotNull(instance.provideYoutubeApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
