/*
 * Keeps typed references to the views of the item_all_music layout. Both inflate overloads build
 * the tree and pass its root to bind, which looks up five required children and either wraps them
 * with the root in a new holder or throws a NullPointerException naming the first one absent. bind
 * also works on a view inflated elsewhere.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ralretia.tech.sharefile.R;

public final class ItemAllMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvCheck;

  @NonNull
  public final RoundedImageView imvIconApp;

  @NonNull
  public final LinearLayout llPermissionOff;

  @NonNull
  public final TextView tvNameDefault;

  @NonNull
  public final TextView tvSizeFile;

  private ItemAllMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvCheck,
      @NonNull RoundedImageView imvIconApp, @NonNull LinearLayout llPermissionOff,
      @NonNull TextView tvNameDefault, @NonNull TextView tvSizeFile) {
    this.rootView = rootView;
    this.imvCheck = imvCheck;
    this.imvIconApp = imvIconApp;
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
  public static ItemAllMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the item root, not the parent, while the
    // parent still supplies layout params. Passing attachToParent as true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_all_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups stop at the first miss: if imvCheck is found but imvIconApp is not, id still holds
    // the imvIconApp id at the break and the later three views are never searched.
    missingId: {
      id = R.id.imvCheck;
      ImageView imvCheck = rootView.findViewById(id);
      if (imvCheck == null) {
        break missingId;
      }

      id = R.id.imvIconApp;
      RoundedImageView imvIconApp = rootView.findViewById(id);
      if (imvIconApp == null) {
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

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemAllMusicBinding((ConstraintLayout) rootView, imvCheck, imvIconApp,
          llPermissionOff, tvNameDefault, tvSizeFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
