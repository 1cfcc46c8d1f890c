/*
 * Handles a tapped category by turning off clicks on the category list and navigating from the
 * category screen to its games list. The category's title and id are passed as the destination's
 * arguments.
 */
package app.games.ui

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation.findNavController
import com.ralrorix.core.domain.model.GameCategory
import com.ralrorix.game.ui.gamelist.GameCategoryFragment
import com.ralrorix.zallenor.R

class CategoryClickHandler(
    private var fragment: GameCategoryFragment
) : GameCategoryAdapter.OnCategoryClickListener {
    override fun onCategoryClick(game: GameCategory) {
        // This handler never sets clickable back to true, so the list stays unclickable after the
        // tap.
        fragment.binding?.list?.isClickable = false
        val navController: NavController =
            findNavController(fragment.requireView())
        val direction: NavDirections = GameCategoryFragmentDirections.actionGamesCategoryToGamesList(
            game.title,
            game.id
        )
        // Navigate only when the current destination still offers this action
        if (navController.currentDestination?.getAction(R.id.action_games_category_to_games_list) != null)
            navController.navigate(direction)
    }

}
