/*
 * Binds the status layout, a ConstraintLayout root, to typed fields for a status text, a status
 * image and a ConstraintLayout found under cl_root. bind requires five ids, including a spacer
 * view and a divider image, and passes them positionally to the constructor, which keeps three.
 * Both inflate overloads delegate to bind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class StatusBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView tvStatus;

    @NonNull
    public final AppCompatImageView ivStatus;

    /**
     * Looked up by id under the root; findViewById also checks the root itself, so if the root
     * carries cl_root, this field and rootView hold the same object.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * ivStatus and ivDivider share a type, so their positions decide which image becomes ivStatus.
     * vSpace and ivDivider must exist but are not stored.
     */
    public StatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView tvStatus,
            @NonNull View vSpace,
            @NonNull AppCompatImageView ivStatus,
            @NonNull AppCompatImageView ivDivider,
            @NonNull ConstraintLayout clRoot) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
        this.ivStatus = ivStatus;
        this.clRoot = clRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static StatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters; the addView below attaches on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.tv_status;
      MaterialTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // v_space accepts any View type, so only its absence stops bind here.
      id = R.id.v_space;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      AppCompatImageView ivDivider = rootView.findViewById(id);
      if (ivDivider == null) {
        break missingId;
      }

      // cl_root is the last required id; if only it is missing, the message names cl_root.
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout or the cast throws ClassCastException.
      return new StatusBinding((ConstraintLayout) rootView, tvStatus, vSpace, ivStatus, ivDivider,
          clRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
