package app.childprofile.listeners

import com.ralrorix.core.domain.model.Gender

/**
 * A function that provides gender options for the spinner.
 *
 * @property includeHeader Whether to include a header option at the beginning of the list.
 * @property adapter The GenderSpinnerAdapter instance using this provider.
 */
internal class GenderOptionsProvider(
    private val includeHeader: Boolean,
    private val adapter: GenderSpinnerAdapter
) : Function0<List<Pair<Long, String>>> {

    /**
     * Returns a list of gender options as pairs of ID and display string.
     *
     * @return List of gender options.
     */
    override fun invoke(): List<Pair<Long, String>> {
        // Get list of gender names from resources
        return Gender.values()
            .map { adapter.context.resources.getString(it.resId) }
            .toMutableList()
            .apply {
                // Add header option if includeHeader is true
                if (includeHeader) add(0, "Choose gender")
            }
            .mapIndexed { index, gender -> index.toLong() to gender }
    }
}
