// Stand-in for com.jakewharton.timber:timber (Timber, Timber.Tree, Timber.DebugTree and the Forest companion): only the members this app calls.
// Tree.prepareLog is protected here (the app's own tree calls it).
package timber.log

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

/** Logging facade: calls on Timber go to every planted tree. */
class Timber private constructor() {

    /** A logging destination. Subclasses write a finished message in log(priority, tag, message, t). */
    abstract class Tree {
        open fun d(message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, null, message, *args)

        open fun d(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, t, message, *args)

        open fun d(t: Throwable?) = prepareLog(Log.DEBUG, t, null)

        open fun i(message: String?, vararg args: Any?) = prepareLog(Log.INFO, null, message, *args)

        open fun i(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.INFO, t, message, *args)

        open fun i(t: Throwable?) = prepareLog(Log.INFO, t, null)

        open fun w(message: String?, vararg args: Any?) = prepareLog(Log.WARN, null, message, *args)

        open fun w(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.WARN, t, message, *args)

        open fun w(t: Throwable?) = prepareLog(Log.WARN, t, null)

        open fun e(message: String?, vararg args: Any?) = prepareLog(Log.ERROR, null, message, *args)

        open fun e(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.ERROR, t, message, *args)

        open fun e(t: Throwable?) = prepareLog(Log.ERROR, t, null)

        open fun log(priority: Int, message: String?, vararg args: Any?) = prepareLog(priority, null, message, *args)

        open fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) =
            prepareLog(priority, t, message, *args)

        open fun log(priority: Int, t: Throwable?) = prepareLog(priority, t, null)

        /** Whether a message of this priority (and tag) is written at all. */
        protected open fun isLoggable(tag: String?, priority: Int): Boolean = true

        /**
         * Formats the message with its arguments, appends the throwable's stack trace, and hands
         * the result to log(priority, tag, message, t). Nothing is logged without a message or a
         * throwable.
         */
        protected fun prepareLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            // The tag here is always null, so isLoggable never gets one and DebugTree works out
            // its own in log. In Timber the tag comes from Timber.tag or, in DebugTree, from the
            // calling class before isLoggable runs.
            val tag: String? = null
            if (!isLoggable(tag, priority)) {
                return
            }
            var text = message
            if (text.isNullOrEmpty()) {
                if (t == null) {
                    return
                }
                text = stackTraceOf(t)
            } else {
                if (args.isNotEmpty()) {
                    text = formatMessage(text, args)
                }
                if (t != null) {
                    text += "\n" + stackTraceOf(t)
                }
            }
            log(priority, tag, text, t)
        }

        protected open fun formatMessage(message: String, args: Array<out Any?>): String = message.format(*args)

        private fun stackTraceOf(t: Throwable): String {
            val writer = StringWriter(256)
            val printer = PrintWriter(writer, false)
            t.printStackTrace(printer)
            printer.flush()
            return writer.toString()
        }

        /** Writes one finished message. */
        protected abstract fun log(priority: Int, tag: String?, message: String, t: Throwable?)
    }

    /** Writes to android.util.Log, tagged with the simple name of the class that logged. */
    open class DebugTree : Tree() {
        /**
         * Everything from the first '$' is cut, so a tag of Outer$Inner becomes Outer. Timber
         * strips only anonymous-class suffixes such as $1 and, below API 26, shortens tags to 23
         * characters.
         */
        protected open fun createStackElementTag(element: StackTraceElement): String? =
            element.className.substringAfterLast('.').substringBefore('$')

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            val useTag = tag ?: callerTag()
            // Log drops what is past about 4000 characters in one entry, so long messages go in pieces.
            var start = 0
            // Long messages are split only at every 4000 characters, and ASSERT goes through
            // Log.println. Timber's DebugTree also breaks long messages at newlines and sends
            // ASSERT to Log.wtf.
            while (start < message.length || start == 0) {
                val end = minOf(message.length, start + MAX_LOG_LENGTH)
                Log.println(priority, useTag, message.substring(start, end))
                if (end >= message.length) {
                    break
                }
                start = end
            }
        }

        private fun callerTag(): String? {
            // Unlike Timber, the tree's own runtime class is skipped as well, so a log call made
            // inside a DebugTree subclass takes the tag of the next caller down the stack.
            val skip = setOf(
                Timber::class.java.name,
                Forest::class.java.name,
                Tree::class.java.name,
                DebugTree::class.java.name,
                javaClass.name,
            )
            return Throwable().stackTrace.firstOrNull { it.className !in skip }?.let(::createStackElementTag)
        }

        private companion object {
            const val MAX_LOG_LENGTH = 4000
        }
    }

    /** The facade itself: each call is passed to all planted trees. */
    companion object Forest : Tree() {
        private val trees = ArrayList<Tree>()

        @Volatile
        private var treeArray = emptyArray<Tree>()

        @JvmStatic
        override fun d(message: String?, vararg args: Any?) = treeArray.forEach { it.d(message, *args) }

        @JvmStatic
        override fun d(t: Throwable?, message: String?, vararg args: Any?) = treeArray.forEach { it.d(t, message, *args) }

        @JvmStatic
        override fun d(t: Throwable?) = treeArray.forEach { it.d(t) }

        @JvmStatic
        override fun i(message: String?, vararg args: Any?) = treeArray.forEach { it.i(message, *args) }

        @JvmStatic
        override fun i(t: Throwable?, message: String?, vararg args: Any?) = treeArray.forEach { it.i(t, message, *args) }

        @JvmStatic
        override fun i(t: Throwable?) = treeArray.forEach { it.i(t) }

        @JvmStatic
        override fun w(message: String?, vararg args: Any?) = treeArray.forEach { it.w(message, *args) }

        @JvmStatic
        override fun w(t: Throwable?, message: String?, vararg args: Any?) = treeArray.forEach { it.w(t, message, *args) }

        @JvmStatic
        override fun w(t: Throwable?) = treeArray.forEach { it.w(t) }

        @JvmStatic
        override fun e(message: String?, vararg args: Any?) = treeArray.forEach { it.e(message, *args) }

        @JvmStatic
        override fun e(t: Throwable?, message: String?, vararg args: Any?) = treeArray.forEach { it.e(t, message, *args) }

        @JvmStatic
        override fun e(t: Throwable?) = treeArray.forEach { it.e(t) }

        @JvmStatic
        override fun log(priority: Int, message: String?, vararg args: Any?) =
            treeArray.forEach { it.log(priority, message, *args) }

        @JvmStatic
        override fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) =
            treeArray.forEach { it.log(priority, t, message, *args) }

        @JvmStatic
        override fun log(priority: Int, t: Throwable?) = treeArray.forEach { it.log(priority, t) }

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            throw AssertionError("The Forest passes calls to its trees and writes nothing itself.")
        }

        /** Adds a tree; every later call is passed to it. */
        @JvmStatic
        fun plant(tree: Tree) {
            require(tree !== this) { "Cannot plant Timber into itself." }
            synchronized(trees) {
                trees.add(tree)
                treeArray = trees.toTypedArray()
            }
        }

        @JvmStatic
        fun plant(vararg trees: Tree) {
            trees.forEach { plant(it) }
        }

        /** Removes every planted tree. */
        @JvmStatic
        fun uprootAll() {
            synchronized(trees) {
                trees.clear()
                treeArray = emptyArray()
            }
        }
    }
}
