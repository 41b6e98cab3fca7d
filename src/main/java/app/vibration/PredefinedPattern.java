/*
 * Each built-in pattern bundles a name, two images and parallel timing and amplitude arrays.
 * ChartViewModel scales those arrays by speed and strength before playing them. Ids are ordinals,
 * and ChartViewModel looks a pattern up with values()[id].
 */
package app.vibration;

import solsario.vibration.R;

/** The built-in patterns; a pattern's id is its index in values(). */
public enum PredefinedPattern {
    /**
     * timings[i] is a step's length and amplitudes[i] is its strength (0..255). Both arrays have
     * the same length, and each pattern starts with a step of 0 length at amplitude 0. At speed 2
     * and strength 5, this pattern plays {0, 50, 50, 100, 300} with {0, 128, 0, 90, 0}.
     */
    HEARTBEAT(R.string.pattern_heartbeat, R.drawable.pattern_heartbeat, R.drawable.pattern_heartbeat_named,
            new long[]{0, 100, 100, 200, 600}, new int[]{0, 255, 0, 180, 0}),
    PULSE(R.string.pattern_pulse, R.drawable.pattern_pulse, R.drawable.pattern_pulse_named,
            new long[]{0, 300, 300}, new int[]{0, 200, 0}),
    WAVE(R.string.pattern_wave, R.drawable.pattern_wave, R.drawable.pattern_wave_named,
            new long[]{0, 150, 150, 150, 150, 150}, new int[]{0, 85, 170, 255, 170, 85}),
    RAPID(R.string.pattern_rapid, R.drawable.pattern_rapid, R.drawable.pattern_rapid_named,
            new long[]{0, 50, 50}, new int[]{0, 255, 0}),
    CONTINUOUS(R.string.pattern_continuous, R.drawable.pattern_continuous, R.drawable.pattern_continuous_named,
            new long[]{0, 1000}, new int[]{0, 255}),
    RAMP(R.string.pattern_ramp, R.drawable.pattern_ramp, R.drawable.pattern_ramp_named,
            new long[]{0, 200, 200, 200, 200, 200}, new int[]{0, 51, 102, 153, 204, 255});

    /** The pattern played when none is chosen (ChartDataStore's default id). */
    public static final PredefinedPattern DEFAULT = CONTINUOUS;

    private final int nameResId;
    private final int imageResId;
    private final int imageForTestResId;
    private final long[] timings;
    private final int[] amplitudes;

    PredefinedPattern(int nameResId, int imageResId, int imageForTestResId, long[] timings, int[] amplitudes) {
        this.nameResId = nameResId;
        this.imageResId = imageResId;
        this.imageForTestResId = imageForTestResId;
        this.timings = timings;
        this.amplitudes = amplitudes;
    }

    /**
     * Inserting or moving a constant changes the ids of the constants after it, and so which
     * pattern a given id plays.
     */
    public int getId() {
        return ordinal();
    }

    public int getNameResId() {
        return nameResId;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getImageForTestResId() {
        return imageForTestResId;
    }

    /**
     * Returns the shared array itself; ChartViewModel clones it before scaling, and any other
     * caller that writes to it must clone it too.
     */
    public long[] getTimings() {
        return timings;
    }

    public int[] getAmplitudes() {
        return amplitudes;
    }
}
