/*
 * Click handler for a category row. It keeps the adapter and the view holder rather than a fixed
 * index, unlike GameItemClickListener. On a click it looks up the item at the holder's current
 * position and hands only that item, not its index, to the adapter's category listener. Nothing
 * happens when no listener is set.
 */
package app.games.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GamesListItemClickListener implements View.OnClickListener {

    public final GameCategoryAdapter category;
    public final RecyclerView.ViewHolder holder;

    public GamesListItemClickListener(GameCategoryAdapter gameCategoryAdapter, RecyclerView.ViewHolder viewHolder) {
        this.category = gameCategoryAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        GameCategoryAdapter gameCategoryAdapter = this.category;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(gameCategoryAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // The listener is read at click time, so a listener assigned after the row was bound still
        // receives the click.
        GameCategoryAdapter.OnCategoryClickListener onCategoryClickListener = gameCategoryAdapter.listener;
        if (onCategoryClickListener != null) {
            // The position is read at click time, so rows moved since binding resolve to their
            // current item. A holder with no position (-1) is ignored.
            int position = viewHolder.getAbsoluteAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onCategoryClickListener.onCategoryClick(gameCategoryAdapter.items.get(position));
            }
        }
    }
}
