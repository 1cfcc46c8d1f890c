// Stand-in for androidx.navigation:navigation-common (NavArgsLazy): makes the generated NavArgs class
// from the argument Bundle (its static fromBundle) on first read, and keeps it.
package androidx.navigation

import android.os.Bundle
import kotlin.reflect.KClass

public class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle
) : Lazy<Args> {
    private var cached: Args? = null

    override val value: Args
        get() {
            var args = cached
            if (args == null) {
                val arguments = argumentProducer()
                val method = navArgsClass.java.getMethod("fromBundle", Bundle::class.java)
                @Suppress("UNCHECKED_CAST")
                args = method.invoke(null, arguments) as Args
                cached = args
            }
            return args
        }

    override fun isInitialized(): Boolean = cached != null
}
