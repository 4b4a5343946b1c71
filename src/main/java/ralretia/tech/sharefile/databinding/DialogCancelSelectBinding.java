/*
 * Binds the dialog_cancel_select layout: a ConstraintLayout root and four TextViews. inflate turns
 * the layout into views and passes the root to bind. bind finds each TextView by ID in a fixed
 * order and returns a binding only when all four exist, otherwise it throws.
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

public final class DialogCancelSelectBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final TextView tvCancel;

public final TextView tvContent;

public final TextView tvDisconnect;

public final TextView tvDisconnectOk;

private DialogCancelSelectBinding(ConstraintLayout rootView, TextView tvCancel, TextView tvContent,
                                  TextView tvDisconnect, TextView tvDisconnectOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDisconnect = tvDisconnect;
    this.tvDisconnectOk = tvDisconnectOk;
}

@Override
public @NonNull ConstraintLayout getRoot() {
    return rootView;
}

public static DialogCancelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static DialogCancelSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is manual and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancel_select, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static DialogCancelSelectBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's ID. With tvContent and
    // tvDisconnectOk both missing, the message names tvContent, since it is looked up second and
    // tvDisconnectOk last.
    missingId: {
        id = R.id.tvCancel;
        // A view found under this ID that is not a TextView makes the cast throw
        // ClassCastException instead of the missing-ID error.
        TextView tvCancel = (TextView) rootView.findViewById(id);
        if (tvCancel == null) {
            break missingId;
        }

        id = R.id.tvContent;
        TextView tvContent = (TextView) rootView.findViewById(id);
        if (tvContent == null) {
            break missingId;
        }

        id = R.id.tvDisconnect;
        TextView tvDisconnect = (TextView) rootView.findViewById(id);
        if (tvDisconnect == null) {
            break missingId;
        }

        id = R.id.tvDisconnectOk;
        TextView tvDisconnectOk = (TextView) rootView.findViewById(id);
        if (tvDisconnectOk == null) {
            break missingId;
        }

        // All four TextViews are non-null at this point, and the root must be a ConstraintLayout
        // or this cast fails.
        return new DialogCancelSelectBinding((ConstraintLayout) rootView, tvCancel, tvContent,
                tvDisconnect, tvDisconnectOk);
    }
    // The resource name comes from the ID left in id by the failed lookup, so the message
    // identifies exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
