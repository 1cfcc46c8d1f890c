/*
 * Runs a card click. It marks the card's campaign state clicked, then queues an UpdateStateTask on
 * TaskManager with the application context. It then goes through the actions and opens only
 * NavigationAction ones.
 */
package app.resources.gif

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.cards.model.action.Action
import app.cards.model.action.NavigationAction
import app.cards.model.type.NavigationType
import app.task.base.TaskManager
import cards.internal.tasks.UpdateStateTask
import cards.model.Card
import logger.SdkLogger

/**
 * What a click on a card (or on one of its widgets) does: the card counts as clicked from then on,
 * and its actions run (a navigation opens its deep link, rich landing page or screen).
 */
class CardActionHandler {
    private val tag = "Cards_2.1.00_CardActionHandler"

    fun handle(activity: Activity, actions: List<Action>, card: Card, widgetId: Int) {
        SdkLogger.verbose("$tag handle() : Card ${card.cardId} clicked, widget: $widgetId")
        card.metaData.campaignState.isClicked = true
        TaskManager.getInstance().addTask(UpdateStateTask(activity.applicationContext, card))
        for (action in actions) {
            // Each action has its own try, so one that fails, for example when no activity can
            // open a link, is logged and the rest still run.
            try {
                if (action is NavigationAction) navigate(activity, action)
            } catch (e: Exception) {
                SdkLogger.errorWithThrowable("$tag handle() : ", e)
            }
        }
    }

    private fun navigate(activity: Activity, action: NavigationAction) {
        val extras = Bundle()
        // Every value becomes a string extra, so a number 5 arrives as "5".
        for ((key, value) in action.kvPair) {
            extras.putString(key, value.toString())
        }
        val intent = when (action.navigationType) {
            NavigationType.DEEPLINK, NavigationType.RICHLANDING -> Intent(Intent.ACTION_VIEW, Uri.parse(action.value))
            // setClassName with the activity names a class in this app's own package.
            NavigationType.SCREENNAME -> Intent().setClassName(activity, action.value)
        }
        activity.startActivity(intent.putExtras(extras))
    }
}
