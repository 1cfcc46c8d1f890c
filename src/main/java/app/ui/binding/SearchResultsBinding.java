/*
 * Binds the search_results layout, whose root is a CircularRevealCoordinatorLayout. inflate builds
 * the tree and hands it to bind, which looks up each child in order and throws a
 * NullPointerException naming the first missing id. It then passes the views by position to the
 * constructor. The constructor keeps the form layout, the edit texts, the exit icon, the two
 * scroll cards, the list, the spinner, the next button and the skip text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class SearchResultsBinding implements ViewBinding {
    /**
     * Root cast from the view given to bind; a root of another class fails with ClassCastException
     * after all lookups pass.
     */
    public final CircularRevealCoordinatorLayout rootView;

    /**
     * Slot binding, filled from form_layout.
     */
    public final LinearLayout formLayout;

    /**
     * Slot etSearch, filled from child_name_edit_text.
     */
    public final EditText childNameEditText;

    /**
     * Slot searchClearIcon, filled from exit_btn.
     */
    public final AppCompatImageView exitBtn;

    /**
     * Slot searchLayoutFilterTextview, filled from intro_carousel_left_scroll.
     */
    public final MaterialCardView introCarouselLeftScroll;

    /**
     * Slot searchLayoutFilterView, filled from intro_carousel_right_scroll.
     */
    public final MaterialCardView introCarouselRightScroll;

    /**
     * Slot searchRecycler, filled from carousel_list.
     */
    public final RecyclerView carouselList;

    /**
     * Slot searchResultEditText, filled from learning_level_text.
     */
    public final EditText learningLevelText;

    /**
     * Slot searchSort, filled from learning_level_spinner.
     */
    public final AppCompatSpinner learningLevelSpinner;

    /**
     * Slot searchTopButton, filled from next_btn.
     */
    public final MaterialButton nextBtn;

    /**
     * Slot tagTv, filled from skip_text.
     */
    public final AppCompatTextView skipText;

    /**
     * Matched by position. brightness_seekbar, result_count, search_button_card, search_filter,
     * search_result_text and search_results_search_button are required by bind but not stored, and
     * three MaterialCardView slots sit side by side, so their order must match bind's.
     */
    public SearchResultsBinding(CircularRevealCoordinatorLayout rootView,
            LinearLayout binding,
            LinearLayoutCompat brightnessSeekbar,
            EditText etSearch,
            MaterialTextView resultCount,
            LinearLayoutCompat searchButtonCard,
            AppCompatImageView searchClearIcon,
            MaterialCardView searchFilter,
            MaterialCardView searchLayoutFilterTextview,
            MaterialCardView searchLayoutFilterView,
            RecyclerView searchRecycler,
            EditText searchResultEditText,
            MaterialTextView searchResultText,
            LinearLayoutCompat searchResultsSearchButton,
            AppCompatSpinner searchSort,
            MaterialButton searchTopButton,
            AppCompatTextView tagTv) {
        this.rootView = rootView;
        this.formLayout = binding;
        this.childNameEditText = etSearch;
        this.exitBtn = searchClearIcon;
        this.introCarouselLeftScroll = searchLayoutFilterTextview;
        this.introCarouselRightScroll = searchLayoutFilterView;
        this.carouselList = searchRecycler;
        this.learningLevelText = searchResultEditText;
        this.learningLevelSpinner = searchSort;
        this.nextBtn = searchTopButton;
        this.skipText = tagTv;
    }

    @Override
    public View getRoot() { return rootView; }
  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params; attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.form_layout;
      LinearLayout formLayout = rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.brightness_seekbar;
      LinearLayoutCompat brightnessSeekbar = rootView.findViewById(id);
      if (brightnessSeekbar == null) {
        break missingId;
      }

      id = R.id.child_name_edit_text;
      EditText childNameEditText = rootView.findViewById(id);
      if (childNameEditText == null) {
        break missingId;
      }

      // Example: if form_layout, brightness_seekbar and child_name_edit_text are found but
      // result_count is not, id holds R.id.result_count, and the message names it.
      id = R.id.result_count;
      MaterialTextView resultCount = rootView.findViewById(id);
      if (resultCount == null) {
        break missingId;
      }

      id = R.id.search_button_card;
      LinearLayoutCompat searchButtonCard = rootView.findViewById(id);
      if (searchButtonCard == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      AppCompatImageView exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.search_filter;
      MaterialCardView searchFilter = rootView.findViewById(id);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.intro_carousel_left_scroll;
      MaterialCardView introCarouselLeftScroll = rootView.findViewById(id);
      if (introCarouselLeftScroll == null) {
        break missingId;
      }

      id = R.id.intro_carousel_right_scroll;
      MaterialCardView introCarouselRightScroll = rootView.findViewById(id);
      if (introCarouselRightScroll == null) {
        break missingId;
      }

      id = R.id.carousel_list;
      RecyclerView carouselList = rootView.findViewById(id);
      if (carouselList == null) {
        break missingId;
      }

      id = R.id.learning_level_text;
      EditText learningLevelText = rootView.findViewById(id);
      if (learningLevelText == null) {
        break missingId;
      }

      id = R.id.search_result_text;
      MaterialTextView searchResultText = rootView.findViewById(id);
      if (searchResultText == null) {
        break missingId;
      }

      id = R.id.search_results_search_button;
      LinearLayoutCompat searchResultsSearchButton = rootView.findViewById(id);
      if (searchResultsSearchButton == null) {
        break missingId;
      }

      id = R.id.learning_level_spinner;
      AppCompatSpinner learningLevelSpinner = rootView.findViewById(id);
      if (learningLevelSpinner == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.skip_text;
      AppCompatTextView skipText = rootView.findViewById(id);
      if (skipText == null) {
        break missingId;
      }

      // The cast and the construction run only after all lookups succeed.
      return new SearchResultsBinding((CircularRevealCoordinatorLayout) rootView, formLayout,
          brightnessSeekbar, childNameEditText, resultCount, searchButtonCard, exitBtn, searchFilter,
          introCarouselLeftScroll, introCarouselRightScroll, carouselList, learningLevelText,
          searchResultText, searchResultsSearchButton, learningLevelSpinner, nextBtn, skipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
