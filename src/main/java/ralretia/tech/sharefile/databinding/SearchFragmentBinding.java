/*
 * Wraps the view tree of R.layout.search_fragment in an object whose final fields hold the root
 * ConstraintLayout and ten child views, so callers reach each view without repeated lookups. Both
 * inflate overloads end in bind, which is the only path to the private constructor. bind looks the
 * children up by id in a fixed order and either returns a fully populated instance or throws on
 * the first id it cannot find, so no field is ever null.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class SearchFragmentBinding implements ViewBinding {
  
  /**
   * Same object as the view passed to bind, and reachable only through getRoot.
   */
  private final ConstraintLayout rootView;
  
  public final ConstraintLayout clFileSearch;
  
  public final ConstraintLayout clNoResult;
  
  public final ConstraintLayout clSearch;
  
  public final EditText edSearch;
  
  public final ImageView imvBack;
  
  public final ImageView imvClear;
  
  public final ImageView imvNoResult;
  
  public final ImageView ivSearch;
  
  public final RecyclerView rvFileSearch;
  
  public final View viewActionBar;
  
  /**
   * Stores views that bind has already resolved, without checking them again; because the
   * constructor is private, every instance comes from bind.
   */
  private SearchFragmentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout clFileSearch, @NonNull final ConstraintLayout clNoResult,
      @NonNull final ConstraintLayout clSearch, @NonNull final EditText edSearch,
      @NonNull final ImageView imvBack, @NonNull final ImageView imvClear,
      @NonNull final ImageView imvNoResult, @NonNull final ImageView ivSearch,
      @NonNull final RecyclerView rvFileSearch, @NonNull final View viewActionBar) {
    this.rootView = rootView;
    this.clFileSearch = clFileSearch;
    this.clNoResult = clNoResult;
    this.clSearch = clSearch;
    this.edSearch = edSearch;
    this.imvBack = imvBack;
    this.imvClear = imvClear;
    this.imvNoResult = imvNoResult;
    this.ivSearch = ivSearch;
    this.rvFileSearch = rvFileSearch;
    this.viewActionBar = viewActionBar;
  }
  
  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passes parent so the inflater can create layout params, but never lets the inflater attach,
    // so attaching happens once below; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    final View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  /**
   * rootView must be a ConstraintLayout, because the cast at the end throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static SearchFragmentBinding bind(@NonNull final View rootView) {
    // Holds the id of the lookup in progress so the code after the labeled block can name
    // whichever view was missing.
    int id;
    missingId: {
      id = R.id.clFileSearch;
      final ConstraintLayout clFileSearch = rootView.findViewById(id);
      if (clFileSearch == null) {
        break missingId;
      }

      id = R.id.clNoResult;
      final ConstraintLayout clNoResult = rootView.findViewById(id);
      if (clNoResult == null) {
        break missingId;
      }

      id = R.id.clSearch;
      final ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.edSearch;
      final EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.imvBack;
      final ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvClear;
      final ImageView imvClear = rootView.findViewById(id);
      if (imvClear == null) {
        break missingId;
      }

      id = R.id.imvNoResult;
      final ImageView imvNoResult = rootView.findViewById(id);
      if (imvNoResult == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      final ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvFileSearch;
      final RecyclerView rvFileSearch = rootView.findViewById(id);
      if (rvFileSearch == null) {
        break missingId;
      }

      id = R.id.viewActionBar;
      final View viewActionBar = rootView.findViewById(id);
      if (viewActionBar == null) {
        break missingId;
      }

      return new SearchFragmentBinding((ConstraintLayout) rootView, clFileSearch, clNoResult,
          clSearch, edSearch, imvBack, imvClear, imvNoResult, ivSearch, rvFileSearch,
          viewActionBar);
    }
    // Reached only by a break. For example, if edSearch is absent, id still holds R.id.edSearch,
    // and getResourceName returns the package:type/entry form, so the message ends with
    // id/edSearch.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
