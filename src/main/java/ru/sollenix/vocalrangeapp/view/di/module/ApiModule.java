/*
 * Wraps a YoutubeApi built elsewhere so the graph hands that same object to every requester; the
 * instance must be given to the constructor before the component is built.
 */
package ru.sollenix.vocalrangeapp.view.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import ru.sollenix.vocalrangeapp.view.api.YoutubeApi;

@dagger.Module
public class ApiModule {
  private final YoutubeApi youtubeApi;

  public ApiModule(YoutubeApi youtubeApi) {
    this.youtubeApi = youtubeApi;
  }

  @Provides
  @Singleton
  YoutubeApi provideYoutubeApi() {
    return youtubeApi;
  }
}
