/*
 * Binds the foldes_image_fragment layout: a ConstraintLayout root with one required RecyclerView,
 * rvParentFolder. Both inflate overloads end in bind, which finds that view by id. bind builds the
 * binding when the view is found and throws NullPointerException naming the id when it is not.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class FoldesImageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvParentFolder;

  private FoldesImageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvParentFolder) {
    this.rootView = rootView;
    this.rvParentFolder = rvParentFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoldesImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoldesImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind receives the layout root rather than the parent.
    // Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.foldes_image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoldesImageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvParentFolder;
      // This is the only required lookup, so any missing-view error names rvParentFolder.
      RecyclerView rvParentFolder = rootView.findViewById(id);
      if (rvParentFolder == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FoldesImageFragmentBinding((ConstraintLayout) rootView, rvParentFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
