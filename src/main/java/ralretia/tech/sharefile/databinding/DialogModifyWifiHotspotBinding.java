/*
 * Binds the dialog_modify_wifi_hotspot layout to two EditText fields and five TextView fields
 * through the usual path. inflate builds the tree, bind looks up all seven ids in order, and the
 * private constructor stores them. Any missing id aborts bind with a NullPointerException naming
 * it, so a returned binding always has every field set.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class DialogModifyWifiHotspotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * edName and edNamePass are typed EditText, so bind fails with ClassCastException, not the
   * missing-view message, if a view with either id has another class.
   */
  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edNamePass;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEdit2;

  @NonNull
  public final TextView tvSave;

  private DialogModifyWifiHotspotBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edName, @NonNull EditText edNamePass, @NonNull TextView tv,
      @NonNull TextView tvCancel, @NonNull TextView tvEdit, @NonNull TextView tvEdit2,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edName = edName;
    this.edNamePass = edNamePass;
    this.tv = tv;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvEdit2 = tvEdit2;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyWifiHotspotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyWifiHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params based on parent. The
    // later addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_modify_wifi_hotspot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyWifiHotspotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves it naming the first absent view. For
    // example, if every view up to tvEdit exists but tvEdit2 does not, the error names tvEdit2 and
    // tvSave is never checked.
    missingId: {
      id = R.id.edName;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edNamePass;
      EditText edNamePass = rootView.findViewById(id);
      if (edNamePass == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEdit2;
      TextView tvEdit2 = rootView.findViewById(id);
      if (tvEdit2 == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires the root itself to be a
      // ConstraintLayout.
      return new DialogModifyWifiHotspotBinding((ConstraintLayout) rootView, edName, edNamePass, tv,
          tvCancel, tvEdit, tvEdit2, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
