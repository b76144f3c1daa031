/*
 * Hosts the result fragment and runs live pitch detection for the screens placed in its container.
 * On first creation the range comes from the intent and a ResultTutorialFragment is added; on
 * recreation the fragment found by tag is put back. Each onStart starts a PitchDispatcher if
 * RECORD_AUDIO is granted and asks for it otherwise, and each onStop halts the dispatcher. Every
 * detected pitch is posted to EventBus as a DispatcherNoteEvent stamped with the current time.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment.result;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import icepick.Icepick;
import icepick.State;

import org.greenrobot.eventbus.EventBus;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.sound.AudioSettings;
import ru.sollenix.vocaberry.sound.PitchDispatcher;
import ru.sollenix.vocaberry.sound.SoundSettingsStorage;
import ru.sollenix.vocaberry.view.voicerange.DispatcherNoteEvent;
import ru.sollenix.vocalrangeapp.R;

public class ResultTutorialActivity extends AppCompatActivity {

    @State
    VbVocalRange vocalRange;

    /**
     * Created on the first granted start and then reused, so a restart after onStop keeps the same
     * audio settings.
     */
    private PitchDispatcher noteDispatcher;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_tutorial);
        Icepick.restoreInstanceState(this, savedInstanceState);
        // The intent survives recreation, so the result fragment is added from its range only on
        // a first creation; a recreated activity gets its fragment back from the manager.
        if (savedInstanceState == null && getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("vocalRange")) {
            vocalRange = (VbVocalRange) getIntent().getExtras().getSerializable("vocalRange");
            addFragment();
        }
        if (savedInstanceState != null) {
            // Runs only on recreation; the lookup uses the tag that addFragment gave the fragment.
            restoreFragment();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (ContextCompat.checkSelfPermission(ResultTutorialActivity.this,
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Without RECORD_AUDIO the dispatcher is not started here; it starts once the user
            // grants the permission, or on an onStart where it is already granted.
            ActivityCompat.requestPermissions(ResultTutorialActivity.this,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    0);
        } else {
            initNoteDispatcher();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only RECORD_AUDIO is requested, so the first result decides. An empty array, as when the
        // request is cancelled, starts nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initNoteDispatcher();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Null when the permission was never granted, because only initNoteDispatcher creates it.
        if (noteDispatcher != null) {
            noteDispatcher.stop();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    private void restoreFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("resultFragment");

        // If no fragment carries the tag, the container is left as the manager restored it.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }

    private void addFragment() {
        // Falls back to C_3 to C_4 when the intent holds the key with a null value.
        ResultTutorialFragment resultFragment = ResultTutorialFragment.newInstance(vocalRange == null
                ? new VbVocalRange(NoteSign.C_3, NoteSign.C_4) : vocalRange);
        // Tagged so restoreFragment can find it after recreation, and put on the back stack so
        // back undoes the add.
        getSupportFragmentManager().beginTransaction()
                .remove(resultFragment)
                .add(R.id.container, resultFragment, "resultFragment")
                .addToBackStack(null)
                .commit();
    }

    private void initNoteDispatcher() {
        if (this.noteDispatcher != null) {
            this.noteDispatcher.start();
        } else {
            SoundSettingsStorage soundSettingsStorage = new SoundSettingsStorage(this);
            AudioSettings audioSettings = soundSettingsStorage.getAudioSettings();
            // Turns each pitch in Hz into an event stamped with wall-clock milliseconds;
            // VoiceRangeTutorialFragment adds these to its view.
            this.noteDispatcher = new PitchDispatcher(audioSettings, (noteHz) -> {
                DispatcherNoteEvent event = new DispatcherNoteEvent(noteHz, System.currentTimeMillis());
                EventBus.getDefault().post(event);
            });
            this.noteDispatcher.start();
        }
    }

    /**
     * Called by ResultTutorialFragment's restart callback before it starts StartTutorialActivity,
     * so detection stops before leaving.
     */
    public void stopDispatcher() {
        if (this.noteDispatcher != null) {
            this.noteDispatcher.stop();
        }
    }
}
