/*
 * Holds the favorites screen's loading flag, true at first, and the list as Async, Uninitialized
 * until the first result.
 */
package app.favorites.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.ralrorix.core.domain.model.Content

data class FavoritesState(val loading: Boolean = true,
                          val favoriteList: Async<List<Content>> = Uninitialized) : MavericksState
