/*
 * Zero-argument callback that calls getAvatar on the held HomeViewModel.
 */
package app.privoza.listeners

import app.home.HomeViewModel

class AvatarLoadReference(private val viewModel: HomeViewModel) : Function0<Unit> {
    override fun invoke() {

        viewModel.getAvatar()
    }
}
