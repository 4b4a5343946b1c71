/*
 * Caches typed references to the views of the history_fragment layout. inflate builds the tree and
 * passes its root to bind. bind finds every required view in a fixed order, wraps the flAdssGroup
 * include in AdsBannerBinding, and throws on the first view it cannot find. The result is built
 * only after all lookups succeed, so every public field is non-null and getRoot returns the
 * ConstraintLayout that bind received.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ralretia.tech.sharefile.R;

public final class HistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdss;

  /**
   * A nested binding for the included view, used through its own fields rather than as a View.
   */
  @NonNull
  public final AdsBannerBinding flAdssGroup;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvClearHistory;

  @NonNull
  public final TabLayout tbHistoryType;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewActionBar;

  @NonNull
  public final ViewPager2 vpHistory;

  private HistoryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdss,
      @NonNull AdsBannerBinding flAdssGroup, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvClearHistory, @NonNull TabLayout tbHistoryType,
      @NonNull View viewActionBar, @NonNull ViewPager2 vpHistory) {
    this.rootView = rootView;
    this.flAdss = flAdss;
    this.flAdssGroup = flAdssGroup;
    this.imvBack = imvBack;
    this.imvClearHistory = imvClearHistory;
    this.tbHistoryType = tbHistoryType;
    this.viewActionBar = viewActionBar;
    this.vpHistory = vpHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flAdss;
      FrameLayout flAdss = rootView.findViewById(id);
      if (flAdss == null) {
        break missingId;
      }

      id = R.id.flAdssGroup;
      // Found as a plain View because it is handed to AdsBannerBinding.bind, which builds the
      // typed wrapper.
      View flAdssGroup = rootView.findViewById(id);
      if (flAdssGroup == null) {
        break missingId;
      }
      // Runs before imvBack and the later views are checked, so anything this nested bind throws
      // surfaces first.
      AdsBannerBinding binding_flAdssGroup = AdsBannerBinding.bind(flAdssGroup);

      id = R.id.imvBack;
      AppCompatImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvClearHistory;
      AppCompatImageView imvClearHistory = rootView.findViewById(id);
      if (imvClearHistory == null) {
        break missingId;
      }

      id = R.id.tbHistoryType;
      TabLayout tbHistoryType = rootView.findViewById(id);
      if (tbHistoryType == null) {
        break missingId;
      }

      id = R.id.viewActionBar;
      View viewActionBar = rootView.findViewById(id);
      if (viewActionBar == null) {
        break missingId;
      }

      id = R.id.vpHistory;
      // findViewById casts to the declared type, so a view with this id that is not a ViewPager2
      // throws ClassCastException instead of breaking out.
      ViewPager2 vpHistory = rootView.findViewById(id);
      if (vpHistory == null) {
        break missingId;
      }

      return new HistoryFragmentBinding((ConstraintLayout) rootView, flAdss, binding_flAdssGroup,
          imvBack, imvClearHistory, tbHistoryType, viewActionBar, vpHistory);
    }
    // Names the absent view by resource name rather than number, e.g.
    // "ralretia.tech.sharefile:id/vpHistory" when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
