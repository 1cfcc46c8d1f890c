/*
 * Turns a tap on a home card into one listener call. It reads the item at the holder's current
 * position and matches its id against five fixed ids; any other id is sent as a learning path with
 * its id and card title. Each branch does nothing when the holder has no listener.
 */
package app.home.actions;

import android.view.View;

import com.ralrorix.core.domain.model.HomeItem;

import app.home.adapter.HomeItemAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes a home card click by the item's id to the matching listener method.
 */
public final class HomeItemClickListener implements View.OnClickListener {
  public final HomeItemsViewHolder holder;

  @Override
  public final void onClick(View view) {
    HomeItemsViewHolder this$0 = this.holder;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // The position is read when the click happens rather than when the holder was bound, so it
    // follows later moves of the item in the list.
    HomeItem homeItem = this$0.homeItems.get(this$0.getBindingAdapterPosition());
    switch (homeItem.getId()) {
      case "games":
        HomeItemAdapter.HomeItemListener listener = this$0.listener;
        if (listener == null) {
          return;
        }
        listener.onGamesClicked();
        return;
      case "songs":
        HomeItemAdapter.HomeItemListener listener2 = this$0.listener;
        if (listener2 == null) {
          return;
        }
        listener2.onSongsClicked();
        return;
      case "shop":
        HomeItemAdapter.HomeItemListener listener3 = this$0.listener;
        if (listener3 == null) {
          return;
        }
        listener3.onShopClicked();
        return;
      case "themes":
        HomeItemAdapter.HomeItemListener listener4 = this$0.listener;
        if (listener4 == null) {
          return;
        }
        listener4.onThemesClicked();
        return;
      case "tracing":
        HomeItemAdapter.HomeItemListener listener5 = this$0.listener;
        if (listener5 == null) {
          return;
        }
        listener5.onTracingClicked();
        return;
      // An id outside the five fixed ones reaches the listener only when the item is flagged as a
      // learning path; an item with id "games" never gets here, flagged or not.
      default:
        if (homeItem.isLearningPath) {
          HomeItemAdapter.HomeItemListener listener6 = this$0.listener;
          if (listener6 == null) {
            return;
          }
          listener6.onLearningPathClicked(homeItem.getId(), homeItem.getCardTitle());
          return;
        }
        return;
    }
  }

  public HomeItemClickListener(HomeItemsViewHolder holder) {
    this.holder = holder;
  }

}
