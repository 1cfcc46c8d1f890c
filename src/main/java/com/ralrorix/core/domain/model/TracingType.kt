/*
 * Fixed catalogue of tracing categories, each pairing an id with a type and subType, a display
 * name and a TracingLanguage.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

@Keep
enum class TracingType(
    val id: String, val type: String, val subType: String,
    val displayName: String, val language: TracingLanguage,
) {
    UPPER_CASE(
        id = "8aa9d4a1-8149-41b0-a7cb-13905553c9a4",
        type = "letter_tracing",
        subType = "uppercase",
        displayName = "Upper case letters",
        language = TracingLanguage.ENGLISH
    ),
    LOWER_CASE(
        id = "a4fdc623-8773-48a8-bf78-2c51e0089008",
        type = "letter_tracing",
        subType = "lowercase",
        displayName = "Lower case letters",
        language = TracingLanguage.ENGLISH
    ),
    /**
     * This is the only entry with an empty subType, and the only one whose type is number_tracing.
     */
    NUMERIC(
        id = "6c48d3d4-5a8f-410e-813e-c6598c99cf21",
        type = "number_tracing",
        subType = "",
        displayName = "Numbers",
        language = TracingLanguage.ENGLISH
    ),
    /**
     * The two Hindi entries share the type letter_tracing with the English letter entries and
     * differ only by subType and language.
     */
    HINDI_SWAR(
        id = "f47368da-8024-44e7-9eee-fbdd079f91c8",
        type = "letter_tracing",
        subType = "swar",
        displayName = "स्वर",
        language = TracingLanguage.HINDI
    ),
    HINDI_VYANJAN(
        id = "0169a7b8-d5f8-477a-bf5e-1d392b0e7bf7",
        type = "letter_tracing",
        subType = "vyanjan",
        displayName = "व्यंजन",
        language = TracingLanguage.HINDI
    );

    /**
     * The companion is empty, but it lets code declare extension functions on
     * TracingType.Companion.
     */
    companion object
}
