/*
 * Gives typed access to the activity_main view tree, which has a ConstraintLayout root holding two
 * FragmentContainerView slots and a TextView. Both inflate methods end in bind. bind resolves
 * every child by ID and calls the private constructor only after all of them are found, so a
 * half-filled binding cannot exist. The references are final and describe the tree as it was at
 * bind time.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerIap;

  @NonNull
  public final FragmentContainerView fragmentContainerMain;

  @NonNull
  public final TextView viewOpenAds;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerIap,
      @NonNull FragmentContainerView fragmentContainerMain, @NonNull TextView viewOpenAds) {
    this.rootView = rootView;
    this.fragmentContainerIap = fragmentContainerIap;
    this.fragmentContainerMain = fragmentContainerMain;
    this.viewOpenAds = viewOpenAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent supply layout
    // parameters; the attaching is done by hand afterwards, which needs a non-null parent whenever
    // the flag is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.fragmentContainerIap;
      FragmentContainerView fragmentContainerIap = rootView.findViewById(id);
      if (fragmentContainerIap == null) {
        break missingId;
      }

      id = R.id.fragmentContainerMain;
      FragmentContainerView fragmentContainerMain = rootView.findViewById(id);
      if (fragmentContainerMain == null) {
        break missingId;
      }

      id = R.id.viewOpenAds;
      TextView viewOpenAds = rootView.findViewById(id);
      if (viewOpenAds == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, fragmentContainerIap,
          fragmentContainerMain, viewOpenAds);
    }
    // id still holds the last ID tried, so the message names the first absent view, for example
    // viewOpenAds when both containers were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
