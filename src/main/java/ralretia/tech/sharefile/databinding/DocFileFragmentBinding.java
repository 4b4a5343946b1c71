/*
 * Binds the doc_file_fragment layout, whose root is cast to ConstraintLayout, to its two required
 * views: a NestedScrollView and a RecyclerView. Both inflate overloads inflate the layout and hand
 * the root to bind. bind finds each view by id and throws NullPointerException naming the first
 * absent one.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class DocFileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsDoc;

  @NonNull
  public final RecyclerView rvAllMusic;

  private DocFileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsDoc, @NonNull RecyclerView rvAllMusic) {
    this.rootView = rootView;
    this.nsDoc = nsDoc;
    this.rvAllMusic = rvAllMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root that bind expects. Attaching is
    // then done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.doc_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocFileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // nsDoc is checked before rvAllMusic, so if both are missing the message names nsDoc.
      id = R.id.nsDoc;
      NestedScrollView nsDoc = rootView.findViewById(id);
      if (nsDoc == null) {
        break missingId;
      }

      id = R.id.rvAllMusic;
      RecyclerView rvAllMusic = rootView.findViewById(id);
      if (rvAllMusic == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type yields
      // ClassCastException rather than the missing-view error.
      return new DocFileFragmentBinding((ConstraintLayout) rootView, nsDoc, rvAllMusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
