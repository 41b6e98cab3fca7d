package app.vibration;

/** The user's own pattern: a waveform of timings (ms) and amplitudes (0..255). */
public final class VibrationCustomPattern {
    private final long[] timings;
    private final int[] amplitudes;

    public VibrationCustomPattern(long[] timings, int[] amplitudes) {
        this.timings = timings;
        this.amplitudes = amplitudes;
    }

    public long[] getTimings() {
        return timings;
    }

    public int[] getAmplitudes() {
        return amplitudes;
    }
}
