/*
 * Binds the file_fragment layout, whose ConstraintLayout root holds a TabLayout, a ViewPager2, an
 * ImageView and two ConstraintLayouts found by id. Both inflate overloads inflate the layout
 * without attaching it and send the root to bind. bind takes clParent from the root itself, looks
 * up the other five views in a fixed order, and constructs the binding only if all of them are
 * found. A missing view ends in a NullPointerException whose message names the first absent id in
 * that order.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ralretia.tech.sharefile.R;

public final class FileFragmentBinding implements ViewBinding {
  /**
   * Same object as clParent, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clSelectFile;

  @NonNull
  public final ImageView imvFolder;

  @NonNull
  public final TabLayout tbFileDoc;

  @NonNull
  public final ConstraintLayout viewFolder;

  @NonNull
  public final ViewPager2 vpFileDoc;

  private FileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clSelectFile,
      @NonNull ImageView imvFolder, @NonNull TabLayout tbFileDoc,
      @NonNull ConstraintLayout viewFolder, @NonNull ViewPager2 vpFileDoc) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.clSelectFile = clSelectFile;
    this.imvFolder = imvFolder;
    this.tbFileDoc = tbFileDoc;
    this.viewFolder = viewFolder;
    this.vpFileDoc = vpFileDoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root; with attach set to true,
    // inflate would return the parent. Attaching through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root, not found by lookup, so it cannot be missing. The cast runs before
      // any lookup, so a root that is not a ConstraintLayout throws ClassCastException before id
      // is ever assigned.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported. For example, with tbFileDoc and vpFileDoc both
      // absent, the break happens at tbFileDoc and the message names it.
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

      id = R.id.tbFileDoc;
      TabLayout tbFileDoc = rootView.findViewById(id);
      if (tbFileDoc == null) {
        break missingId;
      }

      id = R.id.viewFolder;
      ConstraintLayout viewFolder = rootView.findViewById(id);
      if (viewFolder == null) {
        break missingId;
      }

      id = R.id.vpFileDoc;
      ViewPager2 vpFileDoc = rootView.findViewById(id);
      if (vpFileDoc == null) {
        break missingId;
      }

      return new FileFragmentBinding((ConstraintLayout) rootView, clParent, clSelectFile, imvFolder,
          tbFileDoc, viewFolder, vpFileDoc);
    }
    // getResourceName maps the numeric id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
