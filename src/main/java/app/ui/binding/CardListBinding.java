package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The root is a MaterialCardView. The list, the close button and the title are all stored exactly
 * as given, with no lookup or null check.
 */
public final class CardListBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final RecyclerView cardLeftContentRight;

  public final AppCompatImageButton rightCardBtnClose;

  public final MaterialTextView title;

  public CardListBinding(MaterialCardView rootView,
      RecyclerView cardLeftContentRight,
      AppCompatImageButton rightCardBtnClose, MaterialTextView title) {
    this.rootView = rootView;
    this.cardLeftContentRight = cardLeftContentRight;
    this.rightCardBtnClose = rightCardBtnClose;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
