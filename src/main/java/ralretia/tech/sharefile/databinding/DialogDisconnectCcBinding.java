/*
 * Wraps the dialog_disconnect_cc layout, whose ConstraintLayout root holds four TextViews:
 * tvCancel, tvContent, tvDisconnect and tvDisconnectOk. Inflation and binding follow one path.
 * inflate creates the view tree detached, adds it to the parent only on request, then hands the
 * root to bind. bind resolves each id under that root and builds the instance only when all four
 * are found, so callers never see a null field.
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

public final class DialogDisconnectCcBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDisconnect;

    @NonNull
    public final TextView tvDisconnectOk;

    /**
     * Only bind calls this, and only after all four lookups succeed, which is what makes the
     * NonNull marks on the fields hold.
     */
    private DialogDisconnectCcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
                                      @NonNull TextView tvContent, @NonNull TextView tvDisconnect,
                                      @NonNull TextView tvDisconnectOk) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvDisconnect = tvDisconnect;
        this.tvDisconnectOk = tvDisconnectOk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDisconnectCcBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and false, so the root gets no parent layout params and stays
        // detached until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDisconnectCcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view as the layout root, which bind needs; passing
        // true would return the parent instead.
        View root = inflater.inflate(R.layout.dialog_disconnect_cc, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDisconnectCcBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDisconnect;
            TextView tvDisconnect = rootView.findViewById(id);
            if (tvDisconnect == null) {
                break missingId;
            }

            id = R.id.tvDisconnectOk;
            TextView tvDisconnectOk = rootView.findViewById(id);
            if (tvDisconnectOk == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
            return new DialogDisconnectCcBinding((ConstraintLayout) rootView, tvCancel, tvContent,
                    tvDisconnect, tvDisconnectOk);
        }
        // id still holds the lookup that failed; e.g. a missing tvDisconnect is reported even when
        // tvDisconnectOk is also missing, because tvDisconnect is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
