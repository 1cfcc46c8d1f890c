/*
 * Stateless click handler, shared as one instance, that finds the navigation controller through
 * the clicked view and navigates up one destination.
 */
package app.games.ui;

import android.view.View;

import androidx.navigation.Navigation;

import com.ralrorix.game.ui.gamelist.GamesListFragment;

public final class NavigateBackClickListener implements View.OnClickListener {

    public static final NavigateBackClickListener INSTANCE = new NavigateBackClickListener();

    @Override
    public final void onClick(View view) {
        int i = GamesListFragment.DEFAULT_VALUE;
        // findNavController throws IllegalStateException when no NavController can be found for
        // the view.
        Navigation.findNavController(view).navigateUp();
    }
}
