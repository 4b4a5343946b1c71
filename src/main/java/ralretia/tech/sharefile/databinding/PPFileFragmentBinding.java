/*
 * Binds the p_p_file_fragment layout, whose only bound view is its FrameLayout root. inflate
 * creates the tree and passes it to bind, which checks and casts that root.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ralretia.tech.sharefile.R;

public final class PPFileFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PPFileFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PPFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PPFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.p_p_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PPFileFragmentBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, and a root that is not a
    // FrameLayout throws ClassCastException in the cast below. No children are looked up, so the
    // layout's content is not checked.
    Objects.requireNonNull(rootView, "rootView");
    return new PPFileFragmentBinding((FrameLayout) rootView);
  }
}
