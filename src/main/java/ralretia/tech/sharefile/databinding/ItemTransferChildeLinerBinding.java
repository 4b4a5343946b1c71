/*
 * Binds the item_transfer_childe_liner tree, keeping its root and six children: a ConstraintLayout
 * group, a status ImageView, a RoundedImageView thumbnail, a TransferableProgressView and two
 * TextViews. Callers get an instance from inflate, which inflates and optionally attaches before
 * delegating, or from bind on a tree they already have. bind walks the ids in a fixed order,
 * throws on the first miss, and otherwise passes everything to the private constructor; the fields
 * never change afterwards.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ralretia.tech.sharefile.R;
import ralretia.tech.sharefile.framework.presentation.portal.customview.TransferableProgressView;

public final class ItemTransferChildeLinerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupProfile;

  @NonNull
  public final ImageView imgButtonStatus;

  /**
   * Typed as the library's RoundedImageView, so the layout must declare that class under
   * imgThumbnail or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgThumbnail;

  @NonNull
  public final TransferableProgressView progress;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFilesStatus;

  /**
   * Two TextView parameters sit side by side; the call in bind must keep tvFileName before
   * tvFilesStatus, since swapping them compiles and silently crosses the fields.
   */
  private ItemTransferChildeLinerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupProfile, @NonNull ImageView imgButtonStatus,
      @NonNull RoundedImageView imgThumbnail, @NonNull TransferableProgressView progress,
      @NonNull TextView tvFileName, @NonNull TextView tvFilesStatus) {
    this.rootView = rootView;
    this.groupProfile = groupProfile;
    this.imgButtonStatus = imgButtonStatus;
    this.imgThumbnail = imgThumbnail;
    this.progress = progress;
    this.tvFileName = tvFileName;
    this.tvFilesStatus = tvFilesStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferChildeLinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferChildeLinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added below, and a null parent
    // at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.item_transfer_childe_liner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferChildeLinerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.groupProfile;
      ConstraintLayout groupProfile = rootView.findViewById(id);
      if (groupProfile == null) {
        break missingId;
      }

      id = R.id.imgButtonStatus;
      ImageView imgButtonStatus = rootView.findViewById(id);
      if (imgButtonStatus == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      RoundedImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.progress;
      TransferableProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // Last lookup: if only tvFilesStatus is missing, the five earlier finds are discarded and
      // the exception names tvFilesStatus.
      id = R.id.tvFilesStatus;
      TextView tvFilesStatus = rootView.findViewById(id);
      if (tvFilesStatus == null) {
        break missingId;
      }

      return new ItemTransferChildeLinerBinding((ConstraintLayout) rootView, groupProfile,
          imgButtonStatus, imgThumbnail, progress, tvFileName, tvFilesStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
