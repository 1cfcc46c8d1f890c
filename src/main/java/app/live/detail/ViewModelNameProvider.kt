/*
 * Supplies the fully qualified JVM class name of the delegate's view model class.
 */
package app.live.detail

import com.ralrorix.zallenor.ui.live.LiveClassesFragment.ViewModelDelegate

class ViewModelNameProvider(val source:ViewModelDelegate) : () -> String{

    override fun invoke(): String {
        return source.viewModelClass.java.name
    }
}
