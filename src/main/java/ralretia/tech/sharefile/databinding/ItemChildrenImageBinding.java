/*
 * Binds the item_children_image layout: a check image, an item image and a duration text under a
 * ConstraintLayout root. Inflating ends in bind, which collects the three children in order and
 * either builds the holder or throws a NullPointerException with the resource name of the first
 * view it did not find.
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

public final class ItemChildrenImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvCheck;

  @NonNull
  public final ImageView imvItem;

  @NonNull
  public final TextView tvDuration;

  private ItemChildrenImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvCheck,
      @NonNull ImageView imvItem, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.imvCheck = imvCheck;
    this.imvItem = imvItem;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the returned view is the item root.
    // attachToParent true with parent null throws at addView.
    View root = inflater.inflate(R.layout.item_children_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is reassigned before every lookup, a break leaves it set to the view that failed.
    // A missing imvItem stops the search before tvDuration.
    missingId: {
      id = R.id.imvCheck;
      ImageView imvCheck = rootView.findViewById(id);
      if (imvCheck == null) {
        break missingId;
      }

      id = R.id.imvItem;
      ImageView imvItem = rootView.findViewById(id);
      if (imvItem == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemChildrenImageBinding((ConstraintLayout) rootView, imvCheck, imvItem,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
