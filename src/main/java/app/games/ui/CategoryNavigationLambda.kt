/*
 * Navigates from the category screen to a category's games list through the nav host in the
 * activity's games container, passing the category title and id.
 */
package app.games.ui

import androidx.navigation.fragment.NavHostFragment
import com.ralrorix.core.domain.model.GameCategory
import com.ralrorix.game.ui.gamelist.GamesActivity
import com.ralrorix.zallenor.R

class CategoryNavigationLambda(private val activity: GamesActivity) : (GameCategory) -> Unit {
    override fun invoke(category: GameCategory) {
        activity.supportFragmentManager
            .findFragmentById(R.id.games_container)
            .let {
                (it as NavHostFragment).navController.navigate(
                    GameCategoryFragmentDirections.actionGamesCategoryToGamesList(
                        category.title,
                        category.id
                    )
                )
            }
    }
}
