/*
 * Forwards a click to the hosting activity's back handling; requireActivity throws if the fragment
 * is no longer attached to an activity.
 */
package app.lanlezo;

import android.view.View;

import com.ralrorix.game.ui.lanlezo.LanleZoFragment;

public final class BackPressListener implements View.OnClickListener {

  public final LanleZoFragment fragment;

  public BackPressListener(LanleZoFragment lanleZoFragment) {
    this.fragment = lanleZoFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.requireActivity().onBackPressed();
  }
}
