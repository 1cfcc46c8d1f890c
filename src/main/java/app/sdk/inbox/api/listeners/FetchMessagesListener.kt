/*
 * Callback through which an inbox fetch hands back its messages.
 */
package app.sdk.inbox.api.listeners

import com.moengage.inbox.core.model.InboxMessage

/**
 * Receives the inbox messages a fetch found, on the main thread.
 */
interface FetchMessagesListener {
    fun onMessagesFetched(messageList: List<InboxMessage>)
}
