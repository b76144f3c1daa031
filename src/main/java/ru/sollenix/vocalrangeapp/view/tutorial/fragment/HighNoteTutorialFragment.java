/*
 * Runs one tutorial page on which the user sings up from a starting note while the pitches heard
 * are drawn on a timeline. The starting note seeds a NoteTimelineAdapter going TO_HIGH. Pressing
 * the record button sets isRecording, and from then on each DispatcherNoteEvent pitch is converted
 * from hertz to a NoteSign and added at the current time. A HIGH UserSetNoteEvent replaces the
 * starting note, re-arms the button and stops adding pitches. Events arrive only between onStart
 * and onStop, and initialNote and isRecording pass through the saved-state Bundle.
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

public class HighNoteTutorialFragment extends Fragment {
    /**
     * Protected so the saved-state helper in this package can read and write it.
     */
    protected NoteSign initialNote;
    protected boolean isRecording = false;

    private ImageButton recordButton;
    private NoteTimelineAdapter adapter;
    private FirebaseAnalytics analytics;

    /**
     * The note is kept in a field, not in the arguments, so after the system recreates the
     * fragment only saved state or a later HIGH event brings it back.
     */
    public static HighNoteTutorialFragment newInstance(final NoteSign initialNote) {
        final HighNoteTutorialFragment fragment = new HighNoteTutorialFragment();
        fragment.setInitialNote(initialNote);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Must run before the adapter is seeded, so a restored note is the one drawn.
        Icepick.restoreInstanceState(this, savedInstanceState);
        // A pass ends when the fragment stops, as in onStop, so a recreated page waits for a press.
        isRecording = false;
        analytics = FirebaseAnalytics.getInstance(getContext());

        View root = inflater.inflate(R.layout.fragment_high_note_tutorial, container, false);
        final NoteLineIndicatorView indicator = root.findViewById(R.id.note_line_indicator);
        recordButton = root.findViewById(R.id.record_button);

        adapter = new NoteTimelineAdapter(getContext(), NoteTimelineAdapter.Direction.TO_HIGH);
        indicator.setAdapter(adapter);
        adapter.addInitialNote(initialNote);

        recordButton.setOnClickListener(view -> {
            try {
                isRecording = true;
                recordButton.setEnabled(false);
                recordButton.setImageResource(R.drawable.record_button_pressed);
            } catch (IllegalStateException error) {
                // The dialog's callback logs a mic_error event with place set to tutorial and then
                // throws the caught error again.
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

    /**
     * Sticky delivery hands over the last posted event on registration in onStart, which runs
     * after onCreateView, so adapter and recordButton are already set; types other than HIGH fall
     * through the switch unhandled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(final UserSetNoteEvent event) {
        switch (event.getType()) {
            case HIGH:
                Log.d("LOW_NOTE_INITIAL_STATE", "high_note" + event.toString());
                initialNote = event.getNote();
                if (adapter != null) {
                    adapter.addInitialNote(initialNote);
                }
                recordButton.setEnabled(true);
                isRecording = false;

                recordButton.setImageResource(R.drawable.record_button_ripple);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(DispatcherNoteEvent event) {
        // At registration isRecording is false, so a sticky pitch event redelivered then is
        // dropped.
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
        EventBus.getDefault().unregister(this);
        super.onStop();
        isRecording = false;
    }

    /**
     * Changes only the field; a view already built keeps its seeded note until the next
     * onCreateView.
     */
    public void setInitialNote(final NoteSign note) {
        this.initialNote = note;
    }
}
