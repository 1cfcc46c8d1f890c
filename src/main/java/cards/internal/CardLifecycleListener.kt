/*
 * Connects the cards module to the core's lifecycle callbacks. init installs a new listener with
 * ListenerManager. After that, an app open queues a SyncCardsTask with the APP_OPEN trigger, and a
 * logout queues a LogoutTask, both on the shared TaskManager.
 */
package cards.internal

import android.content.Context
import app.card.data.TriggerType
import app.task.base.TaskManager
import cards.internal.tasks.LogoutTask
import cards.internal.tasks.SyncCardsTask
import core.listener.LifecycleListener
import core.listener.ListenerManager

/**
 * The cards module as the SDK's core reaches it ([ListenerManager]'s lifecycle listener): the app's
 * open syncs the cards, a logout sends what is pending and forgets them.
 */
internal class CardLifecycleListener : LifecycleListener {

    override fun onAppOpen(context: Context) {
        TaskManager.getInstance().addTask(SyncCardsTask(context, TriggerType.APP_OPEN))
    }

    override fun onLogout(context: Context) {
        TaskManager.getInstance().addTask(LogoutTask(context))
    }

    companion object {
        /** Sets the module up: it hears of app opens and logouts. */
        @JvmStatic
        fun init(context: Context) {
            // Each call installs a fresh instance; the context argument is not used.
            ListenerManager.getInstance().lifecycleListener = CardLifecycleListener()
        }
    }
}
