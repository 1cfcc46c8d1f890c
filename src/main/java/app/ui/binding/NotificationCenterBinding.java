/*
 * Binds the notification center screen layout and exposes its notifications RecyclerView and
 * SwipeRefreshLayout on a ConstraintLayout root. bind checks three child ids, including a
 * no-notifications text view, through nested conditions. It throws naming the first one absent.
 * Both inflate methods inflate detached, optionally attach and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.R;
import androidx.annotation.NonNull;

public final class NotificationCenterBinding implements ViewBinding {
  public final RecyclerView notificationsList;

  public final SwipeRefreshLayout refreshLayout;

  public final ConstraintLayout rootView;

  /**
   * Parameters map by position; the text view is required by bind but only the list and refresh
   * layout become fields.
   */
  public NotificationCenterBinding(ConstraintLayout rootView,
      MaterialTextView noNotificationsTv,
      RecyclerView notificationsRv,
      SwipeRefreshLayout notificationsSwipeRefresh) {
    this.rootView = rootView;
    this.notificationsList = notificationsRv;
    this.refreshLayout = notificationsSwipeRefresh;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers get the concrete root type without a
   * cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NotificationCenterBinding bind(View rootView) {
    // id tracks the current lookup. If the text view and list are found but the refresh layout is
    // not, the throw names notifications_swipe_refresh.
    int id = R.id.no_notifications_tv;
    MaterialTextView noNotificationsTv = rootView.findViewById(R.id.no_notifications_tv);
    if (noNotificationsTv != null) {
      id = R.id.notifications_rv;
      RecyclerView notificationsRv = rootView.findViewById(R.id.notifications_rv);
      if (notificationsRv != null) {
        id = R.id.notifications_swipe_refresh;
        SwipeRefreshLayout notificationsSwipeRefresh = rootView.findViewById(R.id.notifications_swipe_refresh);
        if (notificationsSwipeRefresh != null) {
          return new NotificationCenterBinding((ConstraintLayout) rootView, noNotificationsTv, notificationsRv, notificationsSwipeRefresh);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NotificationCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotificationCenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; addView attaches once if asked.
    View root = inflater.inflate(R.layout.activity_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
