/*
 * Binds the views of the guide_portal_sender layout into one object with typed, non-null fields.
 * bind looks up each required child under the given root and throws on the first one absent;
 * inflate creates the tree first and then calls bind. FragmnetPortalSenderBinding uses the same
 * bind for its included guide section, so a missing child here also stops that outer bind.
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

public final class GuidePortalSenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtnSend;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ImageView imvCircle;

  @NonNull
  public final TextView tvGuide1;

  @NonNull
  public final View viewLine1;

  private GuidePortalSenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtnSend, @NonNull ConstraintLayout clGuide,
      @NonNull ImageView imvCircle, @NonNull TextView tvGuide1, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.clBtnSend = clBtnSend;
    this.clGuide = clGuide;
    this.imvCircle = imvCircle;
    this.tvGuide1 = tvGuide1;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePortalSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePortalSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_portal_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePortalSenderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clBtnSend;
      ConstraintLayout clBtnSend = rootView.findViewById(id);
      if (clBtnSend == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never be missing or break out. Only the
      // cast can fail, if the root is not a ConstraintLayout.
      ConstraintLayout clGuide = (ConstraintLayout) rootView;

      id = R.id.imvCircle;
      ImageView imvCircle = rootView.findViewById(id);
      if (imvCircle == null) {
        break missingId;
      }

      id = R.id.tvGuide1;
      TextView tvGuide1 = rootView.findViewById(id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      return new GuidePortalSenderBinding((ConstraintLayout) rootView, clBtnSend, clGuide, imvCircle,
          tvGuide1, viewLine1);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
