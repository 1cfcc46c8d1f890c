/*
 * Binds the lanle_zo layout, whose root must be a ConstraintLayout, to twenty-four typed fields:
 * two FrameLayouts, two TextViews, four button ImageViews and sixteen crayon ImageViews. Both
 * inflate overloads build the tree and delegate to bind. bind resolves every id under the root in
 * field order and calls the private constructor only once all have been found, so a returned
 * instance never has a null field. The class attaches no listeners and sets nothing on the views;
 * it only holds references to them for the code that uses the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code lanle_zo.xml}.
 */
public final class LanleZoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the view carrying paint_container must be a FrameLayout or a subclass
   * of it, or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final FrameLayout paintContainer;

  @NonNull
  public final FrameLayout loaderLayout;

  /**
   * startTimeView and elapsedTimeView are both TextView, so nothing in their types stops one from
   * being passed where the other belongs.
   */
  @NonNull
  public final TextView startTimeView;

  @NonNull
  public final TextView elapsedTimeView;

  @NonNull
  public final ImageView undoButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView backButton;

  /**
   * First of sixteen crayon ImageViews. Each one is a separate required view, so removing any of
   * them from the layout makes bind throw rather than leave that field unset.
   */
  @NonNull
  public final ImageView crayonPurpleDark;

  @NonNull
  public final ImageView crayonPurpleLight;

  @NonNull
  public final ImageView crayonGreenDark;

  @NonNull
  public final ImageView crayonGreenLight;

  @NonNull
  public final ImageView crayonGreenLightBaby;

  @NonNull
  public final ImageView crayonOrangeDark;

  @NonNull
  public final ImageView crayonOrangeLight;

  @NonNull
  public final ImageView crayonYellowLight;

  @NonNull
  public final ImageView crayonBlueDark;

  @NonNull
  public final ImageView crayonBlueLight;

  @NonNull
  public final ImageView crayonPinkDark;

  @NonNull
  public final ImageView crayonPinkLight;

  @NonNull
  public final ImageView crayonBlack;

  @NonNull
  public final ImageView crayonGrey;

  @NonNull
  public final ImageView crayonWhite;

  @NonNull
  public final ImageView crayonBrown;

  /**
   * Takes the root and then the views in the same order bind looks them up. From the sixth
   * parameter on, all twenty are ImageView, so swapping two of them would still compile and would
   * quietly cross two fields.
   */
  private LanleZoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout paintContainer,
      @NonNull FrameLayout loaderLayout, @NonNull TextView startTimeView,
      @NonNull TextView elapsedTimeView, @NonNull ImageView undoButton,
      @NonNull ImageView shareButton, @NonNull ImageView saveButton, @NonNull ImageView backButton,
      @NonNull ImageView crayonPurpleDark, @NonNull ImageView crayonPurpleLight,
      @NonNull ImageView crayonGreenDark, @NonNull ImageView crayonGreenLight,
      @NonNull ImageView crayonGreenLightBaby, @NonNull ImageView crayonOrangeDark,
      @NonNull ImageView crayonOrangeLight, @NonNull ImageView crayonYellowLight,
      @NonNull ImageView crayonBlueDark, @NonNull ImageView crayonBlueLight,
      @NonNull ImageView crayonPinkDark, @NonNull ImageView crayonPinkLight,
      @NonNull ImageView crayonBlack, @NonNull ImageView crayonGrey, @NonNull ImageView crayonWhite,
      @NonNull ImageView crayonBrown) {
    // Every field is final and set only here, so a binding cannot be pointed at a different tree
    // later.
    this.rootView = rootView;
    this.paintContainer = paintContainer;
    this.loaderLayout = loaderLayout;
    this.startTimeView = startTimeView;
    this.elapsedTimeView = elapsedTimeView;
    this.undoButton = undoButton;
    this.shareButton = shareButton;
    this.saveButton = saveButton;
    this.backButton = backButton;
    this.crayonPurpleDark = crayonPurpleDark;
    this.crayonPurpleLight = crayonPurpleLight;
    this.crayonGreenDark = crayonGreenDark;
    this.crayonGreenLight = crayonGreenLight;
    this.crayonGreenLightBaby = crayonGreenLightBaby;
    this.crayonOrangeDark = crayonOrangeDark;
    this.crayonOrangeLight = crayonOrangeLight;
    this.crayonYellowLight = crayonYellowLight;
    this.crayonBlueDark = crayonBlueDark;
    this.crayonBlueLight = crayonBlueLight;
    this.crayonPinkDark = crayonPinkDark;
    this.crayonPinkLight = crayonPinkLight;
    this.crayonBlack = crayonBlack;
    this.crayonGrey = crayonGrey;
    this.crayonWhite = crayonWhite;
    this.crayonBrown = crayonBrown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanleZoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout attributes have no container to produce layout
    // parameters from, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanleZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the root detached even when a parent is given. It is added below only
    // on request, and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.lanle_zo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanleZoBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.paint_container;
      // If a view with this id exists but is not a FrameLayout, the generic findViewById result
      // fails its cast here with ClassCastException, not the missing-view NullPointerException.
      FrameLayout paintContainer = rootView.findViewById(id);
      if (paintContainer == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      FrameLayout loaderLayout = rootView.findViewById(id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.start_time_view;
      TextView startTimeView = rootView.findViewById(id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.elapsed_time_view;
      TextView elapsedTimeView = rootView.findViewById(id);
      if (elapsedTimeView == null) {
        break missingId;
      }

      id = R.id.undo_button;
      ImageView undoButton = rootView.findViewById(id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      ImageView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // The crayon lookups run in declaration order, purple through brown. That order only decides
      // which id the error names when several views are missing.
      id = R.id.crayon_purple_dark;
      ImageView crayonPurpleDark = rootView.findViewById(id);
      if (crayonPurpleDark == null) {
        break missingId;
      }

      id = R.id.crayon_purple_light;
      ImageView crayonPurpleLight = rootView.findViewById(id);
      if (crayonPurpleLight == null) {
        break missingId;
      }

      id = R.id.crayon_green_dark;
      ImageView crayonGreenDark = rootView.findViewById(id);
      if (crayonGreenDark == null) {
        break missingId;
      }

      id = R.id.crayon_green_light;
      ImageView crayonGreenLight = rootView.findViewById(id);
      if (crayonGreenLight == null) {
        break missingId;
      }

      id = R.id.crayon_green_light_baby;
      ImageView crayonGreenLightBaby = rootView.findViewById(id);
      if (crayonGreenLightBaby == null) {
        break missingId;
      }

      id = R.id.crayon_orange_dark;
      ImageView crayonOrangeDark = rootView.findViewById(id);
      if (crayonOrangeDark == null) {
        break missingId;
      }

      id = R.id.crayon_orange_light;
      ImageView crayonOrangeLight = rootView.findViewById(id);
      if (crayonOrangeLight == null) {
        break missingId;
      }

      id = R.id.crayon_yellow_light;
      ImageView crayonYellowLight = rootView.findViewById(id);
      if (crayonYellowLight == null) {
        break missingId;
      }

      id = R.id.crayon_blue_dark;
      ImageView crayonBlueDark = rootView.findViewById(id);
      if (crayonBlueDark == null) {
        break missingId;
      }

      id = R.id.crayon_blue_light;
      ImageView crayonBlueLight = rootView.findViewById(id);
      if (crayonBlueLight == null) {
        break missingId;
      }

      id = R.id.crayon_pink_dark;
      ImageView crayonPinkDark = rootView.findViewById(id);
      if (crayonPinkDark == null) {
        break missingId;
      }

      id = R.id.crayon_pink_light;
      ImageView crayonPinkLight = rootView.findViewById(id);
      if (crayonPinkLight == null) {
        break missingId;
      }

      id = R.id.crayon_black;
      ImageView crayonBlack = rootView.findViewById(id);
      if (crayonBlack == null) {
        break missingId;
      }

      id = R.id.crayon_grey;
      ImageView crayonGrey = rootView.findViewById(id);
      if (crayonGrey == null) {
        break missingId;
      }

      id = R.id.crayon_white;
      ImageView crayonWhite = rootView.findViewById(id);
      if (crayonWhite == null) {
        break missingId;
      }

      id = R.id.crayon_brown;
      ImageView crayonBrown = rootView.findViewById(id);
      if (crayonBrown == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and fails only after all twenty-four
      // lookups succeed. The argument list must stay in constructor order; the compiler cannot
      // catch a swap among the twenty ImageView arguments.
      return new LanleZoBinding((ConstraintLayout) rootView, paintContainer, loaderLayout,
          startTimeView, elapsedTimeView, undoButton, shareButton, saveButton, backButton,
          crayonPurpleDark, crayonPurpleLight, crayonGreenDark, crayonGreenLight,
          crayonGreenLightBaby, crayonOrangeDark, crayonOrangeLight, crayonYellowLight,
          crayonBlueDark, crayonBlueLight, crayonPinkDark, crayonPinkLight, crayonBlack, crayonGrey,
          crayonWhite, crayonBrown);
    }
    // Reached only through a break, with id set to the first id not found. For example, if
    // crayon_grey and crayon_brown are both absent, id holds R.id.crayon_grey, and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
