/*
 * Rebuilds the month spinner whenever a year is picked, using the year stored as the second
 * element of the chosen yearAdapter entry.
 */
package app.privoza.listeners

import android.view.View
import android.widget.AdapterView
import app.childprofile.listeners.MonthSpinnerAdapter
import app.ui.binding.FragmentChildProfileBinding
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment

class YearSpinnerListener(
    private val fragment: ChildProfileFragment,
    private val binding: FragmentChildProfileBinding
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val fragmentRef = fragment
        val context = fragmentRef.requireContext()
        val yearValue = fragmentRef.yearAdapter.years[position].second
        // A new MonthSpinnerAdapter is stored on the fragment and set on the spinner, replacing
        // the previous month list.
        fragmentRef.monthAdapter = MonthSpinnerAdapter(context, yearValue.toInt(), false)
        binding.monthSpinner.adapter = fragmentRef.monthAdapter
    }

    /**
     * Clearing the selection leaves the month spinner as it is.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
