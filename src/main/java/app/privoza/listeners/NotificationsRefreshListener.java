/*
 * Connects the pull-to-refresh gesture on the notifications centre screen to a full reload of its
 * messages.
 */
package app.privoza.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrorix.zallenor.ui.privoza.fragments.NotificationsCentreFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NotificationsCentreFragment fragment;

    public NotificationsRefreshListener(NotificationsCentreFragment notificationsCentreFragment) {
        this.fragment = notificationsCentreFragment;
    }

    @Override
    public final void onRefresh() {
        NotificationsCentreFragment notificationsCentreFragment = this.fragment;
        Intrinsics.checkNotNullParameter(notificationsCentreFragment, "this$0");
        int defaultValue = NotificationsCentreFragment.DEFAULT_VALUE;
        // Every pull calls loadAllMessages. This listener never touches the SwipeRefreshLayout
        // itself, so it does not reset the refreshing indicator.
        notificationsCentreFragment.loadAllMessages();
    }
}
