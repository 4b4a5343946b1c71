/*
 * Wraps one inflated item_summay_image tree and keeps typed references to five of its children, so
 * callers read fields instead of repeating id lookups. inflate builds the tree, optionally adds it
 * to a parent, and hands the root to bind; bind can also take a root inflated elsewhere. bind
 * finds each child in a fixed order and either throws on the first absent id or builds the
 * instance, so no instance ever has a null field.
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
import ralretia.tech.sharefile.framework.presentation.splash.customview.ProgressCustom;

public final class ItemSummayImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to ConstraintLayout, so a layout whose top
   * view is another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPause;

  @NonNull
  public final ImageView imvItem;

  @NonNull
  public final ImageView imvPause;

  @NonNull
  public final ProgressCustom pcLoading;

  @NonNull
  public final TextView tvDuration;

  private ItemSummayImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPause, @NonNull ImageView imvItem, @NonNull ImageView imvPause,
      @NonNull ProgressCustom pcLoading, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.clPause = clPause;
    this.imvItem = imvItem;
    this.imvPause = imvPause;
    this.pcLoading = pcLoading;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummayImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand below, so the value handed to bind is the item
    // root, not the parent; the parent still lets the inflater build the root's layout parameters.
    View root = inflater.inflate(R.layout.item_summay_image, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummayImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.clPause;
      ConstraintLayout clPause = rootView.findViewById(id);
      if (clPause == null) {
        break missingId;
      }

      id = R.id.imvItem;
      ImageView imvItem = rootView.findViewById(id);
      if (imvItem == null) {
        break missingId;
      }

      id = R.id.imvPause;
      ImageView imvPause = rootView.findViewById(id);
      if (imvPause == null) {
        break missingId;
      }

      id = R.id.pcLoading;
      ProgressCustom pcLoading = rootView.findViewById(id);
      if (pcLoading == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemSummayImageBinding((ConstraintLayout) rootView, clPause, imvItem, imvPause,
          pcLoading, tvDuration);
    }
    // Example: if clPause is found but imvItem is not, id still holds R.id.imvItem at the break,
    // so the message names imvItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
