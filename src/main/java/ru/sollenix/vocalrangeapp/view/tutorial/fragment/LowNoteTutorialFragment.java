/*
 * Drives the tutorial page on which the user sings down from a starting note while the pitches
 * heard are plotted. It seeds a NoteTimelineAdapter, here going TO_LOW, with initialNote. A press
 * on the record button turns on isRecording, so that each DispatcherNoteEvent's frequency, mapped
 * to a NoteSign, joins the timeline at the current time. A LOW UserSetNoteEvent sets a new
 * starting note, turns recording off and re-enables the button. EventBus delivers events only
 * while the page is registered, from onStart to onStop.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import icepick.Icepick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.view.game.dialog.CriticalErrorDialog;
import ru.sollenix.vocaberry.view.tutorial.event.UserSetNoteEvent;
import ru.sollenix.vocaberry.view.tutorial.view.NoteLineIndicatorView;
import ru.sollenix.vocaberry.view.tutorial.view.NoteTimelineAdapter;
import ru.sollenix.vocaberry.view.voicerange.DispatcherNoteEvent;
import ru.sollenix.vocalrangeapp.R;

public class LowNoteTutorialFragment extends Fragment {
    protected NoteSign initialNote;
    /**
     * True only from a record press until the next LOW event, onStop or a new view.
     */
    protected boolean isRecording = false;

    private NoteTimelineAdapter adapter;
    private ImageButton recordButton;
    private FirebaseAnalytics analytics;

    /**
     * Nothing reaches the arguments Bundle, so the note survives recreation only through saved
     * state or a later LOW event.
     */
    public static LowNoteTutorialFragment newInstance(final NoteSign initialNote) {
        Log.d("LOW_NOTE_INITIAL_STATE", "LowNoteTutorialFragment newInstance: " + initialNote);
        final LowNoteTutorialFragment fragment = new LowNoteTutorialFragment();
        fragment.setInitialNote(initialNote);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Icepick.restoreInstanceState(this, savedInstanceState);
        // A pass ends when the fragment stops, as in onStop, so a recreated page waits for a press.
        isRecording = false;
        analytics = FirebaseAnalytics.getInstance(getContext());

        View root = inflater.inflate(R.layout.fragment_low_note_tutorial, container, false);
        final NoteLineIndicatorView indicator = root.findViewById(R.id.note_line_indicator);

        recordButton = root.findViewById(R.id.record_button);
        adapter = new NoteTimelineAdapter(getContext(), NoteTimelineAdapter.Direction.TO_LOW);
        indicator.setAdapter(adapter);
        // Seeds the timeline with the note restored from saved state or passed to newInstance.
        adapter.addInitialNote(initialNote);

        recordButton.setOnClickListener(view -> {
            try {
                // The button stays disabled until a LOW event re-enables it, so one press starts
                // one pass.
                isRecording = true;
                recordButton.setEnabled(false);
                recordButton.setImageResource(R.drawable.record_button_pressed);
            } catch (IllegalStateException error) {
                new CriticalErrorDialog(getContext(), () -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("place", "tutorial");
                    analytics.logEvent("mic_error", bundle);
                    throw error;
                }).show();
            }
        });

        return root;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(final UserSetNoteEvent event) {
        switch (event.getType()) {
            case LOW:
                Log.d("LOW_NOTE_INITIAL_STATE", "low_note: " + event.toString());
                initialNote = event.getNote();

                // Guards against a page whose view has not been built; in the normal order
                // onCreateView precedes registration in onStart.
                if (adapter != null) {
                    adapter.addInitialNote(initialNote);
                }

                isRecording = false;
                recordButton.setEnabled(true);
                recordButton.setImageResource(R.drawable.record_button_ripple);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(DispatcherNoteEvent event) {
        // Pitches reaching a page that has not been pressed, or has stopped, are dropped rather
        // than queued.
        if (isRecording) {
            adapter.addNoteWithCurrentTime(NoteSign.fromFrequency(event.getVbNoteHz()));
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    public void onStop() {
        // Once unregistered, no events arrive; clearing isRecording afterwards also makes the
        // sticky pitch event redelivered at the next onStart be ignored.
        EventBus.getDefault().unregister(this);
        super.onStop();
        isRecording = false;
    }

    public void setInitialNote(NoteSign note) {
        this.initialNote = note;
    }
}
