/*
 * Pairs each screen's logged name with a class name written as a fixed string, so renaming a
 * fragment class does not change what is reported.
 */
package app.vibration;

/** The app's screens, as logged to analytics. */
public enum ScreenDestination implements ScreenViewEvent {
    HOME("home", "HomeFragment"),
    FAQ("faq", "HelpFragment"),
    SETTINGS("settings", "SettingsFragment"),
    CHANGE_ICON("change_icon", "ChangeIconFragment");

    private final String screenName;
    private final String screenClass;

    ScreenDestination(String screenName, String screenClass) {
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public String getScreenClass() {
        return screenClass;
    }
}
