/*
 * Shows a RecyclerView list of image cards whose look depends on a selected flag. The adapter
 * keeps a list of (id, selected) pairs that starts with a single unselected entry, and
 * setFirstSelected marks the first pair as selected. Binding attaches one shared click listener to
 * each card and paints it with one of two background and tint pairs. Card clicks reach the owner
 * through a single no-argument callback set by setItemClickCallback.
 */
package app.ads;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.binding.ImageCardBinding;

public final class PatternAdapter2 extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Holds pairs of an Integer id and a Boolean selected flag. getItemCount reports its size,
     * which the shown code keeps at one.
     */
    private final List items;
    private final View.OnClickListener clickListener;
    /**
     * Null until setItemClickCallback runs; clicks before that are dropped.
     */
    private PatternAdapter2.ItemClickCallback callback;

    public interface ItemClickCallback {

        /**
         * Carries no position or view, so the receiver cannot tell which card was clicked.
         */
        void onClick();
    }

    /**
     * Caches the card root and its image view from the binding, so binding a position does not
     * look them up again.
     */
    public final class PatternViewHolder extends RecyclerView.ViewHolder {

        private final ImageView patternImage;
        private final CardView cardView;

        public PatternViewHolder(ImageCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            AppCompatImageView image = binding.image;
            Intrinsics.checkNotNullExpressionValue(image, "customPatternImage");
            this.patternImage = image;
            MaterialCardView root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            this.cardView = root;
        }

        public final ImageView getPatternImage() {
            return this.patternImage;
        }

        public final CardView getCardView() {
            return this.cardView;
        }
    }

    public PatternAdapter2(final Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Each item pairs an id with its selected flag
        final List list = CollectionsKt.mutableListOf(new Pair[] {new Pair(0, Boolean.FALSE)});
        this.items = list;
        final PatternAdapter2 adapter = this;
        // One listener instance is built here and reused for every card on each bind.
        this.clickListener = view -> onCardClicked(adapter, view);
    }

    /**
     * Ignores the clicked view and calls the callback only if one is set.
     */
    private static final void onCardClicked(final PatternAdapter2 this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final PatternAdapter2.ItemClickCallback callback = this$0.callback;
        if (callback != null) {
            callback.onClick();
        }
    }

    public final void setFirstSelected() {
        final int i = 0;
        // Pairs are immutable, so index 0 gets a new pair with the same id and a TRUE flag: (0,
        // false) becomes (0, true). On an empty list, set throws IndexOutOfBoundsException.
        this.items.set(i, new Pair(((Pair) this.items.get(i)).getFirst(), Boolean.TRUE));
    }

    @Override // androidx.recyclerview.widget.RecyclerView$Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView$Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { // bridge
        // RecyclerView calls this generic entry. The cast holds because onCreateViewHolder only
        // creates PatternViewHolder instances.
        bindViewHolder((PatternAdapter2.PatternViewHolder)holder, position);
    }

    public void bindViewHolder(PatternAdapter2.PatternViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final View.OnClickListener clickListener = this.clickListener;
        // Set again on every bind because holders are recycled; the same shared listener is used
        // each time.
        holder.getCardView().setOnClickListener(clickListener);
        // The selected flag picks the branch. After setFirstSelected, position 0 reads TRUE and
        // takes the first branch. A null flag would fail on unboxing.
        if ((Boolean) ((Pair) this.items.get(position)).getSecond()) {
            final AppUtils instance = AppUtils.instance;
            final Context context = this.context;
            // Each branch sets both the background and the tint, so a recycled card never keeps
            // colors from its previous state.
            holder.getCardView().setCardBackgroundColor(instance.resolveThemeAttribute(context, 2130903328));
            instance.tintImage(holder.getPatternImage(), 2131035199);
        } else {
            final AppUtils instance2 = AppUtils.instance;
            final Context context2 = this.context;
            holder.getCardView().setCardBackgroundColor(instance2.resolveThemeAttribute(context2, 2130903321));
            instance2.tintImage(holder.getPatternImage(), 2131035226);
        }
    }

    @Override
    public PatternAdapter2.PatternViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        final ImageCardBinding binding = ImageCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PatternAdapter2.PatternViewHolder(binding);
    }

    public final void setItemClickCallback(PatternAdapter2.ItemClickCallback itemClick) {
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        // Replaces any earlier callback; only one is kept.
        this.callback = itemClick;
    }
}
