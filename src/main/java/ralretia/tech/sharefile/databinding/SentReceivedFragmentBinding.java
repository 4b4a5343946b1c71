/*
 * Binds R.layout.sent_received_fragment, whose root ConstraintLayout must contain a TabLayout with
 * id tbTypeFile and a ViewPager2 with id vpTypeFile. Both inflate overloads end in bind, which
 * checks the two ids in that order and either returns a binding or throws a NullPointerException
 * naming the first missing one. Nothing here connects the tabs to the pager.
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

public final class SentReceivedFragmentBinding implements ViewBinding {
  
  private final ConstraintLayout rootView;
  
  public final TabLayout tbTypeFile;
  
  public final ViewPager2 vpTypeFile;
  
  private SentReceivedFragmentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TabLayout tbTypeFile, @NonNull final ViewPager2 vpTypeFile) {
    this.rootView = rootView;
    this.tbTypeFile = tbTypeFile;
    this.vpTypeFile = vpTypeFile;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static SentReceivedFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static SentReceivedFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    final View root = inflater.inflate(R.layout.sent_received_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static SentReceivedFragmentBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.tbTypeFile;
      final TabLayout tbTypeFile = rootView.findViewById(id);
      if (tbTypeFile == null) {
        break missingId;
      }

      id = R.id.vpTypeFile;
      final ViewPager2 vpTypeFile = rootView.findViewById(id);
      if (vpTypeFile == null) {
        break missingId;
      }

      return new SentReceivedFragmentBinding((ConstraintLayout) rootView, tbTypeFile, vpTypeFile);
    }
    // If only vpTypeFile is missing, the tbTypeFile check has passed and id holds R.id.vpTypeFile,
    // so the message ends with id/vpTypeFile.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
