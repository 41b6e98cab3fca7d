package app.vibration;

/** Whether the home screen's vibration runs. */
public abstract class VibrationState {
    private VibrationState() {
    }

    public static final class VibratingState extends VibrationState {
        public static final VibratingState INSTANCE = new VibratingState();
    }

    public static final class PreviewVibrationState extends VibrationState {
    }

    public static final class StoppedVibrationState extends VibrationState {
        public static final StoppedVibrationState INSTANCE = new StoppedVibrationState();
    }
}
