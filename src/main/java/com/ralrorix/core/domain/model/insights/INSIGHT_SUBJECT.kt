/*
 * Names the four subject categories whose toString names key the display-label map.
 */
package com.ralrorix.core.domain.model.insights

enum class INSIGHT_SUBJECT {
    English,
    Math,
    GK,
    Others
}
