/*
 * Binds the policy_fo_fragment view tree, a RelativeLayout root with four required children, to
 * typed fields. inflate creates the tree and passes its root to bind, which looks up each child by
 * id and throws on the first one absent. Unlike bindings that store the root as a field, this one
 * exposes it only through getRoot.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class PolicyFoFragmentBinding implements ViewBinding {
  /**
   * Not exposed as a public field, so callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imvApp;

  @NonNull
  public final ImageView imvBg1;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvDone;

  private PolicyFoFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView imvApp,
      @NonNull ImageView imvBg1, @NonNull TextView tvClick, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.imvApp = imvApp;
    this.imvBg1 = imvBg1;
    this.tvClick = tvClick;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyFoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyFoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; attaching is done below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.policy_fo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyFoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // The root is cast only in the constructor call, so a root that is not a RelativeLayout fails
    // with ClassCastException only after all four lookups succeed.
    missingId: {
      id = R.id.imvApp;
      // The result is assigned to a TextView, so the view with this id must be a TextView or a
      // subclass, or a ClassCastException is thrown.
      TextView imvApp = rootView.findViewById(id);
      if (imvApp == null) {
        break missingId;
      }

      id = R.id.imvBg1;
      ImageView imvBg1 = rootView.findViewById(id);
      if (imvBg1 == null) {
        break missingId;
      }

      id = R.id.tvClick;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      return new PolicyFoFragmentBinding((RelativeLayout) rootView, imvApp, imvBg1, tvClick, tvDone);
    }
    // Names the first missing id in lookup order; for example, with imvApp present but imvBg1
    // absent, the message names imvBg1 and tvClick is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
