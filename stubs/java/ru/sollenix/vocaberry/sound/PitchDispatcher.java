// Replaces the missing library ru.sollenix.vocaberry: records the microphone with AudioRecord on
// a background thread, finds the pitch of each block of samples with the YIN method and hands
// every pitch found, in Hz, to the listener (on that thread). Silence and noise give nothing.
package ru.sollenix.vocaberry.sound;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

public class PitchDispatcher {

    public interface OnPitchListener {
        void onPitch(float hz);
    }

    private static final float YIN_THRESHOLD = 0.15f;
    /** Blocks quieter than this (RMS of 16-bit samples) are taken as silence. */
    private static final double SILENCE_RMS = 100;

    private final AudioSettings settings;
    private final OnPitchListener listener;
    private final int recordBufferBytes;
    private Thread worker;

    /** @throws IllegalArgumentException when the device can't record with these settings */
    public PitchDispatcher(AudioSettings settings, OnPitchListener listener) {
        int minBytes = AudioRecord.getMinBufferSize(settings.getSampleRate(),
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (minBytes <= 0 || settings.getBufferSize() < 64) {
            throw new IllegalArgumentException("Audio settings not supported: " + settings);
        }
        this.settings = settings;
        this.listener = listener;
        this.recordBufferBytes = Math.max(minBytes, settings.getBufferSize() * 2);
    }

    /** Starts recording, or does nothing when it already runs. */
    public synchronized void start() {
        if (worker != null) return;
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, settings.getSampleRate(),
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, recordBufferBytes);
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            throw new IllegalArgumentException("The microphone can't record with " + settings);
        }
        record.startRecording();
        worker = new Thread(() -> listen(record), "PitchDispatcher");
        worker.start();
    }

    /** Stops recording and frees the microphone; start() resumes. */
    public void pause() {
        stop();
    }

    /** Stops recording and frees the microphone. No pitch is reported after it returns. */
    public void stop() {
        Thread running;
        synchronized (this) {
            running = worker;
            worker = null;
        }
        if (running == null) return;
        running.interrupt();
        try {
            running.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void listen(AudioRecord record) {
        short[] block = new short[settings.getBufferSize()];
        long due = System.nanoTime();
        try {
            while (!Thread.currentThread().isInterrupted()) {
                int read = record.read(block, 0, block.length);
                if (read < 0) {
                    Log.e("PitchDispatcher", "AudioRecord.read failed: " + read);
                    return;
                }
                // Keeps to the sample rate, as a microphone does, even when reads return at once.
                due = Math.max(due + read * 1_000_000_000L / settings.getSampleRate(), System.nanoTime() - 1_000_000_000L);
                long waitMs = Math.max((due - System.nanoTime()) / 1_000_000, read == 0 ? 10 : 0);
                if (waitMs > 0) Thread.sleep(waitMs);
                float hz = pitch(block, read, settings.getSampleRate());
                if (hz > 0 && !Thread.currentThread().isInterrupted()) listener.onPitch(hz);
            }
        } catch (InterruptedException e) {
            // stop() was called
        } finally {
            record.stop();
            record.release();
        }
    }

    /** The YIN pitch of the first n samples in Hz, or -1 when there is none. */
    static float pitch(short[] samples, int n, int sampleRate) {
        double energy = 0;
        for (int i = 0; i < n; i++) energy += (double) samples[i] * samples[i];
        if (n < 64 || Math.sqrt(energy / n) < SILENCE_RMS) return -1;

        int half = n / 2;
        double[] d = new double[half];
        for (int tau = 1; tau < half; tau++) {
            double sum = 0;
            for (int i = 0; i < half; i++) {
                double delta = samples[i] - samples[i + tau];
                sum += delta * delta;
            }
            d[tau] = sum;
        }
        // Cumulative mean normalised difference.
        d[0] = 1;
        double total = 0;
        for (int tau = 1; tau < half; tau++) {
            total += d[tau];
            d[tau] = total == 0 ? 1 : d[tau] * tau / total;
        }
        for (int tau = 2; tau < half - 1; tau++) {
            if (d[tau] < YIN_THRESHOLD) {
                while (tau + 1 < half - 1 && d[tau + 1] < d[tau]) tau++;
                // A parabola through the neighbours places the minimum between samples.
                double curve = d[tau - 1] - 2 * d[tau] + d[tau + 1];
                double shift = curve == 0 ? 0 : (d[tau - 1] - d[tau + 1]) / (2 * curve);
                return (float) (sampleRate / (tau + shift));
            }
        }
        return -1;
    }
}
