/*
 * Binds the layout_guide_receive view tree to typed fields. inflate builds the tree and forwards
 * its root to bind. bind treats the root as a ConstraintLayout, then finds eight children by id in
 * a fixed order, and it builds an instance only if every one is present. getRoot hands back the
 * root that the lookups began from.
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

import ralretia.tech.sharefile.R;

public final class LayoutGuideReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, not a child found by id, so it is the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout clGuideReceive;

  @NonNull
  public final FrameLayout flFake;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutReceive;

  @NonNull
  public final ConstraintLayout layoutSend;

  @NonNull
  public final TextView tvGuide1;

  @NonNull
  public final ImageView tvShareFile;

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private LayoutGuideReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuideReceive, @NonNull FrameLayout flFake,
      @NonNull ImageView ivReceive, @NonNull ImageView ivSend, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutReceive, @NonNull ConstraintLayout layoutSend,
      @NonNull TextView tvGuide1, @NonNull ImageView tvShareFile) {
    this.rootView = rootView;
    this.clGuideReceive = clGuideReceive;
    this.flFake = flFake;
    this.ivReceive = ivReceive;
    this.ivSend = ivSend;
    this.layoutBottom = layoutBottom;
    this.layoutReceive = layoutReceive;
    this.layoutSend = layoutSend;
    this.tvGuide1 = tvGuide1;
    this.tvShareFile = tvShareFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, so bind always gets the view it expects; the parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_guide_receive, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideReceiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Leaving this block by break means a lookup failed; a complete run returns from inside it.
    missingId: {
      // Throws ClassCastException at once if the inflated or supplied root is not a
      // ConstraintLayout.
      ConstraintLayout clGuideReceive = (ConstraintLayout) rootView;

      id = R.id.flFake;
      // Each lookup's result is cast to its declared type, so a view with the right id but an
      // incompatible class throws ClassCastException rather than being reported as missing.
      FrameLayout flFake = rootView.findViewById(id);
      if (flFake == null) {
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

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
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

      id = R.id.tvGuide1;
      TextView tvGuide1 = rootView.findViewById(id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tvShareFile;
      ImageView tvShareFile = rootView.findViewById(id);
      if (tvShareFile == null) {
        break missingId;
      }

      // All eight lookups succeeded when control gets here.
      return new LayoutGuideReceiveBinding((ConstraintLayout) rootView, clGuideReceive, flFake,
          ivReceive, ivSend, layoutBottom, layoutReceive, layoutSend, tvGuide1, tvShareFile);
    }
    // id still holds the first failing lookup's id, which getResourceName turns into a name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
