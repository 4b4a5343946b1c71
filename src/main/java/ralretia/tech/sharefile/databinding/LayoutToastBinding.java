/*
 * Binds the layout_toast view tree, a ConstraintLayout root holding an image and a text view, to
 * typed fields. inflate creates the tree and passes its root to bind, which fails with the first
 * missing child's id.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so it and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final TextView tvContentToast;

  private LayoutToastBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout group,
      @NonNull ImageView ivToast, @NonNull TextView tvContentToast) {
    this.rootView = rootView;
    this.group = group;
    this.ivToast = ivToast;
    this.tvContentToast = tvContentToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only sets the root's layout params here; attaching happens by hand
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root of any other class throws ClassCastException before either lookup.
      ConstraintLayout group = (ConstraintLayout) rootView;

      id = R.id.ivToast;
      // The lookups run in order, ivToast then tvContentToast, so if both are missing only ivToast
      // is reported.
      ImageView ivToast = rootView.findViewById(id);
      if (ivToast == null) {
        break missingId;
      }

      id = R.id.tvContentToast;
      TextView tvContentToast = rootView.findViewById(id);
      if (tvContentToast == null) {
        break missingId;
      }

      return new LayoutToastBinding((ConstraintLayout) rootView, group, ivToast, tvContentToast);
    }
    // Resolves the failing id to its resource name and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
