package com.ralrorix.game.ui.leterobjectselection

import androidx.annotation.Keep

import com.ralrorix.core.domain.model.pelrodor.PelroDorModel

import g.c.a.c
import g.c.a.s
import g.c.a.y0

/**
 * Starts in the loading state so the screen shows progress until a model arrives; the selection
 * defaults to y0.b.
 */
@Keep
data class PelroDorState(
    val isLoading: Boolean = true,
    val pelroDor: c<PelroDorModel> = y0.b

) : s
