/*
 * Retrofit service with one GET that searches for a single video matching the q text and emits the
 * response as an RxJava Observable.
 */
package ru.sollenix.vocalrangeapp.view.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.sollenix.vocalrangeapp.view.model.youtube.YoutubeResponse;

public interface YoutubeApi {

    @GET("?part=snippet&maxResults=1&type=video&key=YOUR_API_KEY")
    Observable<YoutubeResponse> getYoutubeResponse( @Query("q") String q);

}
