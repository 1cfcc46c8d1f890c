/*
 * Refreshes miroRix from the repository's cart count; call on the main thread.
 */
package app.tracing.category

internal class AvatarFetchFunction(private val viewModel: TracingChildViewModel) :
	() -> Unit {
	override fun invoke() {
		viewModel.miroRix.value = viewModel.dataRepository.getCartCount()
	}
}
