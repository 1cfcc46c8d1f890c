/*
 * Lists the resource kinds, each exposing its lowercase string through getValue.
 */
package com.ralrorix.core.domain.model.racinggame

enum class RacingGameItemResourceType(private val value: String) {
    IMAGE("image"),
    TEXT("text");

    fun getValue(): String = value
}
