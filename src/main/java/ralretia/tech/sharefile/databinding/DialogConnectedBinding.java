/*
 * Binds the dialog_connected layout, keeping its ConstraintLayout root, two ImageViews and four
 * TextViews. inflate creates the view tree and passes the root to bind. bind looks each of the six
 * children up by ID in a fixed order and returns only when all are found, otherwise it throws
 * naming the first absent one.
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

import ralretia.tech.sharefile.R;

public final class DialogConnectedBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final ImageView ivAvatar;

public final ImageView ivClose;

public final TextView tvConnect;

public final TextView tvNameDevice;

public final TextView tvReconnect;

public final TextView tvSsid;

/**
 * Reached only from bind once all six lookups are non-null.
 */
private DialogConnectedBinding(ConstraintLayout rootView, ImageView ivAvatar, ImageView ivClose,
                               TextView tvConnect, TextView tvNameDevice, TextView tvReconnect, TextView tvSsid) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvConnect = tvConnect;
    this.tvNameDevice = tvNameDevice;
    this.tvReconnect = tvReconnect;
    this.tvSsid = tvSsid;
}

@Override
public @NonNull ConstraintLayout getRoot() {
    return rootView;
}

public static DialogConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static DialogConnectedBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only contributes layout params. attachToParent true adds
    // the root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_connected, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static DialogConnectedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivAvatar, ivClose, tvConnect, tvNameDevice, tvReconnect, tvSsid, and a null at
    // any step breaks out. With ivClose and tvSsid both missing, the error names ivClose, the
    // second lookup, and the later four are never searched.
    missingId: {
        id = R.id.ivAvatar;
        // The casts trust the view type under each ID. For example, a TextView under ivAvatar
        // makes this line throw ClassCastException, not the missing-ID exception.
        ImageView ivAvatar = (ImageView) rootView.findViewById(id);
        if (ivAvatar == null) {
            break missingId;
        }

        id = R.id.ivClose;
        ImageView ivClose = (ImageView) rootView.findViewById(id);
        if (ivClose == null) {
            break missingId;
        }

        id = R.id.tvConnect;
        TextView tvConnect = (TextView) rootView.findViewById(id);
        if (tvConnect == null) {
            break missingId;
        }

        id = R.id.tvNameDevice;
        TextView tvNameDevice = (TextView) rootView.findViewById(id);
        if (tvNameDevice == null) {
            break missingId;
        }

        id = R.id.tvReconnect;
        TextView tvReconnect = (TextView) rootView.findViewById(id);
        if (tvReconnect == null) {
            break missingId;
        }

        id = R.id.tvSsid;
        TextView tvSsid = (TextView) rootView.findViewById(id);
        if (tvSsid == null) {
            break missingId;
        }

        // All six children are present here. The root cast is the last thing that can fail,
        // throwing if the root is not a ConstraintLayout.
        return new DialogConnectedBinding((ConstraintLayout) rootView, ivAvatar, ivClose, tvConnect,
                tvNameDevice, tvReconnect, tvSsid);
    }
    // id is left at the failed lookup's ID, and getResourceName turns it into the full name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
