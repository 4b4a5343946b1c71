/*
 * Binds the excel_file_fragment layout, whose FrameLayout root has no child views bound by id, so
 * the binding exposes only getRoot.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class ExcelFileFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ExcelFileFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcelFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcelFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the FrameLayout root is returned, not the parent. Attaching through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.excel_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcelFileFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is on the root itself. A null view throws
    // NullPointerException with the message rootView instead of the missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    return new ExcelFileFragmentBinding((FrameLayout) rootView);
  }
}
