/*
 * Returns the fully qualified Java class name of the delegate's view model class, so the name
 * includes its package.
 */
package app.detail.tracing

import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment

internal class ViewModelNameSupplier(
  private val holder: TracingFragment.ViewModelDelegate
) :
  () -> String {
  override fun invoke(): String {
    return holder.viewModelClass.java.name
  }
}
