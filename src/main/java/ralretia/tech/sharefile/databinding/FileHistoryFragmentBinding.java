/*
 * Binds the file_history_fragment layout: a LinearLayout root holding a LinearLayout,
 * llEmptyHistory, and a RecyclerView, rvFileHistory, both required. The inflate overloads inflate
 * the layout and pass the root to bind. bind finds both views by id and builds the binding; if
 * either lookup returns null, it throws NullPointerException naming that view's resource.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class FileHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyHistory;

  @NonNull
  public final RecyclerView rvFileHistory;

  private FileHistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyHistory, @NonNull RecyclerView rvFileHistory) {
    this.rootView = rootView;
    this.llEmptyHistory = llEmptyHistory;
    this.rvFileHistory = rvFileHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root and not the parent. addView attaches
    // it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.file_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileHistoryFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // llEmptyHistory is checked first, so if both views are missing the message names
      // llEmptyHistory.
      id = R.id.llEmptyHistory;
      LinearLayout llEmptyHistory = rootView.findViewById(id);
      if (llEmptyHistory == null) {
        break missingId;
      }

      id = R.id.rvFileHistory;
      RecyclerView rvFileHistory = rootView.findViewById(id);
      if (rvFileHistory == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after both lookups succeed, so another
      // type throws ClassCastException rather than the missing-view error.
      return new FileHistoryFragmentBinding((LinearLayout) rootView, llEmptyHistory, rvFileHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
