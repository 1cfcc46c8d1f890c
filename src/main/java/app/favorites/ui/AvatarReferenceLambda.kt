/*
 * Wraps a HomeViewModel so that invoking this function calls its getAvatar.
 */
package app.favorites.ui

class AvatarReferenceLambda(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() = viewModel.getAvatar()

}
