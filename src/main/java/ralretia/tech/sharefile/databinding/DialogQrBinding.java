/*
 * Binds the dialog_qr layout to a CardView, three ImageView fields and three TextView fields.
 * inflate creates the tree and passes it to bind, which finds the seven ids in a fixed order. It
 * builds the object through the private constructor only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class DialogQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as CardView, so the view with id flFrame must be a CardView or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final CardView flFrame;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvNameDevice;

  @NonNull
  public final TextView tvPassWord;

  @NonNull
  public final TextView tvSsid;

  private DialogQrBinding(@NonNull ConstraintLayout rootView, @NonNull CardView flFrame,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivQr,
      @NonNull TextView tvNameDevice, @NonNull TextView tvPassWord, @NonNull TextView tvSsid) {
    this.rootView = rootView;
    this.flFrame = flFrame;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivQr = ivQr;
    this.tvNameDevice = tvNameDevice;
    this.tvPassWord = tvPassWord;
    this.tvSsid = tvSsid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is reassigned before every lookup, a break leaves it on the first absent view.
    // With flFrame, ivAvatar and ivClose present but ivQr missing, the message names ivQr and the
    // last three ids are not checked.
    missingId: {
      id = R.id.flFrame;
      CardView flFrame = rootView.findViewById(id);
      if (flFrame == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tvNameDevice;
      TextView tvNameDevice = rootView.findViewById(id);
      if (tvNameDevice == null) {
        break missingId;
      }

      id = R.id.tvPassWord;
      TextView tvPassWord = rootView.findViewById(id);
      if (tvPassWord == null) {
        break missingId;
      }

      id = R.id.tvSsid;
      TextView tvSsid = rootView.findViewById(id);
      if (tvSsid == null) {
        break missingId;
      }

      return new DialogQrBinding((ConstraintLayout) rootView, flFrame, ivAvatar, ivClose, ivQr,
          tvNameDevice, tvPassWord, tvSsid);
    }
    // Converting the int id with getResourceName puts a readable package:type/entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
