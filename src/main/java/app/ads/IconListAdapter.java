/*
 * Shows every AppIcon as a radio row and tracks one selection in memory. The selection starts at
 * the icon AppIconManager finds enabled, and each tap moves it. A tap changes only this adapter's
 * state, which getSelectedIcon exposes.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemRadioBinding;
import app.vibration.AppIcon;

/** The list of launcher icons: icon, title and a radio button; the current icon starts checked. */
public final class IconListAdapter extends RecyclerView.Adapter<IconListAdapter.IconViewHolder> {
    /**
     * Rows follow the enum's declaration order.
     */
    private final AppIcon[] icons = AppIcon.values();
    private AppIcon selectedIcon;

    public IconListAdapter(Context context) {
        selectedIcon = AppIconManager.INSTANCE.getCurrentIcon(context);
    }

    public final AppIcon getSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getItemCount() {
        return icons.length;
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconViewHolder(ListItemRadioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, int position) {
        AppIcon icon = icons[position];
        holder.binding.listItemIcon.setImageResource(icon.getIconRes());
        holder.binding.listItemTitle.setText(icon.getTitleRes());
        holder.binding.listItemRadioButton.setChecked(icon == selectedIcon);
        // Tapping the row or its radio button selects the same icon; each rebind replaces the
        // listeners with ones for the row's current icon.
        holder.binding.getRoot().setOnClickListener(v -> select(icon));
        holder.binding.listItemRadioButton.setOnClickListener(v -> select(icon));
    }

    private void select(AppIcon icon) {
        selectedIcon = icon;
        // Rebinds every row so the previously checked button clears and only selectedIcon stays
        // checked.
        notifyDataSetChanged();
    }

    static final class IconViewHolder extends RecyclerView.ViewHolder {
        final ListItemRadioBinding binding;

        IconViewHolder(ListItemRadioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
