/*
 * Handles a tap on an inbox message in three steps: it finds the message's navigation data and
 * tells the adapter's listener about the click while tracking an event, then refreshes the tapped
 * item, then logs the message's content. The message, adapter and adapter position are captured
 * when the row is bound, so the refresh targets the position the row had at that time. Every step
 * runs inside one try block, and its catch rethrows any throwable unchanged.
 */
package app.batch.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

import app.ui.screen.action.CardViewHolder.Listener;

public final class InboxMessageClickListener implements View.OnClickListener {
    public final InboxAdapter adapter;
    public final com.moengage.inbox.core.model.InboxMessage message;
    public final int position;

    public InboxMessageClickListener(com.moengage.inbox.core.model.InboxMessage inboxMessage, InboxAdapter inboxAdapter, int position) {
        this.message = inboxMessage;
        this.adapter = inboxAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            com.moengage.inbox.core.model.InboxMessage inboxMessage = this.message;
            InboxAdapter inboxAdapter = this.adapter;
            int position = this.position;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inboxMessage, "$inboxMessage");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inboxAdapter, "this$0");
            Map<String, Object> map = null;
            Iterable actions = inboxMessage.getAction();
            // Keeps only navigation actions, in their original order, and drops other action
            // types.
            ArrayList<Object> messageActions = new ArrayList<>();
            for (Object action : actions) {
                if (action instanceof com.moengage.inbox.core.model.actions.NavigationAction) {
                    messageActions.add(action);
                }
            }
            // firstOrNull gives null for an empty list, so a message with no navigation action
            // leaves map null and skips the listener calls below.
            com.moengage.inbox.core.model.actions.NavigationAction messageAction = (com.moengage.inbox.core.model.actions.NavigationAction) kotlin.collections.CollectionsKt.firstOrNull(messageActions);
            if (messageAction != null) {
                map = messageAction.getKvPair();
            }
            if (map != null) {
                // The listener and the event tracking run only when the first navigation action's
                // pairs contain this key, and its value becomes the event name. For example, pairs
                // {gcm_activityName=X} give trackEvent("X", pairs).
                Object obj = map.get("gcm_activityName");
                if (obj != null) {
                    InboxAdapter.OnMessageClickListener onMessageClickListener = inboxAdapter.listener;
                    if (onMessageClickListener != null) {
                        onMessageClickListener.onMessageClick(inboxMessage);
                    }
                    Listener listener = inboxAdapter.listener;
                    if (listener != null) {
                        listener.trackEvent((String) obj, map);
                    }
                }
            }
            // Runs whether or not a listener was called, redrawing just the one item at the
            // captured position with no payload.
            inboxAdapter.notifyItemRangeChanged(position, 1, null);
            timber.log.Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("MESS: textContent: ", inboxMessage.getTextContent()), new Object[0]);
            timber.log.Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("MESS: mediaContent: ", inboxMessage.getMediaContent()), new Object[0]);
            // The loop and log lines from here on only write debug output and change no state.
            for (com.moengage.inbox.core.model.actions.Action inboxAction : inboxMessage.getAction()) {
                if (inboxAction instanceof com.moengage.inbox.core.model.actions.NavigationAction) {
                    timber.log.Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("MESS: action:KvPairs: ", ((com.moengage.inbox.core.model.actions.NavigationAction) inboxAction).getKvPair()), new Object[0]);
                }
            }
            timber.log.Timber.Tree tree = timber.log.Timber.Forest;
            tree.d("MESS: inboxMessage: " + inboxMessage + ' ', new Object[0]);
            if (inboxMessage.getPayload().has("moeFeatures")) {
                tree.d(kotlin.jvm.internal.Intrinsics.stringPlus("MESS: moeFeatures: ", inboxMessage.getPayload().get("moeFeatures")), new Object[0]);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception unchecked, since onClick cannot declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
