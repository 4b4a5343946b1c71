/*
 * Binds the recevice_fragment layout, whose only bound view is its FrameLayout root. inflate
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

public final class ReceviceFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ReceviceFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root comes back unattached; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recevice_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceviceFragmentBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, and a root that is not a
    // FrameLayout throws ClassCastException in the cast that follows. No child views are looked
    // up.
    Objects.requireNonNull(rootView, "rootView");
    return new ReceviceFragmentBinding((FrameLayout) rootView);
  }
}
