/*
 * Binds the item_history_child_linear layout, which has a blur view, a rounded thumbnail, a status
 * image, a LinearLayout, and name and size texts under a ConstraintLayout root. Inflation and
 * binding follow one path. inflate creates the tree, and bind finds the six children in order and
 * builds the holder only if all are present. Otherwise bind throws a NullPointerException with the
 * resource name of the first one missing.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ralretia.tech.sharefile.R;

public final class ItemHistoryChildLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so any widget class with the blurView id satisfies the lookup, and no
   * subtype API is exposed.
   */
  @NonNull
  public final View blurView;

  /**
   * Typed as RoundedImageView, so the view with this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imvHistoryThumbnail;

  @NonNull
  public final AppCompatImageView imvStatus;

  @NonNull
  public final LinearLayout llPermissionOff;

  @NonNull
  public final TextView tvNameDefault;

  @NonNull
  public final TextView tvSizeFile;

  private ItemHistoryChildLinearBinding(@NonNull ConstraintLayout rootView, @NonNull View blurView,
      @NonNull RoundedImageView imvHistoryThumbnail, @NonNull AppCompatImageView imvStatus,
      @NonNull LinearLayout llPermissionOff, @NonNull TextView tvNameDefault,
      @NonNull TextView tvSizeFile) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.imvHistoryThumbnail = imvHistoryThumbnail;
    this.imvStatus = imvStatus;
    this.llPermissionOff = llPermissionOff;
    this.tvNameDefault = tvNameDefault;
    this.tvSizeFile = tvSizeFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryChildLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryChildLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the item root. Attachment is done below and
    // throws at addView if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_history_child_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryChildLinearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // blurView is looked up first. A layout lacking it fails at once with id set to the blurView
    // id, and none of the five later views are searched.
    missingId: {
      id = R.id.blurView;
      View blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.imvHistoryThumbnail;
      RoundedImageView imvHistoryThumbnail = rootView.findViewById(id);
      if (imvHistoryThumbnail == null) {
        break missingId;
      }

      id = R.id.imvStatus;
      AppCompatImageView imvStatus = rootView.findViewById(id);
      if (imvStatus == null) {
        break missingId;
      }

      id = R.id.llPermissionOff;
      LinearLayout llPermissionOff = rootView.findViewById(id);
      if (llPermissionOff == null) {
        break missingId;
      }

      id = R.id.tvNameDefault;
      TextView tvNameDefault = rootView.findViewById(id);
      if (tvNameDefault == null) {
        break missingId;
      }

      id = R.id.tvSizeFile;
      TextView tvSizeFile = rootView.findViewById(id);
      if (tvSizeFile == null) {
        break missingId;
      }

      return new ItemHistoryChildLinearBinding((ConstraintLayout) rootView, blurView,
          imvHistoryThumbnail, imvStatus, llPermissionOff, tvNameDefault, tvSizeFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
