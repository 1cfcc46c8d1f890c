/*
 * Holds a loader row binding and lets the adapter recolour its indeterminate progress bar and set
 * its label from resources.
 */
package app.ui.adapters

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding2.LoaderTextBinding

internal class ProgressViewHolder(val binding: LoaderTextBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setProgressTint(@ColorRes tintColor: Int) {
        // The colour resource is resolved through the row's own context.
        binding.progressBar.indeterminateTintList = ColorStateList.valueOf(
            ContextCompat.getColor(binding.root.context, tintColor)
        )
    }

    fun setLabel(@StringRes labelTextStringId: Int) {
        binding.loaderText.text = binding.loaderText.context.getString(labelTextStringId)
    }
}
