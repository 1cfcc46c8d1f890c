package app.home.actions;

import android.view.View;

import app.home.adapter.HomeItemAdapter;

/**
 * Forwards a click on the daily challenge card to the home item listener; a null callback makes the click
 * a no-op.
 */
public final class ActionClickListener implements View.OnClickListener {
  public final HomeItemAdapter.HomeItemListener callback;

  public ActionClickListener(HomeItemAdapter.HomeItemListener callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(View view) {
    HomeItemAdapter.HomeItemListener callback = this.callback;
    if (callback == null) {
      return;
    }
    callback.onDailyChallengeClicked();
  }
}
