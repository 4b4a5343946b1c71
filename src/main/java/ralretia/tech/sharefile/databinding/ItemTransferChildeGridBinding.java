/*
 * Binds the item_transfer_childe_grid tree: the root plus six children, including a
 * TransferableProgressView and a bare View named bgBlack. inflate creates the tree, optionally
 * attaches it, and passes the root to bind, which may also be called directly on an existing tree.
 * bind resolves the children by id in field order and reaches the private constructor only when
 * all six exist.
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
import ralretia.tech.sharefile.framework.presentation.portal.customview.TransferableProgressView;

public final class ItemTransferChildeGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBlack;

  @NonNull
  public final ImageView imgButton;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TransferableProgressView progress;

  @NonNull
  public final TextView tvDuration;

  /**
   * Parameter order must match the call in bind; the three ImageView parameters share a type, so
   * swapping two of them still compiles but wires the wrong view to a field.
   */
  private ItemTransferChildeGridBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBlack,
      @NonNull ImageView imgButton, @NonNull ImageView imgStatus, @NonNull ImageView imgThumbnail,
      @NonNull TransferableProgressView progress, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.bgBlack = bgBlack;
    this.imgButton = imgButton;
    this.imgStatus = imgStatus;
    this.imgThumbnail = imgThumbnail;
    this.progress = progress;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferChildeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout parameters out
    // of the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferChildeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transfer_childe_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferChildeGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bgBlack;
      // Declared as plain View, so any view type under bgBlack passes; the typed lookups below
      // instead throw ClassCastException when the layout's view does not match the declared type.
      View bgBlack = rootView.findViewById(id);
      if (bgBlack == null) {
        break missingId;
      }

      id = R.id.imgButton;
      ImageView imgButton = rootView.findViewById(id);
      if (imgButton == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.progress;
      TransferableProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemTransferChildeGridBinding((ConstraintLayout) rootView, bgBlack, imgButton,
          imgStatus, imgThumbnail, progress, tvDuration);
    }
    // Example: if imgStatus is absent, the break leaves id at R.id.imgStatus and getResourceName
    // turns it into a package:type/entry name for the message; an id it cannot resolve throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
