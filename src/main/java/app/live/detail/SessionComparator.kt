/*
 * Orders sessions by comparing the string of batchId followed by date, character by character.
 */
package app.live.detail

import com.ralrorix.core.domain.model.Session

class SessionComparator : Comparator<Session> {
    override fun compare(
        first: Session,
        second: Session
    ): Int {


        return "${first.batchId}${first.date}".compareTo("${second.batchId}${second.date}")

    }
}
