/*
 * Game activity holding a list of PelroDorTask and a mutable character string, both empty by
 * default.
 */
package com.ralrorix.core.domain.model.pelrodor

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.GameActivity

@Keep
data class PelroDorModel(
    override val tasks: List<PelroDorTask> = emptyList(),
    var character: String = ""
) : GameActivity<PelroDorTask>()
