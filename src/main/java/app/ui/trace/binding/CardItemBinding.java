package app.ui.trace.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Card binding whose constructor takes a back ImageView that is dropped. Only root, image,
 * recyclerView and label stay reachable.
 */
public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView label;

  /**
   * back is required non-null but discarded; keep the argument position when calling even though
   * nothing reads it.
   */
  public CardItemBinding(@NonNull MaterialCardView rootView,
                          @NonNull ImageView back,
      @NonNull AppCompatImageView image, @NonNull RecyclerView recyclerView,
      @NonNull TextView label) {
    this.root = rootView;
    this.image = image;
    this.recyclerView = recyclerView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
