/*
 * Holds a title, subtitle, image URL, bullet strings, button text and a mutable variant, all
 * defaulting to empty.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

@Keep
data class PromptModalModel(
    val title: String,
    val subTitle: String,
    val imageURL: String,
    val bullets: List<String>,
    val buttonText: String,
    var variant: String = ""
) {
    // no arg constructor
    constructor() : this("", "", "", emptyList(), "")
}
