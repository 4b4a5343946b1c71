/*
 * Binds the item_permisstion layout, gathering an image, three text views and two plain views from
 * under a ConstraintLayout root. inflate builds the view tree and delegates to bind. bind resolves
 * the six child IDs in a fixed order and throws on the first one absent, so a returned binding
 * always has all six references.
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

public final class ItemPermisstionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries this ID; the same
   * holds for view2.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private ItemPermisstionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivActive,
      @NonNull TextView tvActive, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.ivActive = ivActive;
    this.tvActive = tvActive;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermisstionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermisstionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only, and addView below attaches when asked.
    // A null parent is therefore allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.item_permisstion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermisstionBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID reported in the exception.
    int id;
    // Order matters only for reporting: if both tvContent and view2 are absent, tvContent is
    // reported because it is searched first.
    missingId: {
      id = R.id.ivActive;
      ImageView ivActive = rootView.findViewById(id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemPermisstionBinding((ConstraintLayout) rootView, ivActive, tvActive, tvContent,
          tvTitle, view, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
