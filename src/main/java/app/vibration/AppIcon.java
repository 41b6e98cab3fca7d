/*
 * Ties each id to a launcher image and title. AppIconManager builds a component name from the id,
 * so changing an id changes which component it enables; ActionItem logs the same id.
 */
package app.vibration;

import solsario.vibration.R;

/** A launcher icon; each is an activity-alias of MainActivity named ".Icon" + id. */
public enum AppIcon {
    DEFAULT("Default", R.drawable.ic_launcher, R.string.icon_default),
    DARK("Dark", R.drawable.ic_launcher_dark, R.string.icon_dark),
    LIGHT("Light", R.drawable.ic_launcher_light, R.string.icon_light);

    private final String id;
    private final int iconRes;
    private final int titleRes;

    AppIcon(String id, int iconRes, int titleRes) {
        this.id = id;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public String getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
