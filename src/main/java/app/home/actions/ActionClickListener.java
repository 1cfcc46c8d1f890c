package app.home.actions;

import android.view.View;

import app.home.adapter.HomeItemAdapter;

/**
 * Forwards a click to the home item listener as a theme selection; a null callback makes the click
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
    callback.onSelectTheme();
  }
}
