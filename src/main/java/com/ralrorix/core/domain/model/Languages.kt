/*
 * Plain lowercase strings compared against stored language fields.
 */
package com.ralrorix.core.domain.model

/**
 * Language values stored on children, themes and albums: English is shown to every child, and
 * "any" marks content a child sees whatever its languages.
 */
object Languages {
    const val ENGLISH = "english"
    const val ANY = "any"
}
