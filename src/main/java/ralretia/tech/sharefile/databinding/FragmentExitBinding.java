/*
 * Binds the fragment_exit layout: a ConstraintLayout root holding one ImageView and three
 * TextViews, all required. The inflate overloads inflate the layout without attaching it and pass
 * the root to bind. bind finds each view by id in a fixed order and builds the binding only when
 * all four are present. Otherwise it throws NullPointerException whose message names the first
 * absent view's resource.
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

public final class FragmentExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBg1;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvYouAreEdit;

  private FragmentExitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvBg1,
      @NonNull TextView tvNo, @NonNull TextView tvYes, @NonNull TextView tvYouAreEdit) {
    this.rootView = rootView;
    this.imvBg1 = imvBg1;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.tvYouAreEdit = tvYouAreEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because inflating with attach set to true would return the parent, while
    // bind needs the layout root. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run imvBg1, tvNo, tvYes, tvYouAreEdit, so the first missing one is reported. For
      // example, with tvYes and tvYouAreEdit both absent, the message names tvYes.
      id = R.id.imvBg1;
      ImageView imvBg1 = rootView.findViewById(id);
      if (imvBg1 == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.tvYouAreEdit;
      TextView tvYouAreEdit = rootView.findViewById(id);
      if (tvYouAreEdit == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all four views were found.
      return new FragmentExitBinding((ConstraintLayout) rootView, imvBg1, tvNo, tvYes,
          tvYouAreEdit);
    }
    // getResourceName turns the id into its package:id/entry name, giving a message such as
    // Missing required view with ID: <package>:id/tvNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
