/*
 * Wraps the history_toast layout: bind looks up its LinearLayout root's single required
 * tvToastMessage text view, and inflate creates the tree before binding.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class HistoryToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToastMessage;

  private HistoryToastBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToastMessage) {
    this.rootView = rootView;
    this.tvToastMessage = tvToastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryToastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and the layout params on its root tag
    // are dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. Attaching, if asked for, happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.history_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvToastMessage;
      TextView tvToastMessage = rootView.findViewById(id);
      if (tvToastMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; tvToastMessage is
      // already known to be non-null.
      return new HistoryToastBinding((LinearLayout) rootView, tvToastMessage);
    }
    // Names the absent view by its resource name, e.g. "ralretia.tech.sharefile:id/tvToastMessage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
