/*
 * Each action is a fixed triple of event name, category and label, and the private constructor
 * means only the nested classes can be actions. Home taps are singletons with constant labels. The
 * other actions build their label from an argument: an enum name in lower case, an icon id or a
 * pattern id.
 */
package app.vibration;

/**
 * A user action sent to analytics as a select_content event: its content type, item id and name.
 */
public abstract class ActionItem {
    /**
     * Holds the verb of the action, such as "tap", "select_icon" or "change_param".
     */
    private final String eventName;
    private final String category;
    private final String label;

    private ActionItem(String eventName, String category, String label) {
        this.eventName = eventName;
        this.category = category;
        this.label = label;
    }

    public final String getEventName() {
        return eventName;
    }

    public final String getCategory() {
        return category;
    }

    public final String getLabel() {
        return label;
    }

    /**
     * Constants become labels in lower case: TIME_WITH_VIBRATION gives "time_with_vibration", so
     * renaming a constant changes what is logged.
     */
    public enum VibrationParam { VIBRATION_STRENGTH, VIBRATION_SPEED, TIME_WITH_VIBRATION, TIME_WITHOUT_VIBRATION }

    public enum FaqStep { NOT_ENOUGH_STRENGTH, NO_VIBRATION_STEP1, NO_VIBRATION_STEP2 }

    public enum SettingItem {
        NOTIFICATIONS, PRIVACY_POLICY, OPEN_SOURCE_LICENSES, FEEDBACK, KEEP_SCREEN_ON, CHANGE_ICON,
        ADS_REMOVE_REWARD, GO_TO_FAQ, SHARE_APP, REVIEW_APP, VERSION, RECOMMENDED_APPS
    }

    /**
     * These actions carry no per-use state, so one INSTANCE serves every tap. All eight use event
     * "tap" and category "home".
     */
    public static final class TapVibrateOnAction extends ActionItem {
        public static final TapVibrateOnAction INSTANCE = new TapVibrateOnAction();
        private TapVibrateOnAction() { super("tap", "home", "vibrate_on"); }
    }

    public static final class TapVibrateOffAction extends ActionItem {
        public static final TapVibrateOffAction INSTANCE = new TapVibrateOffAction();
        private TapVibrateOffAction() { super("tap", "home", "vibrate_off"); }
    }

    public static final class TapLockOnAction extends ActionItem {
        public static final TapLockOnAction INSTANCE = new TapLockOnAction();
        private TapLockOnAction() { super("tap", "home", "lock_on"); }
    }

    public static final class TapLockOffAction extends ActionItem {
        public static final TapLockOffAction INSTANCE = new TapLockOffAction();
        private TapLockOffAction() { super("tap", "home", "lock_off"); }
    }

    public static final class TapCustomizeVibrationAction extends ActionItem {
        public static final TapCustomizeVibrationAction INSTANCE = new TapCustomizeVibrationAction();
        private TapCustomizeVibrationAction() { super("tap", "home", "customize_vibration"); }
    }

    public static final class TapSelectVibrationAction extends ActionItem {
        public static final TapSelectVibrationAction INSTANCE = new TapSelectVibrationAction();
        private TapSelectVibrationAction() { super("tap", "home", "select_vibration"); }
    }

    public static final class TapGoToSettingsAction extends ActionItem {
        public static final TapGoToSettingsAction INSTANCE = new TapGoToSettingsAction();
        private TapGoToSettingsAction() { super("tap", "home", "go_to_settings"); }
    }

    public static final class TapGoToFaqAction extends ActionItem {
        public static final TapGoToFaqAction INSTANCE = new TapGoToFaqAction();
        private TapGoToFaqAction() { super("tap", "home", "go_to_faq"); }
    }

    public static final class ChangeVibrationParamAction extends ActionItem {
        /**
         * Example: VIBRATION_SPEED gives change_param / vibration / vibration_speed.
         */
        public ChangeVibrationParamAction(VibrationParam param) { super("change_param", "vibration", param.name().toLowerCase()); }
    }

    public static final class FaqAction extends ActionItem {
        public FaqAction(FaqStep step) { super("tap", "faq", step.name().toLowerCase()); }
    }

    public static final class SelectIconAction extends ActionItem {
        /**
         * The icon id is used as written, so DARK logs the label "Dark" with its capital letter.
         */
        public SelectIconAction(AppIcon icon) { super("select_icon", "change_icon", icon.getId()); }
    }

    public static final class SelectPatternAction extends ActionItem {
        /**
         * The label is the given id unchanged.
         */
        public SelectPatternAction(String patternId) { super("select_pattern", "patterns", patternId); }
    }

    public static final class SettingsAction extends ActionItem {
        /**
         * Example: CHANGE_ICON gives tap / settings / change_icon.
         */
        public SettingsAction(SettingItem item) { super("tap", "settings", item.name().toLowerCase()); }
    }
}
