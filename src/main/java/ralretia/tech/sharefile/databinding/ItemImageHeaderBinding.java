/*
 * Holds direct references to the children of the item_image_header layout so callers skip repeated
 * lookups. Both inflate overloads end in bind, which searches the root for each child ID. It
 * constructs the binding only when all three children are found, so every public field is non-null
 * after creation.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class ItemImageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvCheckAll;

  @NonNull
  public final AppCompatImageView imvSmall;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemImageHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvCheckAll,
      @NonNull AppCompatImageView imvSmall, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imvCheckAll = imvCheckAll;
    this.imvSmall = imvSmall;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is done by hand below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageHeaderBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID reported in the exception.
    int id;
    // Children are checked in field order, and the first miss leaves the block. With imvSmall
    // absent, the message names imvSmall and tvName is never searched.
    missingId: {
      id = R.id.imvCheckAll;
      ImageView imvCheckAll = rootView.findViewById(id);
      if (imvCheckAll == null) {
        break missingId;
      }

      id = R.id.imvSmall;
      AppCompatImageView imvSmall = rootView.findViewById(id);
      if (imvSmall == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemImageHeaderBinding((ConstraintLayout) rootView, imvCheckAll, imvSmall, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
