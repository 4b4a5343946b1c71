/*
 * Binds the music_fragment view tree, a ConstraintLayout root with a TabLayout and a ViewPager2,
 * to typed fields. inflate creates the tree and passes its root to bind, which checks both
 * children by id and throws if either is absent.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ralretia.tech.sharefile.R;

public final class MusicFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TabLayout tbMusic;

  @NonNull
  public final ViewPager2 vpMusic;

  private MusicFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TabLayout tbMusic,
      @NonNull ViewPager2 vpMusic) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tbMusic = tbMusic;
    this.vpMusic = vpMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's own root; the optional manual
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.music_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.tbMusic;
      // The lookup result is cast to TabLayout, so a view with this id but another class throws
      // ClassCastException.
      TabLayout tbMusic = rootView.findViewById(id);
      if (tbMusic == null) {
        break missingId;
      }

      id = R.id.vpMusic;
      ViewPager2 vpMusic = rootView.findViewById(id);
      if (vpMusic == null) {
        break missingId;
      }

      // Reached only after both lookups found their views.
      return new MusicFragmentBinding((ConstraintLayout) rootView, clParent, tbMusic, vpMusic);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
