/*
 * Wraps R.layout.spring_dot_layout, whose root is a RelativeLayout holding one ImageView with id
 * spring_dot. inflate delegates to bind, which returns the binding or throws a
 * NullPointerException whose message ends with id/spring_dot when that view is absent.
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

public final class SpringDotLayoutBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final ImageView springDot;
  
  private SpringDotLayoutBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView springDot) {
    this.rootView = rootView;
    this.springDot = springDot;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static SpringDotLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static SpringDotLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches the root itself; a true attachToParent with a null parent fails
    // at addView.
    final View root = inflater.inflate(R.layout.spring_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static SpringDotLayoutBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.spring_dot;
      final ImageView springDot = rootView.findViewById(id);
      if (springDot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; the other bindings in this
      // package cast their roots to ConstraintLayout instead.
      return new SpringDotLayoutBinding((RelativeLayout) rootView, springDot);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
