/*
 * Binds the dialog_faile layout, a ConstraintLayout root with two TextViews, tvContent and
 * tvGotit. Inflating or binding an existing tree both pass through bind. bind returns a binding
 * only when both ids resolve and otherwise throws, naming the missing one.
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

public final class DialogFaileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvGotit;

    /**
     * Private; bind is the only caller and passes it non-null views.
     */
    private DialogFaileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
                               @NonNull TextView tvGotit) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvGotit = tvGotit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFaileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFaileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the layout root itself comes back for bind.
        View root = inflater.inflate(R.layout.dialog_faile, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFaileBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvGotit;
            TextView tvGotit = rootView.findViewById(id);
            if (tvGotit == null) {
                break missingId;
            }

            // ClassCastException if the layout root is not a ConstraintLayout.
            return new DialogFaileBinding((ConstraintLayout) rootView, tvContent, tvGotit);
        }
        // tvContent is checked before tvGotit, so when both are missing the message names
        // tvContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
