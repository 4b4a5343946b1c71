/*
 * Binds the item_login_image layout, exposing its ConstraintLayout root and a single
 * CircleImageView from the hdodenhof library. bind requires that one child to be present and
 * otherwise throws with its resource name.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ralretia.tech.sharefile.R;

public final class ItemLoginImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgHomeItem;

  private ItemLoginImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgHomeItem) {
    this.rootView = rootView;
    this.imgHomeItem = imgHomeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching stays under this method's control;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_login_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginImageBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID reported in the exception.
    int id;
    // With a single lookup, the block has one exit: either a complete binding is returned, or
    // control reaches the throw with id set to imgHomeItem.
    missingId: {
      id = R.id.imgHomeItem;
      CircleImageView imgHomeItem = rootView.findViewById(id);
      if (imgHomeItem == null) {
        break missingId;
      }

      return new ItemLoginImageBinding((ConstraintLayout) rootView, imgHomeItem);
    }
    // NullPointerException is used here as the failure type for a missing view, not for a null
    // argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
