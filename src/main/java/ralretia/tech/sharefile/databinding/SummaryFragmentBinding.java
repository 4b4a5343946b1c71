/*
 * Holds typed references to the views of R.layout.summary_fragment so callers can use them without
 * repeated lookups. inflate() builds the view tree and always ends in bind(). bind() looks up each
 * child by id in a fixed order and builds the binding only if every one is present. Otherwise it
 * throws, naming the first id it could not find. getRoot() returns the top-level ConstraintLayout
 * that bind() received.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

import xyz.peridy.shimmerlayout.ShimmerLayout;

public final class SummaryFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind() casts the passed root to ConstraintLayout before storing
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReconnect;

  /**
   * Typed as ShimmerLayout, so the view with id fameIap in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final ShimmerLayout fameIap;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvReconnect;

  @NonNull
  public final ImageView imvSend;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutAdsContainer;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendFile;

  /**
   * Typed as a plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewSend;

  /**
   * Private so instances come only from bind(), which has already checked every argument for null.
   */
  private SummaryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReconnect, @NonNull ShimmerLayout fameIap,
      @NonNull ImageView imvBack, @NonNull ImageView imvReconnect, @NonNull ImageView imvSend,
      @NonNull LinearLayout layoutAds, @NonNull ConstraintLayout layoutAdsContainer,
      @NonNull RecyclerView rvSummary, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvLoading, @NonNull TextView tvSend, @NonNull TextView tvSendFile,
      @NonNull View viewSend) {
    this.rootView = rootView;
    this.clReconnect = clReconnect;
    this.fameIap = fameIap;
    this.imvBack = imvBack;
    this.imvReconnect = imvReconnect;
    this.imvSend = imvSend;
    this.layoutAds = layoutAds;
    this.layoutAdsContainer = layoutAdsContainer;
    this.rvSummary = rvSummary;
    this.toolbar = toolbar;
    this.tvLoading = tvLoading;
    this.tvSend = tvSend;
    this.tvSendFile = tvSendFile;
    this.viewSend = viewSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the resulting root has no parent layout params
   * applied.
   */
  @NonNull
  public static SummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand. This way the
   * parent still supplies layout params, and the returned root is the inflated view rather than
   * the parent. If attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static SummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryFragmentBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break.
    // Lookups after the first missing view are not attempted.
    missingId: {
      id = R.id.clReconnect;
      ConstraintLayout clReconnect = rootView.findViewById(id);
      if (clReconnect == null) {
        break missingId;
      }

      id = R.id.fameIap;
      ShimmerLayout fameIap = rootView.findViewById(id);
      if (fameIap == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvReconnect;
      ImageView imvReconnect = rootView.findViewById(id);
      if (imvReconnect == null) {
        break missingId;
      }

      id = R.id.imvSend;
      ImageView imvSend = rootView.findViewById(id);
      if (imvSend == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      LinearLayout layoutAds = rootView.findViewById(id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutAdsContainer;
      ConstraintLayout layoutAdsContainer = rootView.findViewById(id);
      if (layoutAdsContainer == null) {
        break missingId;
      }

      id = R.id.rvSummary;
      RecyclerView rvSummary = rootView.findViewById(id);
      if (rvSummary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // For example, if tvLoading is absent, id is R.id.tvLoading when the break runs. The thrown
      // message then ends with that id's full resource name.
      id = R.id.tvLoading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSendFile;
      TextView tvSendFile = rootView.findViewById(id);
      if (tvSendFile == null) {
        break missingId;
      }

      id = R.id.viewSend;
      View viewSend = rootView.findViewById(id);
      if (viewSend == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new SummaryFragmentBinding((ConstraintLayout) rootView, clReconnect, fameIap, imvBack,
          imvReconnect, imvSend, layoutAds, layoutAdsContainer, rvSummary, toolbar, tvLoading,
          tvSend, tvSendFile, viewSend);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the exception
    // is readable. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
