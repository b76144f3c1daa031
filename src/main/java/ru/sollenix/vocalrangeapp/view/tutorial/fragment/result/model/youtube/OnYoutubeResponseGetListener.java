/*
 * Callback for a video search: the parsed response on success, or a bare error signal.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.model.youtube;

import ru.sollenix.vocalrangeapp.view.model.youtube.YoutubeResponse;

public interface OnYoutubeResponseGetListener {
    void onSuccessResponse(YoutubeResponse response);
    void onError();
}
