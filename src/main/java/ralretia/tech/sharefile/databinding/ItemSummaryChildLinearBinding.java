/*
 * Binds the item_summary_child_linear layout: a ConstraintLayout root with a plain view, a
 * RoundedImageView thumbnail, a status icon, a LinearLayout, the app's own ProgressCustom view and
 * two text labels. bind resolves the seven child IDs in order and constructs the binding only
 * after all are present, so callers can use any field without null checks. inflate always creates
 * a fresh tree and routes through the same bind.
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
import ralretia.tech.sharefile.framework.presentation.splash.customview.ProgressCustom;

public final class ItemSummaryChildLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View blurView;

  @NonNull
  public final RoundedImageView imvHistoryThumbnail;

  @NonNull
  public final AppCompatImageView imvStatus;

  @NonNull
  public final LinearLayout llPermissionOff;

  /**
   * Custom progress view defined in the app's own splash customview package.
   */
  @NonNull
  public final ProgressCustom pcLoading;

  @NonNull
  public final TextView tvNameDefault;

  @NonNull
  public final TextView tvSizeFile;

  private ItemSummaryChildLinearBinding(@NonNull ConstraintLayout rootView, @NonNull View blurView,
      @NonNull RoundedImageView imvHistoryThumbnail, @NonNull AppCompatImageView imvStatus,
      @NonNull LinearLayout llPermissionOff, @NonNull ProgressCustom pcLoading,
      @NonNull TextView tvNameDefault, @NonNull TextView tvSizeFile) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.imvHistoryThumbnail = imvHistoryThumbnail;
    this.imvStatus = imvStatus;
    this.llPermissionOff = llPermissionOff;
    this.pcLoading = pcLoading;
    this.tvNameDefault = tvNameDefault;
    this.tvSizeFile = tvSizeFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryChildLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryChildLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachment happens only through the addView call.
    // attachToParent true with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.item_summary_child_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryChildLinearBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID reported in the exception.
    int id;
    // With llPermissionOff absent, the breaks leave id set to it, and pcLoading, tvNameDefault and
    // tvSizeFile are not searched.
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

      // findViewById infers its return type from this declaration. A view of another class under
      // pcLoading therefore throws ClassCastException at the assignment rather than returning
      // null.
      id = R.id.pcLoading;
      ProgressCustom pcLoading = rootView.findViewById(id);
      if (pcLoading == null) {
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

      // All seven children were found; the root must itself be a ConstraintLayout or the cast
      // throws.
      return new ItemSummaryChildLinearBinding((ConstraintLayout) rootView, blurView,
          imvHistoryThumbnail, imvStatus, llPermissionOff, pcLoading, tvNameDefault, tvSizeFile);
    }
    // The resource name puts a readable ID in the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
