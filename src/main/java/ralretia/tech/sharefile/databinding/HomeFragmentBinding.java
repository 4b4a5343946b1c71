/*
 * Collects typed references to every view the home_fragment layout must contain, including three
 * included guide sections. inflate creates the view tree and passes the root to bind. bind looks
 * up each view by id in a fixed order, turns each include into its own binding through that
 * class's bind, and throws on the first absent view. The private constructor is called only after
 * all nineteen lookups succeed, so each public field holds a non-null reference. getRoot returns
 * the root that bind received, cast to ConstraintLayout.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ralretia.tech.sharefile.R;

import xyz.peridy.shimmerlayout.ShimmerLayout;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerLayout fameIap;

  @NonNull
  public final FrameLayout flFake;

  @NonNull
  public final ImageView imvIapHome;

  /**
   * The three in-prefixed fields are nested bindings for included layouts, each of a different
   * binding class; the views inside them are reached through those objects.
   */
  @NonNull
  public final LayoutGuideHistoryBinding inHistory;

  @NonNull
  public final LayoutGuideReceiveBinding inReceive;

  @NonNull
  public final LayoutGuideBinding inSend;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final ConstraintLayout layoutReceive;

  @NonNull
  public final ConstraintLayout layoutSend;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSend;

  /**
   * Typed as ImageView, not TextView. bind looks it up with that type, so code using it must treat
   * it as an image view.
   */
  @NonNull
  public final ImageView tvShareFile;

  private HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerLayout fameIap,
      @NonNull FrameLayout flFake, @NonNull ImageView imvIapHome,
      @NonNull LayoutGuideHistoryBinding inHistory, @NonNull LayoutGuideReceiveBinding inReceive,
      @NonNull LayoutGuideBinding inSend, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivHome, @NonNull ImageView ivReceive, @NonNull ImageView ivSend,
      @NonNull FrameLayout layoutAd, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutHistory, @NonNull ConstraintLayout layoutReceive,
      @NonNull ConstraintLayout layoutSend, @NonNull LinearLayout layoutSetting,
      @NonNull TextView tvReceive, @NonNull TextView tvSend, @NonNull ImageView tvShareFile) {
    this.rootView = rootView;
    this.fameIap = fameIap;
    this.flFake = flFake;
    this.imvIapHome = imvIapHome;
    this.inHistory = inHistory;
    this.inReceive = inReceive;
    this.inSend = inSend;
    this.ivAvatar = ivAvatar;
    this.ivHome = ivHome;
    this.ivReceive = ivReceive;
    this.ivSend = ivSend;
    this.layoutAd = layoutAd;
    this.layoutBottom = layoutBottom;
    this.layoutHistory = layoutHistory;
    this.layoutReceive = layoutReceive;
    this.layoutSend = layoutSend;
    this.layoutSetting = layoutSetting;
    this.tvReceive = tvReceive;
    this.tvSend = tvSend;
    this.tvShareFile = tvShareFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws while the root is already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order. The first absent id ends the block, so later views are
    // never searched and only one name is reported.
    missingId: {
      id = R.id.fameIap;
      ShimmerLayout fameIap = rootView.findViewById(id);
      if (fameIap == null) {
        break missingId;
      }

      id = R.id.flFake;
      FrameLayout flFake = rootView.findViewById(id);
      if (flFake == null) {
        break missingId;
      }

      id = R.id.imvIapHome;
      ImageView imvIapHome = rootView.findViewById(id);
      if (imvIapHome == null) {
        break missingId;
      }

      id = R.id.inHistory;
      // Kept as a plain View because the nested binding class, not this one, holds the included
      // layout's view types.
      View inHistory = rootView.findViewById(id);
      if (inHistory == null) {
        break missingId;
      }
      // Each nested bind is called right after its include is found, so a failure inside one stops
      // the lookups for inReceive, inSend and the rest.
      LayoutGuideHistoryBinding binding_inHistory = LayoutGuideHistoryBinding.bind(inHistory);

      id = R.id.inReceive;
      View inReceive = rootView.findViewById(id);
      if (inReceive == null) {
        break missingId;
      }
      LayoutGuideReceiveBinding binding_inReceive = LayoutGuideReceiveBinding.bind(inReceive);

      id = R.id.inSend;
      View inSend = rootView.findViewById(id);
      if (inSend == null) {
        break missingId;
      }
      LayoutGuideBinding binding_inSend = LayoutGuideBinding.bind(inSend);

      id = R.id.ivAvatar;
      // A view with this id of a different class throws ClassCastException at this assignment
      // rather than breaking out.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivReceive;
      ImageView ivReceive = rootView.findViewById(id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      FrameLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      LinearLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layoutReceive;
      ConstraintLayout layoutReceive = rootView.findViewById(id);
      if (layoutReceive == null) {
        break missingId;
      }

      id = R.id.layoutSend;
      ConstraintLayout layoutSend = rootView.findViewById(id);
      if (layoutSend == null) {
        break missingId;
      }

      id = R.id.layoutSetting;
      LinearLayout layoutSetting = rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvShareFile;
      ImageView tvShareFile = rootView.findViewById(id);
      if (tvShareFile == null) {
        break missingId;
      }

      // All nineteen references are non-null here; the only failure left is the cast of the root
      // to ConstraintLayout.
      return new HomeFragmentBinding((ConstraintLayout) rootView, fameIap, flFake, imvIapHome,
          binding_inHistory, binding_inReceive, binding_inSend, ivAvatar, ivHome, ivReceive,
          ivSend, layoutAd, layoutBottom, layoutHistory, layoutReceive, layoutSend, layoutSetting,
          tvReceive, tvSend, tvShareFile);
    }
    // Reports the missing view by name, e.g. "ralretia.tech.sharefile:id/layoutBottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
