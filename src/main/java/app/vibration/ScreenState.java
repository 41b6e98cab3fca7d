package app.vibration;

/** Whether the user is dragging a slider (Tracking) or not (Idle). */
public abstract class ScreenState {
    private ScreenState() {
    }

    public static final class Tracking extends ScreenState {
        public static final Tracking INSTANCE = new Tracking();
    }

    public static final class Idle extends ScreenState {
        public static final Idle INSTANCE = new Idle();
    }
}
