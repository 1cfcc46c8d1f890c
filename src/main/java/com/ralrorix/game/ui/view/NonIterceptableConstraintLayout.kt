/*
 * A ConstraintLayout whose onInterceptTouchEvent always returns false, so it never takes a gesture
 * away from its children.
 */
package com.ralrorix.game.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

class NonIterceptableConstraintLayout : ConstraintLayout {
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
    return false
  }
}
