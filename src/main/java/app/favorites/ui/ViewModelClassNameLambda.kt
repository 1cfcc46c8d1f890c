/*
 * Returns the JVM binary name of the view-model class held by the fragment's ViewModelDelegate.
 */
package app.favorites.ui

import com.ralrorix.zallenor.ui.home.favorite.FavoritesFragment

class ViewModelClassNameLambda(private val provider: FavoritesFragment.ViewModelDelegate) : () -> String{
    override fun invoke(): String = provider.viewModelClass.java.name
}
