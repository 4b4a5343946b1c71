/*
 * Binds R.layout.video_fragment: a ConstraintLayout root holding a TabLayout and a ViewPager2.
 * inflate() creates the tree and delegates to bind(). bind() requires both children by id and
 * throws, naming the missing id, if either is absent. clParent is not looked up separately; it is
 * the root view itself, so clParent and getRoot() refer to the same object.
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

public final class VideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind() assigns it from the root rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TabLayout tbVideo;

  @NonNull
  public final ViewPager2 vpVideo;

  private VideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TabLayout tbVideo,
      @NonNull ViewPager2 vpVideo) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tbVideo = tbVideo;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked, so parent's layout
   * params still apply. A null parent with attachToParent true makes addView throw.
   */
  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    // Casting here, before any lookup, means a root that is not a ConstraintLayout fails with
    // ClassCastException before the id checks run.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    // Tracks the id being looked up so the error path can report which view was missing.
    int id;
    missingId: {
      // tbVideo is checked before vpVideo. If both are missing, only R.id.tbVideo is reported.
      id = R.id.tbVideo;
      TabLayout tbVideo = rootView.findViewById(id);
      if (tbVideo == null) {
        break missingId;
      }

      id = R.id.vpVideo;
      ViewPager2 vpVideo = rootView.findViewById(id);
      if (vpVideo == null) {
        break missingId;
      }

      // Reached only when both children were found. The root is passed twice: once as rootView and
      // once as clParent.
      return new VideoFragmentBinding((ConstraintLayout) rootView, clParent, tbVideo, vpVideo);
    }
    // Converts the last attempted id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
