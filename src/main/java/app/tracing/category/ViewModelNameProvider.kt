/*
 * Supplies the fully qualified Java class name of the delegate's view model class.
 */
package app.tracing.category

import com.ralrorix.zallenor.ui.home.tracing.TracingCategoryFragment.ViewModelDelegate

internal class ViewModelNameProvider(private val delegate: ViewModelDelegate) :
	() -> String {
	override fun invoke(): String {
		return delegate.viewModelClass.java.name
	}
}
