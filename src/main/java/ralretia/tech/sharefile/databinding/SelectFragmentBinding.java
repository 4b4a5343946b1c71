/*
 * Binds R.layout.select_fragment: bind resolves the root ConstraintLayout's children by id, in the
 * order the fields are declared, and hands them to the private constructor. Both inflate overloads
 * inflate the layout and then delegate to bind. The flAdssGroup lookup differs from the others,
 * because the view found there is passed to AdsBannerBinding.bind and the field holds that nested
 * binding rather than a raw view. A missing id ends the lookups and throws a NullPointerException
 * naming that id.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class SelectFragmentBinding implements ViewBinding {
  
  /**
   * Returned by getRoot as the same instance bind received.
   */
  private final ConstraintLayout rootView;
  
  public final ConstraintLayout clFileSearch;
  
  public final ConstraintLayout clSend;
  
  public final FrameLayout flAdss;
  
  public final AdsBannerBinding flAdssGroup;
  
  public final ImageView imvBack;
  
  public final ImageView imvSend;
  
  public final RecyclerView rvFileSelect;
  
  public final TextView tvCountSelect;
  
  public final TextView tvDeselect;
  
  public final TextView tvSend;
  
  public final View viewActionBar;
  
  public final View viewSend;
  
  /**
   * Only assigns views that bind has already checked; being private, it leaves bind as the sole
   * way to build an instance, which keeps every field non-null.
   */
  private SelectFragmentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout clFileSearch, @NonNull final ConstraintLayout clSend,
      @NonNull final FrameLayout flAdss, @NonNull final AdsBannerBinding flAdssGroup,
      @NonNull final ImageView imvBack, @NonNull final ImageView imvSend,
      @NonNull final RecyclerView rvFileSelect, @NonNull final TextView tvCountSelect,
      @NonNull final TextView tvDeselect, @NonNull final TextView tvSend,
      @NonNull final View viewActionBar, @NonNull final View viewSend) {
    this.rootView = rootView;
    this.clFileSearch = clFileSearch;
    this.clSend = clSend;
    this.flAdss = flAdss;
    this.flAdssGroup = flAdssGroup;
    this.imvBack = imvBack;
    this.imvSend = imvSend;
    this.rvFileSelect = rvFileSelect;
    this.tvCountSelect = tvCountSelect;
    this.tvDeselect = tvDeselect;
    this.tvSend = tvSend;
    this.viewActionBar = viewActionBar;
    this.viewSend = viewSend;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  /**
   * Without a parent, the inflated root has no layout params from a container until something adds
   * it to one.
   */
  @NonNull
  public static SelectFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static SelectFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand instead, which
    // needs a non-null parent whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static SelectFragmentBinding bind(@NonNull final View rootView) {
    // Tracks the id being looked up so the code after the labeled block can report the one that
    // failed.
    int id;
    missingId: {
      id = R.id.clFileSearch;
      final ConstraintLayout clFileSearch = rootView.findViewById(id);
      if (clFileSearch == null) {
        break missingId;
      }

      id = R.id.clSend;
      final ConstraintLayout clSend = rootView.findViewById(id);
      if (clSend == null) {
        break missingId;
      }

      id = R.id.flAdss;
      final FrameLayout flAdss = rootView.findViewById(id);
      if (flAdss == null) {
        break missingId;
      }

      id = R.id.flAdssGroup;
      // Looked up as a plain View; it is passed to AdsBannerBinding.bind, and that nested binding,
      // not the view, goes into the field.
      final View flAdssGroup = rootView.findViewById(id);
      if (flAdssGroup == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever AdsBannerBinding.bind does with the view
      // happens even if a later id such as imvBack turns out to be missing.
      final AdsBannerBinding binding_flAdssGroup = AdsBannerBinding.bind(flAdssGroup);

      id = R.id.imvBack;
      final ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvSend;
      final ImageView imvSend = rootView.findViewById(id);
      if (imvSend == null) {
        break missingId;
      }

      id = R.id.rvFileSelect;
      final RecyclerView rvFileSelect = rootView.findViewById(id);
      if (rvFileSelect == null) {
        break missingId;
      }

      id = R.id.tvCountSelect;
      final TextView tvCountSelect = rootView.findViewById(id);
      if (tvCountSelect == null) {
        break missingId;
      }

      id = R.id.tvDeselect;
      final TextView tvDeselect = rootView.findViewById(id);
      if (tvDeselect == null) {
        break missingId;
      }

      id = R.id.tvSend;
      final TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.viewActionBar;
      final View viewActionBar = rootView.findViewById(id);
      if (viewActionBar == null) {
        break missingId;
      }

      id = R.id.viewSend;
      final View viewSend = rootView.findViewById(id);
      if (viewSend == null) {
        break missingId;
      }

      return new SelectFragmentBinding((ConstraintLayout) rootView, clFileSearch, clSend, flAdss,
          binding_flAdssGroup, imvBack, imvSend, rvFileSelect, tvCountSelect, tvDeselect, tvSend,
          viewActionBar, viewSend);
    }
    // If the layout lacks tvDeselect, id is left at R.id.tvDeselect and the exception message ends
    // with id/tvDeselect. The label and this local can share the name missingId because labels
    // have their own namespace.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
