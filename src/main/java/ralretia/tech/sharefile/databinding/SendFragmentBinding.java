/*
 * Gives typed access to the views of R.layout.send_fragment through 26 public final fields plus
 * the private root. inflate builds the tree and calls bind. bind resolves each child by id in
 * declaration order, takes clParent from the root itself, wraps the flAdssGroup view in an
 * AdsBannerBinding, and passes everything to the private constructor. The tree includes two
 * FragmentContainerView hosts, a TabLayout and a ViewPager2, held here only as references; nothing
 * in this class links them. A missing id stops the lookups and throws a NullPointerException
 * naming that id.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ralretia.tech.sharefile.R;

import xyz.peridy.shimmerlayout.ShimmerLayout;

public final class SendFragmentBinding implements ViewBinding {
  
  /**
   * Same object as clParent, since both come from the single rootView argument of bind.
   */
  private final ConstraintLayout rootView;
  
  public final ConstraintLayout clGuide;
  
  public final ConstraintLayout clNumberGuide;
  
  public final ConstraintLayout clNumberSelect;
  
  /**
   * Not a child view: it refers to the root ConstraintLayout, so clParent and getRoot() return one
   * instance.
   */
  public final ConstraintLayout clParent;
  
  public final ConstraintLayout clSend;
  
  /**
   * Typed as the ShimmerLayout from the xyz.peridy.shimmerlayout library. findViewById's generic
   * result is cast on assignment, so bind throws ClassCastException if the view with this id has
   * another type; the same holds for every typed field.
   */
  public final ShimmerLayout fameIap;
  
  /**
   * Declared as a ConstraintLayout here, whereas the select binding declares a field of the same
   * name as a FrameLayout, so code shared between the two must not assume one type.
   */
  public final ConstraintLayout flAdss;
  
  /**
   * Nested binding over the view with id flAdssGroup, rather than the view itself.
   */
  public final AdsBannerBinding flAdssGroup;
  
  public final FragmentContainerView fragmentContainer;
  
  public final FragmentContainerView fragmentContainerSearch;
  
  public final ImageView imvBack;
  
  public final ImageView imvCircle;
  
  public final ImageView imvIapHome;
  
  public final ImageView imvSearch;
  
  public final ImageView imvSend;
  
  public final ImageView imvShow;
  
  public final ImageView imvShowGuide;
  
  public final TabLayout tbTypeFile;
  
  public final TextView tvGuide1;
  
  public final TextView tvSelect;
  
  public final TextView tvSelectGuide;
  
  public final View viewActionBar;
  
  public final View viewLine1;
  
  public final View viewLine2;
  
  public final View viewSend;
  
  public final ViewPager2 vpTypeFile;
  
  /**
   * Only stores its arguments. Being private, it relies on bind's null checks for the guarantee
   * that every field is non-null. Its parameter order mirrors the field order, so adding a view
   * means changing both this list and the call in bind.
   */
  private SendFragmentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout clGuide, @NonNull final ConstraintLayout clNumberGuide,
      @NonNull final ConstraintLayout clNumberSelect, @NonNull final ConstraintLayout clParent,
      @NonNull final ConstraintLayout clSend, @NonNull final ShimmerLayout fameIap,
      @NonNull final ConstraintLayout flAdss, @NonNull final AdsBannerBinding flAdssGroup,
      @NonNull final FragmentContainerView fragmentContainer,
      @NonNull final FragmentContainerView fragmentContainerSearch,
      @NonNull final ImageView imvBack, @NonNull final ImageView imvCircle,
      @NonNull final ImageView imvIapHome, @NonNull final ImageView imvSearch,
      @NonNull final ImageView imvSend, @NonNull final ImageView imvShow,
      @NonNull final ImageView imvShowGuide, @NonNull final TabLayout tbTypeFile,
      @NonNull final TextView tvGuide1, @NonNull final TextView tvSelect,
      @NonNull final TextView tvSelectGuide, @NonNull final View viewActionBar,
      @NonNull final View viewLine1, @NonNull final View viewLine2, @NonNull final View viewSend,
      @NonNull final ViewPager2 vpTypeFile) {
    this.rootView = rootView;
    this.clGuide = clGuide;
    this.clNumberGuide = clNumberGuide;
    this.clNumberSelect = clNumberSelect;
    this.clParent = clParent;
    this.clSend = clSend;
    this.fameIap = fameIap;
    this.flAdss = flAdss;
    this.flAdssGroup = flAdssGroup;
    this.fragmentContainer = fragmentContainer;
    this.fragmentContainerSearch = fragmentContainerSearch;
    this.imvBack = imvBack;
    this.imvCircle = imvCircle;
    this.imvIapHome = imvIapHome;
    this.imvSearch = imvSearch;
    this.imvSend = imvSend;
    this.imvShow = imvShow;
    this.imvShowGuide = imvShowGuide;
    this.tbTypeFile = tbTypeFile;
    this.tvGuide1 = tvGuide1;
    this.tvSelect = tvSelect;
    this.tvSelectGuide = tvSelectGuide;
    this.viewActionBar = viewActionBar;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewSend = viewSend;
    this.vpTypeFile = vpTypeFile;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  /**
   * Inflates without a parent container, so the returned root is detached.
   */
  @NonNull
  public static SendFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static SendFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the root is added afterward with
    // addView, which throws a NullPointerException if parent is null.
    final View root = inflater.inflate(R.layout.send_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static SendFragmentBinding bind(@NonNull final View rootView) {
    // Holds the id under lookup; after a break, it identifies the first missing view.
    int id;
    missingId: {
      id = R.id.clGuide;
      final ConstraintLayout clGuide = rootView.findViewById(id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.clNumberGuide;
      final ConstraintLayout clNumberGuide = rootView.findViewById(id);
      if (clNumberGuide == null) {
        break missingId;
      }

      id = R.id.clNumberSelect;
      final ConstraintLayout clNumberSelect = rootView.findViewById(id);
      if (clNumberSelect == null) {
        break missingId;
      }

      // Taken from rootView directly instead of by id, so it has no null check. A root that is not
      // a ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      final ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.clSend;
      final ConstraintLayout clSend = rootView.findViewById(id);
      if (clSend == null) {
        break missingId;
      }

      id = R.id.fameIap;
      final ShimmerLayout fameIap = rootView.findViewById(id);
      if (fameIap == null) {
        break missingId;
      }

      id = R.id.flAdss;
      final ConstraintLayout flAdss = rootView.findViewById(id);
      if (flAdss == null) {
        break missingId;
      }

      id = R.id.flAdssGroup;
      final View flAdssGroup = rootView.findViewById(id);
      if (flAdssGroup == null) {
        break missingId;
      }
      // Called before the remaining lookups, so it runs even when a later id such as vpTypeFile is
      // missing.
      final AdsBannerBinding binding_flAdssGroup = AdsBannerBinding.bind(flAdssGroup);

      id = R.id.fragmentContainer;
      final FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainerSearch;
      final FragmentContainerView fragmentContainerSearch = rootView.findViewById(id);
      if (fragmentContainerSearch == null) {
        break missingId;
      }

      id = R.id.imvBack;
      final ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvCircle;
      final ImageView imvCircle = rootView.findViewById(id);
      if (imvCircle == null) {
        break missingId;
      }

      id = R.id.imvIapHome;
      final ImageView imvIapHome = rootView.findViewById(id);
      if (imvIapHome == null) {
        break missingId;
      }

      id = R.id.imvSearch;
      final ImageView imvSearch = rootView.findViewById(id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.imvSend;
      final ImageView imvSend = rootView.findViewById(id);
      if (imvSend == null) {
        break missingId;
      }

      id = R.id.imvShow;
      final ImageView imvShow = rootView.findViewById(id);
      if (imvShow == null) {
        break missingId;
      }

      id = R.id.imvShowGuide;
      final ImageView imvShowGuide = rootView.findViewById(id);
      if (imvShowGuide == null) {
        break missingId;
      }

      id = R.id.tbTypeFile;
      final TabLayout tbTypeFile = rootView.findViewById(id);
      if (tbTypeFile == null) {
        break missingId;
      }

      id = R.id.tvGuide1;
      final TextView tvGuide1 = rootView.findViewById(id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      final TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvSelectGuide;
      final TextView tvSelectGuide = rootView.findViewById(id);
      if (tvSelectGuide == null) {
        break missingId;
      }

      id = R.id.viewActionBar;
      final View viewActionBar = rootView.findViewById(id);
      if (viewActionBar == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      final View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      final View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewSend;
      final View viewSend = rootView.findViewById(id);
      if (viewSend == null) {
        break missingId;
      }

      id = R.id.vpTypeFile;
      final ViewPager2 vpTypeFile = rootView.findViewById(id);
      if (vpTypeFile == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, such as the seven ImageViews, so a swap would still compile.
      return new SendFragmentBinding((ConstraintLayout) rootView, clGuide, clNumberGuide,
          clNumberSelect, clParent, clSend, fameIap, flAdss, binding_flAdssGroup,
          fragmentContainer, fragmentContainerSearch, imvBack, imvCircle, imvIapHome, imvSearch,
          imvSend, imvShow, imvShowGuide, tbTypeFile, tvGuide1, tvSelect, tvSelectGuide,
          viewActionBar, viewLine1, viewLine2, viewSend, vpTypeFile);
    }
    // Of the 25 looked-up ids, the message names only the first absent one. For example, a layout
    // lacking both imvShow and tvGuide1 reports id/imvShow, because imvShow is looked up first.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
