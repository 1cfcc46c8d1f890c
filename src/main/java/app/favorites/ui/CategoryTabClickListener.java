/*
 * Routes a click on a favourite card to the adapter's card listener by the card's id: "themes"
 * calls onVideoClick, "songs" calls onAudioClick, and any other id does nothing.
 */
package app.favorites.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryTabClickListener implements View.OnClickListener {

    public final FavouriteCardViewHolder host;

    public CategoryTabClickListener(FavouriteCardViewHolder host) {

        this.host = host;
    }

    @Override
    public void onClick(View v) {
        FavouriteCardViewHolder this$0 = host;
        // Reads the card at the holder's current position when clicked, not at bind time.
        String id = this$0.cards.get(this$0.getBindingAdapterPosition()).getId();
        if(Intrinsics.areEqual(id, "themes")) {
            FavouriteCardsAdapter.OnCardClickListener onCardClickListener = this$0.listener;
            if(onCardClickListener != null) onCardClickListener.onVideoClick();
            return;
        }
        if(Intrinsics.areEqual(id, "songs")) {
            FavouriteCardsAdapter.OnCardClickListener onCardClickListener = this$0.listener;
            if(onCardClickListener != null) onCardClickListener.onAudioClick();
        }
    }
}
