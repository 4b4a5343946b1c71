/*
 * Binds the dialog_client_warning_connect layout: a ConstraintLayout root with three TextViews.
 * inflate produces the views and calls bind, which finds tvCancel, tvContent and tvTitle by ID in
 * that order. bind throws naming the first one missing, so a returned binding always has all
 * three.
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

public final class DialogClientWarningConnectBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final TextView tvCancel;

public final TextView tvContent;

public final TextView tvTitle;

/**
 * Only bind calls this private constructor, after confirming each of the three views is present.
 */
private DialogClientWarningConnectBinding(ConstraintLayout rootView, TextView tvCancel,
                                          TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
}

@Override
public @NonNull ConstraintLayout getRoot() {
    return rootView;
}

public static DialogClientWarningConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static DialogClientWarningConnectBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done below on request, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_client_warning_connect, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static DialogClientWarningConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming that view. For example, if
    // tvContent alone is missing, the loop stops at the second lookup and tvTitle is never
    // searched.
    missingId: {
        id = R.id.tvCancel;
        // A view under this ID that is not a TextView makes the cast throw ClassCastException
        // rather than the missing-ID error.
        TextView tvCancel = (TextView) rootView.findViewById(id);
        if (tvCancel == null) {
            break missingId;
        }

        id = R.id.tvContent;
        TextView tvContent = (TextView) rootView.findViewById(id);
        if (tvContent == null) {
            break missingId;
        }

        id = R.id.tvTitle;
        TextView tvTitle = (TextView) rootView.findViewById(id);
        if (tvTitle == null) {
            break missingId;
        }

        // The root cast happens last, so a non-ConstraintLayout root fails only after all three
        // children are found.
        return new DialogClientWarningConnectBinding((ConstraintLayout) rootView, tvCancel, tvContent,
                tvTitle);
    }
    // Built from the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
