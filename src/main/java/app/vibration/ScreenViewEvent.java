package app.vibration;

/** A screen view sent to analytics (ScreenDestination's values). */
public interface ScreenViewEvent {
    String getScreenName();

    String getScreenClass();
}
