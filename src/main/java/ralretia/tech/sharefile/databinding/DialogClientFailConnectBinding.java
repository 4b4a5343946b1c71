/*
 * Binds the dialog_client_fail_connect layout, holding its ConstraintLayout root and five
 * TextViews. Both inflate overloads funnel into bind, which finds each TextView by ID under the
 * root. bind returns only when all five are present and throws on the first one that is not.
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

public final class DialogClientFailConnectBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final TextView tvCancel;

public final TextView tvContent;

public final TextView tvDescription;

public final TextView tvGoHome;

public final TextView tvTitle;

/**
 * Called only from bind once all five lookups have succeeded, so each field is non-null.
 */
private DialogClientFailConnectBinding(ConstraintLayout rootView, TextView tvCancel,
                                       TextView tvContent, TextView tvDescription, TextView tvGoHome, TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvGoHome = tvGoHome;
    this.tvTitle = tvTitle;
}

@Override
public @NonNull ConstraintLayout getRoot() {
    return rootView;
}

public static DialogClientFailConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static DialogClientFailConnectBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. Setting attachToParent true
    // adds the root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_client_fail_connect, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static DialogClientFailConnectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order tvCancel, tvContent, tvDescription, tvGoHome, tvTitle. The first
    // null breaks out, so if tvGoHome and tvTitle are both absent, only tvGoHome is reported.
    missingId: {
        id = R.id.tvCancel;
        // The cast assumes a TextView. A different view type under this ID throws
        // ClassCastException before any null check.
        TextView tvCancel = (TextView) rootView.findViewById(id);
        if (tvCancel == null) {
            break missingId;
        }

        id = R.id.tvContent;
        TextView tvContent = (TextView) rootView.findViewById(id);
        if (tvContent == null) {
            break missingId;
        }

        id = R.id.tvDescription;
        TextView tvDescription = (TextView) rootView.findViewById(id);
        if (tvDescription == null) {
            break missingId;
        }

        id = R.id.tvGoHome;
        TextView tvGoHome = (TextView) rootView.findViewById(id);
        if (tvGoHome == null) {
            break missingId;
        }

        id = R.id.tvTitle;
        TextView tvTitle = (TextView) rootView.findViewById(id);
        if (tvTitle == null) {
            break missingId;
        }

        // The root is cast to ConstraintLayout only after every child is found, so a wrong root
        // type surfaces here.
        return new DialogClientFailConnectBinding((ConstraintLayout) rootView, tvCancel, tvContent,
                tvDescription, tvGoHome, tvTitle);
    }
    // id still holds the failed lookup's ID, and getResourceName expands it for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
