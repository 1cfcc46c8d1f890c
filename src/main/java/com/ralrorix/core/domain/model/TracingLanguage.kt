/*
 * Look up an entry by its stored language value to get the recognizer tag.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

/**
 * Languages offered for tracing: language is the value stored on a tracing category, languageTag
 * the handwriting recognition model it uses (the tags of ML Kit's ModelIdentifier constants).
 */
@Keep
enum class TracingLanguage(val language: String, val languageTag: String) {
    /**
     * The only region-qualified tag; the others name only a language.
     */
    ENGLISH("english", "en-US"),
    HINDI("hindi", "hi"),
    TAMIL("tamil", "ta"),
    KANNADA("kannada", "kn"),
    MALAYALAM("malayalam", "ml"),
    TELUGU("telugu", "te")
}
