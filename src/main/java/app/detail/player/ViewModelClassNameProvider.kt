/*
 * Supplies the JVM name of the delegate's view model class on each call.
 */
package app.detail.player

import com.ralrorix.zallenor.ui.activities.player.PlayerFragment

class ViewModelClassNameProvider(private val holder: PlayerFragment.ViewModelDelegate) :
    Function0<String> {
    override fun invoke(): String {
        return holder.viewModelClass.java.name
    }
}
