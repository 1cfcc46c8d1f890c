/*
 * Function object that returns the fully qualified Java class name of the delegate's view model
 * class.
 */
package app.home.adapter

import com.ralrorix.zallenor.ui.home.theme.ViewModelDelegate

class ViewModelNameProvider(
  private val fragmentState: ViewModelDelegate,
) : () -> String {
  override operator fun invoke(): String {
    return fragmentState.viewModelClass.java.name
  }
}
