/*
 * Binds the dialog_go_to_setting layout to five TextView fields. inflate builds the tree, then
 * bind finds each id in order and only then calls the private constructor. A missing id ends bind
 * with a NullPointerException naming that id, and a root that is not a ConstraintLayout fails the
 * cast when the object is built.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class DialogGoToSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopyPassWord;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final TextView tvKeep;

  @NonNull
  public final TextView tvPassWord;

  private DialogGoToSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvCopyPassWord, @NonNull TextView tvGoSetting, @NonNull TextView tvKeep,
      @NonNull TextView tvPassWord) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCopyPassWord = tvCopyPassWord;
    this.tvGoSetting = tvGoSetting;
    this.tvKeep = tvKeep;
    this.tvPassWord = tvPassWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoToSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoToSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens by addView afterwards, so bind
    // gets the inflated root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_go_to_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoToSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the first missing view. If tvContent
    // and tvCopyPassWord are found but tvGoSetting is not, the message names tvGoSetting, and
    // tvKeep and tvPassWord are never checked.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopyPassWord;
      TextView tvCopyPassWord = rootView.findViewById(id);
      if (tvCopyPassWord == null) {
        break missingId;
      }

      id = R.id.tvGoSetting;
      TextView tvGoSetting = rootView.findViewById(id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.tvKeep;
      TextView tvKeep = rootView.findViewById(id);
      if (tvKeep == null) {
        break missingId;
      }

      id = R.id.tvPassWord;
      TextView tvPassWord = rootView.findViewById(id);
      if (tvPassWord == null) {
        break missingId;
      }

      return new DialogGoToSettingBinding((ConstraintLayout) rootView, tvContent, tvCopyPassWord,
          tvGoSetting, tvKeep, tvPassWord);
    }
    // getResourceName maps the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
