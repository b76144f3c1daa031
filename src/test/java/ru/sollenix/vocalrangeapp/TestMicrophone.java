package ru.sollenix.vocalrangeapp;

import org.robolectric.shadows.ShadowAudioRecord;

/** The microphone in tests: Robolectric's AudioRecord hears a sine wave of the frequency sung, or silence. */
public final class TestMicrophone {

    private TestMicrophone() {
    }

    /** From now on every AudioRecord hears a steady tone of hz (0 for silence). */
    public static void sing(double hz) {
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            private long sample;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean isBlocking) {
                for (int i = 0; i < size; i++, sample++) {
                    data[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * hz * sample / record.getSampleRate()));
                }
                return size;
            }
        });
    }
}
