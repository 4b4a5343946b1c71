/*
 * Wraps R.layout.worm_dot_layout, a RelativeLayout root with one ImageView whose id is worm_dot.
 * inflate() creates the view and passes it to bind(). bind() finds the ImageView and throws, with
 * the id's resource name, if it is absent. getRoot() returns the RelativeLayout given to bind().
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class WormDotLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView wormDot;

  /**
   * Private so only bind() creates instances, after the ImageView lookup has succeeded.
   */
  private WormDotLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView wormDot) {
    this.rootView = rootView;
    this.wormDot = wormDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WormDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added to parent only when attachToParent is true. parent
   * must then be non-null.
   */
  @NonNull
  public static WormDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.worm_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WormDotLayoutBinding bind(@NonNull View rootView) {
    // The only lookup is worm_dot, so when the error path runs, id always names that view.
    int id;
    missingId: {
      id = R.id.worm_dot;
      ImageView wormDot = rootView.findViewById(id);
      if (wormDot == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with a different root class throws
      // ClassCastException here.
      return new WormDotLayoutBinding((RelativeLayout) rootView, wormDot);
    }
    // Turns the missing id into its full resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
