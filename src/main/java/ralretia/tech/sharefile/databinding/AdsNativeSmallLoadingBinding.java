/*
 * Binds the ads_native_small_loading layout. Its children match the medium loading layout rather
 * than the small ad layout: it has ad_media and no ad_app_icon. inflate builds the tree and passes
 * it to bind, which resolves seven children in order. bind returns a new binding only when all are
 * present and otherwise throws, naming the first missing ID.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class AdsNativeSmallLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final FrameLayout adMedia;

  @NonNull
  public final TextView adSponsoredLabel;

  @NonNull
  public final TextView tvAd;

  /**
   * Only bind invokes this, after all seven lookups succeed, so no field is ever null.
   */
  private AdsNativeSmallLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adBody, @NonNull TextView adCallToAction,
      @NonNull LinearLayout adChoicesContainer, @NonNull TextView adHeadline,
      @NonNull FrameLayout adMedia, @NonNull TextView adSponsoredLabel, @NonNull TextView tvAd) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adChoicesContainer = adChoicesContainer;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adSponsoredLabel = adSponsoredLabel;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view bind was given, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AdsNativeSmallLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's XML layout parameters are not applied until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeSmallLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching is done explicitly below and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.ads_native_small_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeSmallLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = rootView.findViewById(id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      FrameLayout adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_sponsored_label;
      TextView adSponsoredLabel = rootView.findViewById(id);
      if (adSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // children were already found.
      return new AdsNativeSmallLoadingBinding((ConstraintLayout) rootView, adBody,
          adCallToAction, adChoicesContainer, adHeadline, adMedia, adSponsoredLabel, tvAd);
    }
    // Because id is reassigned before each lookup, a missing ad_media, for example, leaves id at
    // ad_media after four passing checks, and the message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
