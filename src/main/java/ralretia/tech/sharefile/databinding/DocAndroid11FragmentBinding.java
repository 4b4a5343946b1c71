/*
 * Binds the doc_android11_fragment layout's views to typed fields, so a caller can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated view to bind. Both routes end in bind, which finds each
 * required view by id and builds the binding only when every one is present. The fields are final
 * and set once in the private constructor, so an instance keeps the view references it was built
 * with.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class DocAndroid11FragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes this same object as clParent, so
   * the two fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoResult;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clSelectFile;

  @NonNull
  public final ImageView imvFolder;

  @NonNull
  public final ImageView imvNoResult;

  @NonNull
  public final ImageView imvSelect;

  @NonNull
  public final RecyclerView rvAllDoc;

  @NonNull
  public final ConstraintLayout viewFolder;

  private DocAndroid11FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoResult, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clSelectFile, @NonNull ImageView imvFolder,
      @NonNull ImageView imvNoResult, @NonNull ImageView imvSelect, @NonNull RecyclerView rvAllDoc,
      @NonNull ConstraintLayout viewFolder) {
    this.rootView = rootView;
    this.clNoResult = clNoResult;
    this.clParent = clParent;
    this.clSelectFile = clSelectFile;
    this.imvFolder = imvFolder;
    this.imvNoResult = imvNoResult;
    this.imvSelect = imvSelect;
    this.rvAllDoc = rvAllDoc;
    this.viewFolder = viewFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocAndroid11FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocAndroid11FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attach set to true returns the
    // parent instead of the layout root, and bind needs the root. The parent still supplies the
    // root's layout params here. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.doc_android11_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocAndroid11FragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so when several views are missing the error names the first one.
      // For example, if imvFolder and rvAllDoc are both absent, the break happens with id set to
      // R.id.imvFolder.
      id = R.id.clNoResult;
      ConstraintLayout clNoResult = rootView.findViewById(id);
      if (clNoResult == null) {
        break missingId;
      }

      // clParent is not looked up: it is the root itself, cast, so it can never be missing. A root
      // that is not a ConstraintLayout throws ClassCastException here instead of the missing-view
      // error.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.clSelectFile;
      ConstraintLayout clSelectFile = rootView.findViewById(id);
      if (clSelectFile == null) {
        break missingId;
      }

      id = R.id.imvFolder;
      ImageView imvFolder = rootView.findViewById(id);
      if (imvFolder == null) {
        break missingId;
      }

      id = R.id.imvNoResult;
      ImageView imvNoResult = rootView.findViewById(id);
      if (imvNoResult == null) {
        break missingId;
      }

      id = R.id.imvSelect;
      ImageView imvSelect = rootView.findViewById(id);
      if (imvSelect == null) {
        break missingId;
      }

      id = R.id.rvAllDoc;
      RecyclerView rvAllDoc = rootView.findViewById(id);
      if (rvAllDoc == null) {
        break missingId;
      }

      id = R.id.viewFolder;
      ConstraintLayout viewFolder = rootView.findViewById(id);
      if (viewFolder == null) {
        break missingId;
      }

      return new DocAndroid11FragmentBinding((ConstraintLayout) rootView, clNoResult, clParent,
          clSelectFile, imvFolder, imvNoResult, imvSelect, rvAllDoc, viewFolder);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so the message reads, for example, Missing required view with ID:
    // <package>:id/rvAllDoc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
