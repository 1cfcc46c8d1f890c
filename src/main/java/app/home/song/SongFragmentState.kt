/*
 * Immutable MvRx state for the song screen: a loading flag that starts true, plus themes, albums
 * and subscription results that start Uninitialized.
 */
package app.home.song

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.ralrorix.core.domain.model.Album
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.Theme

data class SongFragmentState(
    val loading: Boolean = true,
    val themesList: Async<List<Theme>> = Uninitialized,
    val albumList: Async<List<Album>> = Uninitialized,
    val subscription: Async<Subscription> = Uninitialized
): MvRxState
