/*
 * Reacts to updates of a map of load states keyed by game id, reading only the entry for the
 * fragment's current game. LOADING moves the view model to the loading player state. FAILED shows
 * the fragment's error modal when it is neither added nor visible and the lifecycle is at least
 * resumed, then marks the player state failed.
 */
package app.feedback;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.ralrorix.core.ui.modal.BaseModal;
import com.ralrorix.game.ui.base.BaseGameActivityFragment;

import java.util.Map;

import app.game.model.LoadState;
import app.game.model.PlayerState;

public final class LoadingStateObserver implements Observer {
  public final BaseGameActivityFragment fragment;

  public LoadingStateObserver(BaseGameActivityFragment baseGameActivityFragment) {
    this.fragment = baseGameActivityFragment;
  }

  @Override
  public final void onChanged(Object o) {
    BaseGameActivityFragment fragment = this.fragment;
    Map map = (Map) o;
    LoadState loadState = (LoadState) map.get(fragment.getViewModel().getGameId());
    // Updates with no entry for this game are ignored.
    if (loadState == null) {
      return;
    }
    switch (loadState) {
      case LOADING:
        fragment.getViewModel().updateState(PlayerState.LOADING);
        break;
      case FAILED:
        // Show the error modal only once and only while the screen is resumed.
        if (!fragment.getErrorModal().isAdded() && !fragment.getErrorModal().isVisible()
            && fragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
          BaseModal modal = fragment.getErrorModal();
          FragmentManager childFragmentManager = fragment.getChildFragmentManager();
          // showNow commits the modal at once, so it already counts as added when a later FAILED
          // update arrives.
          modal.showNow(childFragmentManager);
        }
        // The failed state is set even when the modal was not shown.
        fragment.getViewModel().updateState(PlayerState.FAILED);
        break;
      // Any other load state leaves the player state unchanged.
      default:
        break;
    }
  }
}
