/*
 * Shows each PredefinedPattern as a card in a RecyclerView and reports taps through a listener.
 * The adapter keeps a list of pattern and selection-flag pairs, built in the constructor.
 * markSelected sets one pair's flag, and bindPattern reads the pair at each position to pick the
 * image, label visibility and colors. A remote config value decides whether cards show a labelled
 * image or an unlabelled one. Taps pass the pattern's id to the registered
 * OnPatternSelectedListener and do nothing while none is set.
 */
package app.ads;

import androidx.appcompat.content.res.AppCompatResources;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.ImageTextCardBinding;

import app.vibration.FeatureFlag;
import app.vibration.PredefinedPattern;

public final class PatternAdapter extends RecyclerView.Adapter {
    private final Context context;
    private OnPatternSelectedListener callback;
    /**
     * Pairs of PredefinedPattern and Boolean selection flag, in display order.
     */
    private final List items;

    private final RemoteConfigManager settings;

    public interface OnPatternSelectedListener {
        void onPatternSelected(int patternId);
    }

    public PatternAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = buildItems();
        this.settings = new RemoteConfigManager();
    }

    /**
     * One entry per PredefinedPattern value, each created with a false flag. bindPattern reads
     * that flag back through getSecond() as the selection state.
     */
    private final List buildItems() {
        ArrayList result = new ArrayList(PredefinedPattern.values().length);
        for (PredefinedPattern pattern : PredefinedPattern.values()) {
            result.add(new Pair(pattern, false));
        }

        List list = CollectionsKt.toMutableList(result);

        // Show the fifth pattern first.
        Collections.swap(list, 0, 4);

        // The swap needs at least five enum values, otherwise it throws IndexOutOfBoundsException;
        // the first value takes the fifth slot and the rest keep declaration order.
        return list;
    }

    public final void setCallback(OnPatternSelectedListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    /**
     * Sets the flag on the first entry whose id matches, and an unknown id leaves the list
     * unchanged. Other entries keep their flags, and no change notification is sent from here, so
     * the cards show the new state only after they are bound again.
     */
    public final void markSelected(int patternId) {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (((PredefinedPattern) ((Pair) items.get(i)).getFirst()).getId() == patternId) {
                index = i;
                break;
            }
        }
        if (index == -1) return;
        // Pair is immutable, so the entry is replaced with a new pair rather than changed in
        // place.
        items.set(index, new Pair(((Pair) items.get(index)).getFirst(), true));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PatternViewHolder holder = (PatternViewHolder) viewHolder;
        bindPattern(holder, position);
    }

    public void bindPattern(PatternViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PredefinedPattern item = (PredefinedPattern) ((Pair) items.get(position)).getFirst();
        boolean isSelected = ((Boolean) ((Pair) items.get(position)).getSecond()).booleanValue();

        // Only the exact string false selects the labelled test image; any other value, including
        // null, gives the unlabelled image with the text hidden.
        if (Intrinsics.areEqual(settings.getConfigValue(FeatureFlag.FEATURE_VIBRATION_PATTERN_NAME_ENABLED), "false")) {
            holder.getImage().setImageDrawable(AppCompatResources.getDrawable(context, item.getImageForTestResId()));
            holder.getText().setText(item.getNameResId());
            holder.getText().setVisibility(View.VISIBLE);
        } else {
            holder.getImage().setImageDrawable(AppCompatResources.getDrawable(context, item.getImageResId()));
            holder.getText().setVisibility(View.GONE);
        }

        PatternAdapter that = this;
        // The listener captures this position's item, so a recycled holder gets a new listener on
        // every bind.
        holder.getCard().setOnClickListener(view -> onPatternClicked(that, item, view));

        // Both branches set background, image tint and text color, so a recycled card never keeps
        // the other state's colors.
        if (isSelected) {
            holder.getCard().setCardBackgroundColor(AppUtils.instance.resolveThemeAttribute(context, 2130903328));
            AppUtils.instance.tintImage(holder.getImage(), 2131035199);
            holder.getText().setTextColor(ContextCompat.getColor(context, 2131035199));
        } else {
            holder.getCard().setCardBackgroundColor(AppUtils.instance.resolveThemeAttribute(context, 2130903321));
            AppUtils.instance.tintImage(holder.getImage(), 2131035226);
            holder.getText().setTextColor(ContextCompat.getColor(context, 2131035226));
        }
    }

    @Override
    public PatternViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the list itself.
        ImageTextCardBinding binding = ImageTextCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PatternViewHolder(binding);
    }

    /**
     * Holds the image, label and card of one item; the root card itself is the view that receives
     * clicks.
     */
    public final class PatternViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;

        private final MaterialCardView card;

        private final AppCompatTextView text;
        public PatternViewHolder(ImageTextCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            AppCompatImageView appCompatImageView = binding.image;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "predefinedPatternImage");
            this.image = appCompatImageView;
            AppCompatTextView appCompatTextView = binding.text;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "predefinedPatternText");
            this.text = appCompatTextView;
            MaterialCardView materialCardView = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(materialCardView, "getRoot(...)");
            this.card = materialCardView;
        }

        public final ImageView getImage() {
            return this.image;
        }

        public final MaterialCardView getCard() {
            return this.card;
        }

        public final AppCompatTextView getText() {
            return this.text;
        }
    }

    /**
     * A tap before setCallback has been called is ignored.
     */
    private static final void onPatternClicked(PatternAdapter patternAdapter, PredefinedPattern item, View it) {
        Intrinsics.checkNotNullParameter(patternAdapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        OnPatternSelectedListener onPatternSelectedListener = patternAdapter.callback;
        if (onPatternSelectedListener != null) {
            onPatternSelectedListener.onPatternSelected(item.getId());
        }
    }
}
