/*
 * Combines a user with a child list into a copy of that user whose children are replaced, as an
 * RxJava BiFunction for zip-style operators.
 */
package app.content.repo

import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.User
import io.reactivex.functions.BiFunction

object UserChildrenCombiner : BiFunction<User, List<Child>, User> {
    override fun apply(user: User, children: List<Child>): User {
        return user.copy(children = children)
    }
}
