/*
 * Base fragment for one activity model: onAttach finds the item in ActivityHolder.activities whose
 * id matches the "id" argument and stores it, or finishes the host when none matches. The other
 * getters read arguments, falling back to an empty string or zero when absent, and subclasses
 * supply the content hooks.
 */
package com.ralrorix.core.ui.activities

import android.content.Context
import androidx.fragment.app.Fragment
import app.core.state.ActivityHolder
import app.core.state.TracingCallback
import com.ralrorix.core.domain.model.Activity
import kotlin.math.max
import timber.log.Timber

abstract class ActivityFragment<T : Activity> : Fragment() {
	init {
		Timber.d(arguments?.getString("id"))
	}
	/**
	 * Set only in onAttach; reading it, or activityModel, before then or after a failed lookup
	 * throws UninitializedPropertyAccessException.
	 */
	lateinit var activity: T

	/** The learning-path activity this fragment shows (the name the screens read it by). */
	val activityModel: T
		get() = activity

	val activityId: String
		get() = this.arguments?.getString("id") ?: ""

	val dailyChallengeContentSize: Int
		get() = this.arguments?.getInt("dailyChallengeContentSize") ?: 0

	/**
	 * One-based position that counts items not held in ActivityHolder first: with size 10, 4 held
	 * items and the id at index 2, it gives 6 + 2 + 1 = 9, and an id not found gives 6.
	 */
	val positionInList: Int
		get() {
			val contentTotal = this.dailyChallengeContentSize

			val numberUntil = max(0, contentTotal - ActivityHolder.activities.size)
			var index = -1
			for ((_index, item) in ActivityHolder.activities.withIndex()) {
				if (item.id == activityId) {
					index = _index
					break
				}
			}
			return numberUntil + index + 1
		}

	val parentPath: String
		get() = this.arguments?.getString("parentPath") ?: ""

	val source: String
		get() = this.arguments?.getString("source") ?: ""

	abstract fun bindContentItem(contentItem: TracingCallback?)
	abstract fun onContentLoaded()
	abstract fun onContentCleared()
	abstract fun getContentItem(): TracingCallback?

	override fun onAttach(context: Context) {
		super.onAttach(context)
		(ActivityHolder.activities.find {
			it.id == activityId
		} as? T)?.let {
			this.activity = it
		} ?: run {
			// getActivity() is called by name because the activity property above hides the
			// Fragment one.
			getActivity()?.finish()
		}
	}

}
