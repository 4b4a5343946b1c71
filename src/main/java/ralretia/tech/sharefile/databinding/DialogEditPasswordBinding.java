/*
 * Binds the dialog_edit_password layout: a ConstraintLayout root with one EditText, edName, and
 * three TextViews. Callers either inflate a fresh tree or bind an existing one. Both routes
 * resolve the four ids in a fixed order and construct the binding only when none is missing. Any
 * missing id ends in a NullPointerException that names that id.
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

public final class DialogEditPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The text entry field of the layout, and the only view here bound as an EditText rather than
     * a TextView.
     */
    @NonNull
    public final EditText edName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvSave;

    /**
     * Reachable only from bind, which guarantees that every argument is non-null.
     */
    private DialogEditPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edName,
                                      @NonNull TextView tvCancel, @NonNull TextView tvEdit, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.edName = edName;
        this.tvCancel = tvCancel;
        this.tvEdit = tvEdit;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout root; attaching, when
        // asked, happens on the next lines.
        View root = inflater.inflate(R.layout.dialog_edit_password, parent, false);
        if (attachToParent) {
            // parent must not be null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditPasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.edName;
            // findViewById searches the root and all its descendants, so these views may sit at
            // any depth under the root.
            EditText edName = rootView.findViewById(id);
            if (edName == null) {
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

            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // Throws ClassCastException unless the inflated root is a ConstraintLayout.
            return new DialogEditPasswordBinding((ConstraintLayout) rootView, edName, tvCancel,
                    tvEdit, tvSave);
        }
        // The message names the first missing view in the order edName, tvCancel, tvEdit, tvSave.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
