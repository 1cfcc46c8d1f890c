/*
 * MvRx view model for the player screen, holding PlayerFragmentState from the given initial state.
 */
package app.player.viewmodel

import app.data.AppRepository
import com.ralrorix.video.ui.player.PlayerFragmentState

class PlayerViewModel(dataRepository: AppRepository, initialState: PlayerFragmentState)
    : com.airbnb.mvrx.BaseMvRxViewModel<PlayerFragmentState>(initialState)
