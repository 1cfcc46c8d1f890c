/*
 * Shows inbox messages in a refreshable list. Once the view is created, loadAllMessages submits a
 * FetchMessagesTask through TaskManager. Its callback fills InboxAdapter with the messages that
 * have not expired, runs markMessageClicked for each unread message, hides the list when nothing
 * came back and reports success to the host. The host is kept as a SyncStatusListener only if it
 * implements that interface. A NotificationRetryListener is registered with ZallenorApp from
 * onResume until onStop.
 */
package com.ralrorix.zallenor.ui.privoza.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.NotificationCenterBinding
import app.privoza.SyncStatusListener
import app.batch.adapter.InboxAdapter
import app.privoza.listeners.NotificationActionListener
import app.privoza.listeners.NotificationRetryListener
import app.privoza.listeners.NotificationsRefreshListener
import app.animation.setViewHidden
import app.fragment.util.DateParser
import app.task.base.TaskManager
import logger.SdkLogger as Logger
import app.inbox.InboxHelper
import app.inbox.MessageClickTask
import app.sdk.inbox.api.listeners.FetchMessagesListener
import com.moengage.inbox.core.model.InboxMessage
import app.inbox.core.FetchMessagesTask
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.ZallenorApp
import java.util.Date

class NotificationsCentreFragment : Fragment() {

    /**
     * Stays null when the attaching context is not a SyncStatusListener, so the success report is
     * skipped.
     */
    private var listener: SyncStatusListener? = null
    private val bindingHelper = FragmentViewLifeCycleHelperImpl<NotificationCenterBinding>()
    val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    private val adapter: InboxAdapter by lazy {
        InboxAdapter().also {
            // Stable ids let RecyclerView keep item identity across the full notifyDataSetChanged
            // in the fetch callback.
            it.setHasStableIds(true)
            it.listener = NotificationActionListener(this@NotificationsCentreFragment)
        }
    }
    /**
     * One lazily created instance, so the same object is added in onResume and removed in onStop.
     */
    private val listenerHolder: NotificationRetryListener by lazy {
        NotificationRetryListener(fragment = this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun markMessageClicked(message: InboxMessage) {
        // Does nothing when the fragment has no context, for example after it has been detached.
        val context = context ?: return
        val inboxHelper = InboxHelper.instance
        try {
            Logger.verbose(inboxHelper.tag + " markMessageClicked() : " + message)
            // A message with id -1 never gets a click task. Any other id is submitted, whether or
            // not it was clicked before.
            if (message.id != -1L) {
                TaskManager.getInstance().execute(MessageClickTask(context, message))
            }
        } catch (e: Exception) {
            Logger.error(inboxHelper.tag + " markMessageClicked() : ", e)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An activity that does not implement the interface leaves listener unchanged.
        if (context is SyncStatusListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = NotificationCenterBinding.inflate(inflater, container, false)
        return bindingHelper.initBinding(binding, this) {
            notificationsList.also {
                it.adapter = adapter
                it.layoutManager = LinearLayoutManager(context)
            }
            // Pull-to-refresh goes to a listener built with this fragment rather than calling
            // loadAllMessages directly.
            refreshLayout.setOnRefreshListener(NotificationsRefreshListener(this@NotificationsCentreFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        (context?.applicationContext as? ZallenorApp)
            ?.addMessageListener(listenerHolder)
    }

    override fun onStop() {
        (context?.applicationContext as? ZallenorApp)
            ?.removeMessageListener(listenerHolder)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAllMessages()
    }

    /**
     * Evaluates to null when there is no context. Otherwise it only submits the task, and the
     * results arrive in the callback.
     */
    fun loadAllMessages() = context?.let { context ->
        val inboxHelper = InboxHelper.instance
        val fetchListener = object : FetchMessagesListener {
            override fun onMessagesFetched(messageList: List<InboxMessage>) {
                // The binding is read through the helper on every callback, so a view destroyed
                // before the fetch finishes yields null and the UI updates are skipped.
                bindingHelper.binding?.refreshLayout?.isRefreshing = false
                val today = Date()
                // The adapter gets only messages whose expiry is later than now; the unread
                // pass and the list visibility below use the full, unfiltered list.
                val filteredList = messageList.filter { message ->
                    DateParser.parse(message.expiry).after(today)
                }
                adapter.inboxMessages.apply {
                    clear()
                    addAll(filteredList)
                }.also {
                    adapter.notifyDataSetChanged()
                    // Unread messages are taken from the full list, so an expired unread message
                    // is still marked clicked even though it is not shown.
                    val unreadMessages = messageList.filter { !it.isClicked }
                    for (message in unreadMessages) {
                        markMessageClicked(message)
                    }
                    bindingHelper.binding?.notificationsList?.also {
                        // The check uses the unfiltered list. With three messages that have all
                        // expired, the list stays visible but empty, and it is hidden only when
                        // the fetch returned zero messages.
                        it.setViewHidden(messageList.isEmpty())
                    }

                }
                // Reported after every delivered fetch, including when the view is already gone.
                listener?.onSyncSucceeded()
            }
        }
        // Only exceptions thrown while submitting the task are caught here, and they are just
        // logged.
        try {
            TaskManager.getInstance().execute(
                FetchMessagesTask(context, "", fetchListener)
            )
        } catch (e: Exception) {
            Logger.error(inboxHelper.tag + " getAllMessages() : ", e)
        }
    }

}
