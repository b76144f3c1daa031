/*
 * Looks up one video for an artist on a background thread and reports the outcome on the main
 * thread. doInBackground sends a GET search built from the artist's query and parses the JSON body
 * into a YoutubeResponse; any exception is kept in lastException and turned into a null result.
 * onPostExecute then passes the response to the listener, or reports the kept exception and calls
 * onError; a cancelled task also ends in onError.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.model.youtube;

import android.os.AsyncTask;

import com.google.firebase.crash.FirebaseCrash;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import ru.sollenix.vocalrangeapp.view.model.youtube.YoutubeResponse;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.model.artists.Artist;

public class YoutubeRequestTask extends AsyncTask<Void, Void, YoutubeResponse> {
    private Exception lastException;
    private Artist artist;
    private OnYoutubeResponseGetListener listener;

    public YoutubeRequestTask(Artist artist, OnYoutubeResponseGetListener listener) {
        this.artist = artist;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {

    }

    private YoutubeResponse findArtistVideo() throws IOException {
        // Build and send an Http Request
        URL url = new URL(String.format("%s?part=snippet&maxResults=1&type=video&q=%s&key=%s",
                System.getProperty("youtube.search.url", "https://www.googleapis.com/youtube/v3/search"),
                artist.songSearchQuery(), "YOUR_YOUTUBE_API_KEY"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        connection.connect();

        // Read Data from the stream; the reader and the connection are closed, also when it fails
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
            return new Gson().fromJson(reader, YoutubeResponse.class);
        } finally {
            connection.disconnect();
        }
    }

    @Override
    protected YoutubeResponse doInBackground(Void... voids) {
        try {
            return findArtistVideo();
        } catch (Exception e) {
            // Kept so onPostExecute, on the main thread, can attach it as the cause; the null
            // return is what signals failure there.
            lastException = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(YoutubeResponse response) {
        if (response != null) {
            listener.onSuccessResponse(response);
        } else {
            // The background exception is wrapped as the cause of the reported one.
            FirebaseCrash.report(new Exception("Cannot download video information from Youtube servers.",
                    lastException));
            listener.onError();
        }
    }

    @Override
    protected void onCancelled() {
        // After cancel, AsyncTask calls this instead of onPostExecute, so the listener still hears
        // back exactly once.
        listener.onError();
    }
}
