/*
 * Builds a fresh TracingFragmentState and ignores both the incoming state and the Async result.
 * loading is true while any language sharing English's language value still has no entry under its
 * languageTag in categoryStatusByLanguage.
 */
package app.tracing.category

import com.airbnb.mvrx.Async
import com.ralrorix.core.domain.model.TracingLanguage

internal class LanguageStateReducer(private val viewModel: TracingCategoriesViewModel) :
	(TracingFragmentState, Async<*>) -> TracingFragmentState {
	override fun invoke(state: TracingFragmentState, it: Async<*>): TracingFragmentState {
		return TracingFragmentState(
			loading = TracingLanguage.values()
				.filter { language -> language.language == TracingLanguage.ENGLISH.language }
				.firstOrNull { language -> viewModel.categoryStatusByLanguage[language.languageTag] == null } != null
		)
	}
}
