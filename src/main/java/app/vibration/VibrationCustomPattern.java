package app.vibration;

/** The user's own pattern: a waveform of timings (ms) and amplitudes (0..255). */
public final class VibrationCustomPattern {
    /** The pattern before the user edits it, as the editor shows it: every multiple of 15 from 0 to 255, 100 ms each. */
    public static final VibrationCustomPattern DEFAULT = defaultRamp();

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

    private static VibrationCustomPattern defaultRamp() {
        long[] timings = new long[18];
        int[] amplitudes = new int[18];
        for (int i = 0; i < timings.length; i++) {
            timings[i] = 100L;
            amplitudes[i] = i * 15;
        }
        return new VibrationCustomPattern(timings, amplitudes);
    }
}
