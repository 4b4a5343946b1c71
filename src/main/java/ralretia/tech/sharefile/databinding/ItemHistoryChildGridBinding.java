/*
 * Holds the views of the item_history_child_grid layout: a thumbnail, a LinearLayout, a history
 * text and a video-length text under a ConstraintLayout root. The inflate overloads produce the
 * tree and delegate to bind. bind finds the four children in turn and either returns a new holder
 * or throws a NullPointerException naming the first missing view.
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

import ralretia.tech.sharefile.R;

public final class ItemHistoryChildGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an AppCompatImageView or subclass in the layout, because the lookup in bind assigns it
   * to that type and a different class throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imvHistoryThumbnail;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvVideoLength;

  private ItemHistoryChildGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvHistoryThumbnail, @NonNull LinearLayout llHistory,
      @NonNull TextView tvHistory, @NonNull TextView tvVideoLength) {
    this.rootView = rootView;
    this.imvHistoryThumbnail = imvHistoryThumbnail;
    this.llHistory = llHistory;
    this.tvHistory = tvHistory;
    this.tvVideoLength = tvVideoLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryChildGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryChildGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the item root and gives it the
    // parent's layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_history_child_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryChildGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With tvHistory missing, id holds the tvHistory id at the break and tvVideoLength is never
    // looked up.
    missingId: {
      id = R.id.imvHistoryThumbnail;
      AppCompatImageView imvHistoryThumbnail = rootView.findViewById(id);
      if (imvHistoryThumbnail == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvVideoLength;
      TextView tvVideoLength = rootView.findViewById(id);
      if (tvVideoLength == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new ItemHistoryChildGridBinding((ConstraintLayout) rootView, imvHistoryThumbnail,
          llHistory, tvHistory, tvVideoLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
