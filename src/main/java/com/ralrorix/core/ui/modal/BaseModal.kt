/*
 * Base for the app's dialog fragments: subclasses give a tag and optional size fractions, and
 * onStart turns those into the window size, sets the background drawable and makes the dialog
 * non-cancelable. Each of the three show variants does nothing once the fragment is added or
 * visible, and removes any fragment already under the same tag before adding this one. They differ
 * in how the transaction is committed and in which errors are caught.
 */
package com.ralrorix.core.ui.modal

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralrorix.zallenor.R
import timber.log.Timber

abstract class BaseModal @Keep constructor() : DialogFragment() {
	abstract val modalTag: String
	open var widthShrinkPercentage = 0.85
	open var heightShrinkPercentage = 0.85
	/**
	 * Computed once on first read, so a later change to widthShrinkPercentage has no effect; 1080
	 * pixels at the default 0.85 gives 918.
	 */
	val width by lazy { (resources.displayMetrics.widthPixels * widthShrinkPercentage).toInt() }
	val height by lazy { (resources.displayMetrics.heightPixels * heightShrinkPercentage).toInt() }
	/**
	 * Invoked from onDetach, so it runs whenever the fragment detaches, not just after a dismiss.
	 */
	var onDismissListener: (() -> Unit)? = null
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

	}

	override fun onStart() {
		super.onStart()
		dialog?.run {
			// Together with the fragment's isCancelable set to false, neither a touch outside nor
			// the back key cancels the dialog; it closes through the dismiss calls.
			setCanceledOnTouchOutside(false)
			isCancelable = false
			window?.run {
				setBackgroundDrawable(
					ContextCompat.getDrawable(
						requireContext(),
						R.drawable.background_dialog_fragment
					)
				)
				// No wider than the screen, as a device's window manager keeps a window (the landscape sizes of
				// some modals are wider in portrait).
				setLayout(minOf(width, resources.displayMetrics.widthPixels), height)
			}
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// The dialog state is deliberately not saved.
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return super.onCreateDialog(savedInstanceState)
	}

	override fun onDestroy() {
		super.onDestroy()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
	}

	/**
	 * Any Throwable from the dismiss is logged and swallowed, and the result is Unit either way.
	 */
	fun safeDismiss() = try {
		dismissAllowingStateLoss()
	} catch (e: Throwable) {
		Timber.e(e, "error while Dismissing dialog")
	}

	fun show(fragmentManager: FragmentManager) {
		if (!isAdded && !isVisible) {
			Timber.d("showFragment() $modalTag")

			val ft = fragmentManager.beginTransaction()
			val prev = fragmentManager.findFragmentByTag(modalTag)
			if (prev != null) {
				ft.remove(prev)
			}
			try {
				// Adds this fragment to ft after the removal and commits that single transaction;
				// an IllegalStateException, such as a commit after the host saved its state, is
				// only logged.
				show(ft, modalTag)
			} catch (e: IllegalStateException) {
				Timber.d("error displaying modal $e")
			}

		}
	}

	fun showAllowingStateLoss(fragmentManager: FragmentManager) {
		if (!isAdded && !isVisible) {
			Timber.d("showAllowingStateLoss $modalTag")

			val ft = fragmentManager.beginTransaction()
			val prev = fragmentManager.findFragmentByTag(modalTag)
			if (prev != null) {
				ft.remove(prev)
			}
			ft.addToBackStack(null)
			// Container id 0 attaches no container view, since the content lives in the dialog
			// window; commitAllowingStateLoss goes through even after the host state is saved,
			// when the change may be lost on restore.
			ft.add(0, this, modalTag)
			ft.commitAllowingStateLoss()
		}
	}

	fun showNow(fragmentManager: FragmentManager) {
		if (!isAdded && !isVisible) {
			try {
				val ft = fragmentManager.beginTransaction()
				val prev = fragmentManager.findFragmentByTag(modalTag)
				if (prev != null) {
					ft.remove(prev)
				}
				ft.commitNow()
				// The remove is committed first; showNow runs its own
				// transaction.
				showNow(fragmentManager, modalTag)
			} catch (e: IllegalStateException) {
				Timber.d("IllegalStateException Base Modal: $e")
			}
		}
	}

	override fun onDetach() {
		super.onDetach()
		onDismissListener?.invoke()
	}

}
