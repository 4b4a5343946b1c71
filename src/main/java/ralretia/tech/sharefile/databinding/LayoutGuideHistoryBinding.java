/*
 * Binds the layout_guide_history view tree to typed final fields, one per required child view.
 * inflate builds the tree from the layout resource and passes its root to bind, and callers that
 * already hold a tree can call bind directly. bind looks up each child by id in a fixed order and
 * throws on the first one absent, so an instance exists only when every field is non-null. getRoot
 * returns the same root that bind started from.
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

public final class LayoutGuideHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both; unlike the other fields,
   * it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout clGuideHistory;

  @NonNull
  public final FrameLayout flFake;

  @NonNull
  public final ImageView imvCircle;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final ConstraintLayout layoutReceive;

  @NonNull
  public final ConstraintLayout layoutSend;

  @NonNull
  public final TextView tvGuide1;

  @NonNull
  public final ImageView tvShareFile;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ConstraintLayout view3;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so instances come only from bind, after all of its lookups have succeeded.
   */
  private LayoutGuideHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuideHistory, @NonNull FrameLayout flFake,
      @NonNull ImageView imvCircle, @NonNull ImageView ivReceive, @NonNull ImageView ivSend,
      @NonNull LinearLayout layoutHistory, @NonNull ConstraintLayout layoutReceive,
      @NonNull ConstraintLayout layoutSend, @NonNull TextView tvGuide1,
      @NonNull ImageView tvShareFile, @NonNull View view1, @NonNull View view2,
      @NonNull ConstraintLayout view3, @NonNull View viewBottom, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.clGuideHistory = clGuideHistory;
    this.flFake = flFake;
    this.imvCircle = imvCircle;
    this.ivReceive = ivReceive;
    this.ivSend = ivSend;
    this.layoutHistory = layoutHistory;
    this.layoutReceive = layoutReceive;
    this.layoutSend = layoutSend;
    this.tvGuide1 = tvGuide1;
    this.tvShareFile = tvShareFile;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewBottom = viewBottom;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout params are not built against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the layout's own root. Attaching by hand below keeps that root, not the parent, as
    // the view handed to bind.
    View root = inflater.inflate(R.layout.layout_guide_history, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // A successful run returns from inside this block, so control reaches the code after it only
    // through a break, with id holding the missing view's id.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup
      // runs.
      ConstraintLayout clGuideHistory = (ConstraintLayout) rootView;

      id = R.id.flFake;
      // findViewById searches the root and its descendants. A view with this id but an
      // incompatible class throws ClassCastException instead of breaking out.
      FrameLayout flFake = rootView.findViewById(id);
      if (flFake == null) {
        break missingId;
      }

      id = R.id.imvCircle;
      ImageView imvCircle = rootView.findViewById(id);
      if (imvCircle == null) {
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

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ConstraintLayout view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root is passed twice, as rootView
      // and as clGuideHistory.
      return new LayoutGuideHistoryBinding((ConstraintLayout) rootView, clGuideHistory, flFake,
          imvCircle, ivReceive, ivSend, layoutHistory, layoutReceive, layoutSend, tvGuide1,
          tvShareFile, view1, view2, view3, viewBottom, viewLine1);
    }
    // Converts the numeric id into its resource name for the message. For example, with flFake
    // present and imvCircle absent, the second check breaks out and only imvCircle is named, even
    // if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
