/*
 * Binds the layout_guide tree: its root, which also serves as clGuideSend, plus eight children
 * looked up by id. inflate creates the tree, optionally attaches it and delegates to bind; bind
 * may also take an existing tree. bind casts the root first, then finds the other children in a
 * fixed order, throws on the first absent id, and builds the instance only when all are present.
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

public final class LayoutGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView, since bind never looks it up separately; changes made
   * through clGuideSend or getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout clGuideSend;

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

  /**
   * Declared as ImageView, unlike tvGuide1, so the layout's view under tvShareFile must be an
   * ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvShareFile;

  private LayoutGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuideSend, @NonNull FrameLayout flFake,
      @NonNull ImageView ivReceive, @NonNull ImageView ivSend, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutReceive, @NonNull ConstraintLayout layoutSend,
      @NonNull TextView tvGuide1, @NonNull ImageView tvShareFile) {
    this.rootView = rootView;
    this.clGuideSend = clGuideSend;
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
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below when attachToParent is true; a null parent in
    // that case throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root layout doubles as clGuideSend.
      ConstraintLayout clGuideSend = (ConstraintLayout) rootView;

      // The root is never checked by id, so clGuideSend can never be the id named in the
      // exception; the cast above throws ClassCastException for a non-ConstraintLayout root. id is
      // first set here, before any break can read it.
      id = R.id.flFake;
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

      return new LayoutGuideBinding((ConstraintLayout) rootView, clGuideSend, flFake, ivReceive,
          ivSend, layoutBottom, layoutReceive, layoutSend, tvGuide1, tvShareFile);
    }
    // Example: if flFake through layoutSend are found but tvGuide1 is not, id is R.id.tvGuide1 at
    // the break and tvShareFile is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
