/*
 * Gives typed access to the search layout: a ConstraintLayout root with an icon, an EditText, a
 * RecyclerView, an inner ConstraintLayout, a title and a LinearLayoutCompat header. Both inflate
 * overloads create the tree and pass its root to bind. bind checks six ids in a fixed order and
 * calls the constructor. The constructor keeps four of the views in final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class SearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Positional mapping: suggestionList becomes recyclerView and relativeLayout becomes
     * container. iconImage and searchInput keep their names.
     */
    public SearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull EditText searchInput,
            @NonNull RecyclerView suggestionList,
            @NonNull ConstraintLayout relativeLayout,
            @NonNull AppCompatTextView title,
            @NonNull LinearLayoutCompat topTitle) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.searchInput = searchInput;
        this.recyclerView = suggestionList;
        this.container = relativeLayout;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * A plain EditText from search_input; text watching and input handling are attached by
     * callers.
     */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The ConstraintLayout found under container, separate from the root even though both have the
     * same type.
     */
    @NonNull
    public final ConstraintLayout container;
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout parameters; attachToParent true then
    // adds the root to a parent that must not be null.
    View root = inflater.inflate(R.layout.search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Six ids in order, from icon_image to top_title; title and top_title are required too.
    missingId: {
      id = R.id.icon_image;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.search_input;
      // Any EditText subclass under search_input passes this assignment; another view class throws
      // ClassCastException.
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The inner container is looked up by id within the root, so a layout where the root itself
      // carries the container id would return the root here.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_title;
      LinearLayoutCompat topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, so container feeds relativeLayout and
      // recyclerView feeds suggestionList.
      return new SearchBinding((ConstraintLayout) rootView, iconImage, searchInput, recyclerView,
          container, title, topTitle);
    }
    // For a missing search_input, the message ends in package:id/search_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
