/*
 * Orders content items by ascending display position, for sortContent.
 */
package app.content.sync

import com.ralrorix.core.domain.model.Content

class ContentPositionComparator : Comparator<Content> {
    override fun compare(content1: Content, content2: Content): Int {
        return compareValues(content1.displayPosition, content2.displayPosition)
    }
}
