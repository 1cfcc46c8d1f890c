/*
 * Creates the single navigation action out of the games category screen, carrying the chosen
 * category's title and id.
 */
package app.games.ui;

import androidx.annotation.NonNull;

/**
 * The navigation actions that leave the games category screen (the games_nav_graph destination
 * games_category).
 */
public class GameCategoryFragmentDirections {
    private GameCategoryFragmentDirections() {
    }

    @NonNull
    public static ActionGamesCategoryToGamesList actionGamesCategoryToGamesList(@NonNull String categoryTitle,
            @NonNull String categoryId) {
        // The third argument is always null here; only title and id come from the caller.
        return new ActionGamesCategoryToGamesList(categoryTitle, categoryId, null);
    }
}
