/*
 * Binds the item_user_muanual_image layout, holding its root and a single RoundedImageView,
 * imgTutorial. inflate inflates, optionally attaches and delegates to bind, which finds
 * imgTutorial by id and throws if it is absent.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ralretia.tech.sharefile.R;

public final class ItemUserMuanualImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgTutorial;

  private ItemUserMuanualImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgTutorial) {
    this.rootView = rootView;
    this.imgTutorial = imgTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMuanualImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMuanualImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then adds the root to parent by hand, throwing
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_user_muanual_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMuanualImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // With one lookup, a failure can only name imgTutorial; a view of another class under that
      // id throws ClassCastException instead of reaching the break.
      id = R.id.imgTutorial;
      RoundedImageView imgTutorial = rootView.findViewById(id);
      if (imgTutorial == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ItemUserMuanualImageBinding((ConstraintLayout) rootView, imgTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
