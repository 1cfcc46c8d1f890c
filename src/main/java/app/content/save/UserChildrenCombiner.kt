/*
 * Returns a copy of the user whose children are the given list, for the Single.zip in getUser.
 */
package app.content.save

import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.User
import io.reactivex.functions.BiFunction

object UserChildrenCombiner : BiFunction<User, List<Child>, User> {
    override fun apply(user: User, children: List<Child>): User {
        return user.copy(children = children)
    }
}
