/*
 * Holds the avatar image and name text of the item_bluetooth layout. The inflate overloads create
 * the tree and delegate to bind, which finds both children by id and fails with a
 * NullPointerException naming whichever is missing first.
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

public final class ItemBluetoothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvBlueToothName;

  private ItemBluetoothBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvBlueToothName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvBlueToothName = tvBlueToothName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root is returned, not the parent, because attaching is done by hand below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // ivAvatar is checked first, so if both views are absent the message names ivAvatar.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvBlueToothName;
      TextView tvBlueToothName = rootView.findViewById(id);
      if (tvBlueToothName == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound view is not a ConstraintLayout.
      return new ItemBluetoothBinding((ConstraintLayout) rootView, ivAvatar, tvBlueToothName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
