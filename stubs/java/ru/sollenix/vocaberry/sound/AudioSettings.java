// Replaces the missing library ru.sollenix.vocaberry: how PitchDispatcher records, the sample
// rate in Hz and the number of samples it analyses at a time.
package ru.sollenix.vocaberry.sound;

public class AudioSettings {

    private final int sampleRate;
    private final int bufferSize;

    public AudioSettings(int sampleRate, int bufferSize) {
        this.sampleRate = sampleRate;
        this.bufferSize = bufferSize;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    @Override
    public String toString() {
        return "sampleRate=" + sampleRate + ", bufferSize=" + bufferSize;
    }
}
