/*
 * Holds typed references to the views of the fragmnet_portal_sender layout, so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required view under that root and wraps the included guide section in its own
 * GuidePortalSenderBinding. Only then does it call the private constructor. A binding therefore
 * exists only when every listed view was found, and getRoot returns the same root that bind
 * received.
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

import com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable;

import ralretia.tech.sharefile.R;
import ralretia.tech.sharefile.framework.presentation.portal.customview.TransferableProgressView;

public final class FragmnetPortalSenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButtonExpandable btnAddSend;

  @NonNull
  public final ImageView btnConnect;

  @NonNull
  public final ImageView btnConnectRed;

  @NonNull
  public final ImageView imvBack;

  /**
   * A nested binding for the included section, not a View. Its own fields reach the guide's
   * children, and its getRoot gives the included root.
   */
  @NonNull
  public final GuidePortalSenderBinding inGuide;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final TransferableProgressView pvTotal;

  @NonNull
  public final RecyclerView rvSender;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvPortalInfo;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmnetPortalSenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButtonExpandable btnAddSend, @NonNull ImageView btnConnect,
      @NonNull ImageView btnConnectRed, @NonNull ImageView imvBack,
      @NonNull GuidePortalSenderBinding inGuide, @NonNull FrameLayout layoutAds,
      @NonNull TransferableProgressView pvTotal, @NonNull RecyclerView rvSender,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvPortalInfo) {
    this.rootView = rootView;
    this.btnAddSend = btnAddSend;
    this.btnConnect = btnConnect;
    this.btnConnectRed = btnConnectRed;
    this.imvBack = imvBack;
    this.inGuide = inGuide;
    this.layoutAds = layoutAds;
    this.pvTotal = pvTotal;
    this.rvSender = rvSender;
    this.toolbar = toolbar;
    this.tvPortalInfo = tvPortalInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetPortalSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater drops the root tag's layout params and the root comes back
    // unattached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetPortalSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and attaching happens separately below. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragmnet_portal_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmnetPortalSenderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are checked in this order, so when several are absent the exception names the earliest
    // one, e.g. btnConnect before pvTotal.
    missingId: {
      id = R.id.btnAddSend;
      FloatingActionButtonExpandable btnAddSend = rootView.findViewById(id);
      if (btnAddSend == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      ImageView btnConnect = rootView.findViewById(id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnConnectRed;
      ImageView btnConnectRed = rootView.findViewById(id);
      if (btnConnectRed == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.inGuide;
      // Looked up as a plain View because the include is bound through its own class, which checks
      // the include's children in turn.
      View inGuide = rootView.findViewById(id);
      if (inGuide == null) {
        break missingId;
      }
      // This call can itself throw a NullPointerException naming a guide child such as tvGuide1,
      // and it casts the included root to ConstraintLayout.
      GuidePortalSenderBinding binding_inGuide = GuidePortalSenderBinding.bind(inGuide);

      id = R.id.layoutAds;
      FrameLayout layoutAds = rootView.findViewById(id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.pvTotal;
      TransferableProgressView pvTotal = rootView.findViewById(id);
      if (pvTotal == null) {
        break missingId;
      }

      id = R.id.rvSender;
      RecyclerView rvSender = rootView.findViewById(id);
      if (rvSender == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPortalInfo;
      TextView tvPortalInfo = rootView.findViewById(id);
      if (tvPortalInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException even though all child views were found.
      return new FragmnetPortalSenderBinding((ConstraintLayout) rootView, btnAddSend, btnConnect,
          btnConnectRed, imvBack, binding_inGuide, layoutAds, pvTotal, rvSender, toolbar,
          tvPortalInfo);
    }
    // Reports the name, not the number, e.g. "ralretia.tech.sharefile:id/btnConnect" when btnConnect
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
