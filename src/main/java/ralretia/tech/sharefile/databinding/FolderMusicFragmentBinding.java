/*
 * Binds the folder_music_fragment layout: a ConstraintLayout root with one required RecyclerView,
 * rvParentFolder. The inflate overloads inflate the layout and hand the root to bind, which looks
 * up rvParentFolder by id. bind returns the binding when the view is found and otherwise throws
 * NullPointerException naming it.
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

public final class FolderMusicFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvParentFolder;

  private FolderMusicFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static FolderMusicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind needs. When attachToParent
    // is true, addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.folder_music_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderMusicFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvParentFolder;
      // rvParentFolder is the only lookup, so a failure always reports R.id.rvParentFolder.
      RecyclerView rvParentFolder = rootView.findViewById(id);
      if (rvParentFolder == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the lookup has
      // succeeded.
      return new FolderMusicFragmentBinding((ConstraintLayout) rootView, rvParentFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
