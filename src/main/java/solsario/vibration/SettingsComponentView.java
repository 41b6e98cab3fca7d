/*
 * A reusable settings row that inflates a title, subtitle and icon layout into itself and fills
 * them from XML attributes. Each part is shown only when its attribute is set. setSubTitle lets
 * callers change the subtitle later, from a string or a string resource.
 */
package solsario.vibration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.text.StringsKt;

public final class SettingsComponentView extends ConstraintLayout {
    public SettingsComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.settings_component, this, true);
        titleView = view.findViewById(R.id.settings_component_title);
        subtitleView = view.findViewById(R.id.settings_component_subtitle);
        iconView = view.findViewById(R.id.settings_component_icon);
        // A TypedArray must be recycled, so the reads sit in try with recycle in finally, which
        // runs even if a read throws.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingsComponentView, 0, 0);
        try {
            //check attributes
            String title = array.getString(2);
            // Position 2 of the styleable is read as the title, 1 as the subtitle and 0 as the
            // icon; an unset attribute gives null and leaves that part's visibility untouched.
            if (title != null) {
                titleView.setText(title);
                titleView.setVisibility(VISIBLE);
            }
            String subtitle = array.getString(1);
            if (subtitle != null) {
                subtitleView.setText(subtitle);
                subtitleView.setVisibility(VISIBLE);
            }
            Drawable icon = array.getDrawable(0);
            if (icon != null) {
                iconView.setImageDrawable(icon);
                iconView.setVisibility(VISIBLE);
            }
        } finally {
            array.recycle();
        }
    }

    public final void setSubTitle(String subtitle) {
        subtitleView.setText(subtitle);
        // Visibility only ever moves to VISIBLE here; a blank subtitle sets empty text but leaves
        // the view's visibility as it was, so a subtitle already shown stays shown.
        if (!StringsKt.isBlank(subtitle)) subtitleView.setVisibility(VISIBLE);
    }

    public final void setSubTitle(int subtitle) {
        subtitleView.setText(subtitle);
        // With only a resource id given, the blank check reads the text the view resolved from
        // that id.
        if (!StringsKt.isBlank(subtitleView.getText())) subtitleView.setVisibility(VISIBLE);
    }

    private final TextView titleView;
    private final TextView subtitleView;
    private final ImageView iconView;
}
