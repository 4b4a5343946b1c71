/*
 * Binds the pdf_file_fragment layout, whose only bound view is its FrameLayout root. inflate
 * creates the tree and hands its root to bind for checking and casting.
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

public final class PdfFileFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PdfFileFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this root; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pdf_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfFileFragmentBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView. The cast then
    // rejects any root that is not a FrameLayout, and no child views are checked.
    Objects.requireNonNull(rootView, "rootView");
    return new PdfFileFragmentBinding((FrameLayout) rootView);
  }
}
