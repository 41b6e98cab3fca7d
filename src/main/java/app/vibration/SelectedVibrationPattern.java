package app.vibration;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The chosen pattern: the custom one (customPatternId set) or a predefined one (vibrationPatternId set). */
public final class SelectedVibrationPattern {
    private final Integer customPatternId;
    private final Integer vibrationPatternId;

    public SelectedVibrationPattern(Integer customPatternId, Integer vibrationPatternId) {
        this.customPatternId = customPatternId;
        this.vibrationPatternId = vibrationPatternId;
    }

    /** Kotlin's default-argument form: a set bit in mask leaves that argument at its default, null. */
    public SelectedVibrationPattern(Integer customPatternId, Integer vibrationPatternId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : customPatternId, (mask & 2) != 0 ? null : vibrationPatternId);
    }

    public Integer getCustomPatternId() {
        return customPatternId;
    }

    public Integer getVibrationPatternId() {
        return vibrationPatternId;
    }
}
