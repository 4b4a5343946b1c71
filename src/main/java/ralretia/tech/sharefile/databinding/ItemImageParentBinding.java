/*
 * Binds the item_image_parent layout: a ConstraintLayout root holding a nested ConstraintLayout,
 * an image, a radio button, a RecyclerView and a text label. Inflation and binding follow one
 * path, inflate then bind. bind returns an instance only after all five children are located under
 * the root, so no field is ever null.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class ItemImageParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clViewSmall;

  @NonNull
  public final ImageView imvSmall;

  @NonNull
  public final RadioButton rbSelect;

  /**
   * Not configured here; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rvFullItem;

  @NonNull
  public final TextView tvName;

  private ItemImageParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewSmall, @NonNull ImageView imvSmall,
      @NonNull RadioButton rbSelect, @NonNull RecyclerView rvFullItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clViewSmall = clViewSmall;
    this.imvSmall = imvSmall;
    this.rbSelect = rbSelect;
    this.rvFullItem = rvFullItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, which keeps the parent's layout
    // params. The optional addView below then attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageParentBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID reported in the exception.
    int id;
    // A break exits this labeled block with id still set to the child that failed, skipping the
    // constructor and falling through to the throw.
    missingId: {
      id = R.id.clViewSmall;
      ConstraintLayout clViewSmall = rootView.findViewById(id);
      if (clViewSmall == null) {
        break missingId;
      }

      id = R.id.imvSmall;
      ImageView imvSmall = rootView.findViewById(id);
      if (imvSmall == null) {
        break missingId;
      }

      id = R.id.rbSelect;
      RadioButton rbSelect = rootView.findViewById(id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.rvFullItem;
      RecyclerView rvFullItem = rootView.findViewById(id);
      if (rvFullItem == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only if all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemImageParentBinding((ConstraintLayout) rootView, clViewSmall, imvSmall,
          rbSelect, rvFullItem, tvName);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/entry. For
    // example, it ends in id/rbSelect when the radio button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
