/*
 * Wraps the games layout and exposes its root ConstraintLayout, a FrameLayout container and a
 * CustomProgressBar. inflate builds the tree from activity_games and always hands the root to
 * bind. bind checks the container first and then the progress bar, and fails on the first one
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.core.ui.CustomProgressBar;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code activity_games.xml}: the games screen's navigation host and its scroll
 * indicator.
 */
public final class ActivityGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout gamesContainer;

  @NonNull
  public final CustomProgressBar scrollIndicator;

  private ActivityGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout gamesContainer, @NonNull CustomProgressBar scrollIndicator) {
    this.rootView = rootView;
    this.gamesContainer = gamesContainer;
    this.scrollIndicator = scrollIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but attachToRoot false lets it size the root from that parent's
    // layout parameters without adding it. When attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamesBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a failed lookup the code below the
    // block can still name it.
    int id;
    // The labeled block gives a single failure exit: any null lookup breaks out to the throw,
    // while success returns from inside the block. The throw is therefore only reached on failure.
    missingId: {
      id = R.id.games_container;
      FrameLayout gamesContainer = rootView.findViewById(id);
      if (gamesContainer == null) {
        break missingId;
      }
      id = R.id.scroll_indicator;
      CustomProgressBar scrollIndicator = rootView.findViewById(id);
      if (scrollIndicator == null) {
        break missingId;
      }
      // The root must itself be a ConstraintLayout; another root class throws ClassCastException
      // instead of the missing-view message.
      return new ActivityGamesBinding((ConstraintLayout) rootView, gamesContainer, scrollIndicator);
    }
    // If games_container is absent, scroll_indicator is never looked up, so the message always
    // names the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
