/*
 * A callback pair for an entry that is submitted as a string or cleared.
 */
package app.ui.input

interface OnEntryListener {
    fun onEntrySubmitted(entry: String)
    fun onEntryCleared()
}
