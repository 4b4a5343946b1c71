/*
 * Binds the fragment_option layout, giving typed access to its back icon, the layoutHostpot
 * container, two SwitchButton toggles, a toolbar-named ConstraintLayout and three text views.
 * inflate creates the layout and hands its root to bind. bind resolves each view by id in field
 * order and either constructs the binding or throws, naming the first missing id.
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

import com.suke.widget.SwitchButton;

import ralretia.tech.sharefile.R;

public final class FragmentOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutHostpot;

  /**
   * Typed as SwitchButton rather than an Android framework switch, so its state is read and
   * changed through that class's API.
   */
  @NonNull
  public final SwitchButton switchAllow;

  @NonNull
  public final SwitchButton switchAsk;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Reachable only from bind, which has already rejected any null view.
   */
  private FragmentOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutHostpot, @NonNull SwitchButton switchAllow,
      @NonNull SwitchButton switchAsk, @NonNull ConstraintLayout toolbar, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutHostpot = layoutHostpot;
    this.switchAllow = switchAllow;
    this.switchAsk = switchAsk;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflated root, not the parent, comes back for bind, and
    // attachment follows only if requested.
    View root = inflater.inflate(R.layout.fragment_option, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from ivBack to tvVersionName. If tv2 were absent, id would end at R.id.tv2 and
    // tvVersionName would not be checked.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutHostpot;
      ConstraintLayout layoutHostpot = (ConstraintLayout) rootView.findViewById(id);
      if (layoutHostpot == null) {
        break missingId;
      }

      id = R.id.switchAllow;
      SwitchButton switchAllow = (SwitchButton) rootView.findViewById(id);
      if (switchAllow == null) {
        break missingId;
      }

      id = R.id.switchAsk;
      SwitchButton switchAsk = (SwitchButton) rootView.findViewById(id);
      if (switchAsk == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = (TextView) rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another type throws ClassCastException after all
      // lookups pass.
      return new FragmentOptionBinding((ConstraintLayout) rootView, ivBack, layoutHostpot,
          switchAllow, switchAsk, toolbar, tv, tv2, tvVersionName);
    }
    // Reports only the first missing id, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
