/*
 * Wraps the dialog_fo_permission layout so callers reach its 26 named child views through final
 * fields instead of repeated findViewById calls. Either inflate overload creates the view tree and
 * hands it to bind. bind can also be called directly on a tree inflated elsewhere. It looks up
 * every required id in a fixed order and passes the results to the private constructor. An object
 * exists only if every lookup succeeded, so once built its fields are never null.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class DialogFoPermissionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with the
   * narrower ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Camera, Location, Setting and Storage each get a matching cl, ivActive, tvActive, tvContent,
   * tvTitle and view field. A new set must be added to the fields, the constructor, the
   * constructor call and the lookup chain in bind.
   */
  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clStorage;

  @NonNull
  public final ImageView ivActiveCamera;

  @NonNull
  public final ImageView ivActiveLocation;

  @NonNull
  public final ImageView ivActiveSetting;

  @NonNull
  public final ImageView ivActiveStorage;

  @NonNull
  public final TextView tvActiveCamera;

  @NonNull
  public final TextView tvActiveLocation;

  @NonNull
  public final TextView tvActiveSetting;

  @NonNull
  public final TextView tvActiveStorage;

  @NonNull
  public final TextView tvContentCamera;

  @NonNull
  public final TextView tvContentLocation;

  @NonNull
  public final TextView tvContentSetting;

  @NonNull
  public final TextView tvContentStorage;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvTitleCamera;

  @NonNull
  public final TextView tvTitleLocation;

  @NonNull
  public final TextView tvTitleSetting;

  @NonNull
  public final TextView tvTitleStorage;

  /**
   * Bound from R.id.tvTittle, an id distinct from the four tvTitle ids, so it is a separate view
   * from those fields.
   */
  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final View viewCamera;

  @NonNull
  public final View viewLocation;

  @NonNull
  public final View viewSetting;

  @NonNull
  public final View viewStorage;

  /**
   * Private so that instances come only from bind, which has already checked every argument;
   * arguments arrive in the same order as the lookups.
   */
  private DialogFoPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCamera, @NonNull ConstraintLayout clLocation,
      @NonNull ConstraintLayout clSetting, @NonNull ConstraintLayout clStorage,
      @NonNull ImageView ivActiveCamera, @NonNull ImageView ivActiveLocation,
      @NonNull ImageView ivActiveSetting, @NonNull ImageView ivActiveStorage,
      @NonNull TextView tvActiveCamera, @NonNull TextView tvActiveLocation,
      @NonNull TextView tvActiveSetting, @NonNull TextView tvActiveStorage,
      @NonNull TextView tvContentCamera, @NonNull TextView tvContentLocation,
      @NonNull TextView tvContentSetting, @NonNull TextView tvContentStorage,
      @NonNull TextView tvGotIt, @NonNull TextView tvTitleCamera, @NonNull TextView tvTitleLocation,
      @NonNull TextView tvTitleSetting, @NonNull TextView tvTitleStorage,
      @NonNull TextView tvTittle, @NonNull View viewCamera, @NonNull View viewLocation,
      @NonNull View viewSetting, @NonNull View viewStorage) {
    this.rootView = rootView;
    this.clCamera = clCamera;
    this.clLocation = clLocation;
    this.clSetting = clSetting;
    this.clStorage = clStorage;
    this.ivActiveCamera = ivActiveCamera;
    this.ivActiveLocation = ivActiveLocation;
    this.ivActiveSetting = ivActiveSetting;
    this.ivActiveStorage = ivActiveStorage;
    this.tvActiveCamera = tvActiveCamera;
    this.tvActiveLocation = tvActiveLocation;
    this.tvActiveSetting = tvActiveSetting;
    this.tvActiveStorage = tvActiveStorage;
    this.tvContentCamera = tvContentCamera;
    this.tvContentLocation = tvContentLocation;
    this.tvContentSetting = tvContentSetting;
    this.tvContentStorage = tvContentStorage;
    this.tvGotIt = tvGotIt;
    this.tvTitleCamera = tvTitleCamera;
    this.tvTitleLocation = tvTitleLocation;
    this.tvTitleSetting = tvTitleSetting;
    this.tvTitleStorage = tvTitleStorage;
    this.tvTittle = tvTittle;
    this.viewCamera = viewCamera;
    this.viewLocation = viewLocation;
    this.viewSetting = viewSetting;
    this.viewStorage = viewStorage;
  }

  /**
   * Returns the same view bind was given, cast to ConstraintLayout; every bound field was found
   * within its tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller decides where to add it.
   */
  @NonNull
  public static DialogFoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching in a separate step means bind receives the layout root,
    // not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_fo_permission, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a null result leaves id on exactly that view.
    // For example, if clCamera is found but clLocation is not, id is R.id.clLocation after the
    // break.
    missingId: {
      id = R.id.clCamera;
      ConstraintLayout clCamera = rootView.findViewById(id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.clLocation;
      ConstraintLayout clLocation = rootView.findViewById(id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.clSetting;
      ConstraintLayout clSetting = rootView.findViewById(id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.clStorage;
      ConstraintLayout clStorage = rootView.findViewById(id);
      if (clStorage == null) {
        break missingId;
      }

      // The generic findViewById result is assigned to the declared type. A view with this id but
      // a different class therefore fails with ClassCastException here, not through the
      // missing-view path.
      id = R.id.ivActiveCamera;
      ImageView ivActiveCamera = rootView.findViewById(id);
      if (ivActiveCamera == null) {
        break missingId;
      }

      id = R.id.ivActiveLocation;
      ImageView ivActiveLocation = rootView.findViewById(id);
      if (ivActiveLocation == null) {
        break missingId;
      }

      id = R.id.ivActiveSetting;
      ImageView ivActiveSetting = rootView.findViewById(id);
      if (ivActiveSetting == null) {
        break missingId;
      }

      id = R.id.ivActiveStorage;
      ImageView ivActiveStorage = rootView.findViewById(id);
      if (ivActiveStorage == null) {
        break missingId;
      }

      id = R.id.tvActiveCamera;
      TextView tvActiveCamera = rootView.findViewById(id);
      if (tvActiveCamera == null) {
        break missingId;
      }

      id = R.id.tvActiveLocation;
      TextView tvActiveLocation = rootView.findViewById(id);
      if (tvActiveLocation == null) {
        break missingId;
      }

      id = R.id.tvActiveSetting;
      TextView tvActiveSetting = rootView.findViewById(id);
      if (tvActiveSetting == null) {
        break missingId;
      }

      id = R.id.tvActiveStorage;
      TextView tvActiveStorage = rootView.findViewById(id);
      if (tvActiveStorage == null) {
        break missingId;
      }

      id = R.id.tvContentCamera;
      TextView tvContentCamera = rootView.findViewById(id);
      if (tvContentCamera == null) {
        break missingId;
      }

      id = R.id.tvContentLocation;
      TextView tvContentLocation = rootView.findViewById(id);
      if (tvContentLocation == null) {
        break missingId;
      }

      id = R.id.tvContentSetting;
      TextView tvContentSetting = rootView.findViewById(id);
      if (tvContentSetting == null) {
        break missingId;
      }

      id = R.id.tvContentStorage;
      TextView tvContentStorage = rootView.findViewById(id);
      if (tvContentStorage == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      TextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvTitleCamera;
      TextView tvTitleCamera = rootView.findViewById(id);
      if (tvTitleCamera == null) {
        break missingId;
      }

      id = R.id.tvTitleLocation;
      TextView tvTitleLocation = rootView.findViewById(id);
      if (tvTitleLocation == null) {
        break missingId;
      }

      id = R.id.tvTitleSetting;
      TextView tvTitleSetting = rootView.findViewById(id);
      if (tvTitleSetting == null) {
        break missingId;
      }

      id = R.id.tvTitleStorage;
      TextView tvTitleStorage = rootView.findViewById(id);
      if (tvTitleStorage == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = rootView.findViewById(id);
      if (tvTittle == null) {
        break missingId;
      }

      // The four view fields are typed as plain View, so a widget of any class with these ids
      // satisfies them.
      id = R.id.viewCamera;
      View viewCamera = rootView.findViewById(id);
      if (viewCamera == null) {
        break missingId;
      }

      id = R.id.viewLocation;
      View viewLocation = rootView.findViewById(id);
      if (viewLocation == null) {
        break missingId;
      }

      id = R.id.viewSetting;
      View viewSetting = rootView.findViewById(id);
      if (viewSetting == null) {
        break missingId;
      }

      id = R.id.viewStorage;
      View viewStorage = rootView.findViewById(id);
      if (viewStorage == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeeded; the cast still throws ClassCastException if
      // rootView itself is not a ConstraintLayout.
      return new DialogFoPermissionBinding((ConstraintLayout) rootView, clCamera, clLocation,
          clSetting, clStorage, ivActiveCamera, ivActiveLocation, ivActiveSetting, ivActiveStorage,
          tvActiveCamera, tvActiveLocation, tvActiveSetting, tvActiveStorage, tvContentCamera,
          tvContentLocation, tvContentSetting, tvContentStorage, tvGotIt, tvTitleCamera,
          tvTitleLocation, tvTitleSetting, tvTitleStorage, tvTittle, viewCamera, viewLocation,
          viewSetting, viewStorage);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view rather than a bare integer; a missing tvGotIt yields a name ending in
    // id/tvGotIt.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. The first missing id stops the chain, so later ids are never
    // checked and only one is reported even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
