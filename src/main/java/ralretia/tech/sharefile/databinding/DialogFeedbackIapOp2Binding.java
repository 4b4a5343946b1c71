/*
 * Binds the dialog_feedback_iap_op2 layout. It has the same set of views as the
 * dialog_feedback_iap binding minus tvDescription: a ConstraintLayout root, a submit TextView, an
 * EditText, an ImageView, a nested ConstraintLayout, a LinearLayout, a RadioGroup with five
 * RadioButtons, and tvRate. Inflation goes through bind, which resolves the twelve ids in order.
 * It builds the instance only when all are present, so callers can use every field without null
 * checks. A missing id raises a NullPointerException naming it.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class DialogFeedbackIapOp2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText edFeedback;

    /**
     * The only ImageView in the binding.
     */
    @NonNull
    public final ImageView ivCancel2;

    /**
     * A nested ConstraintLayout separate from the root; getRoot returns rootView, not this one.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final LinearLayout layoutText;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbFeedback1;

    @NonNull
    public final RadioButton rbFeedback2;

    @NonNull
    public final RadioButton rbFeedback3;

    @NonNull
    public final RadioButton rbFeedback4;

    @NonNull
    public final RadioButton rbFeedback5;

    @NonNull
    public final TextView tvRate;

    /**
     * Twelve views with many repeated types; bind must pass them in exactly this order, since
     * swapped RadioButtons or TextViews would not be caught at compile time.
     */
    private DialogFeedbackIapOp2Binding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView btnSubmit, @NonNull EditText edFeedback, @NonNull ImageView ivCancel2,
                                        @NonNull ConstraintLayout layout, @NonNull LinearLayout layoutText,
                                        @NonNull RadioGroup radioGroup, @NonNull RadioButton rbFeedback1, @NonNull RadioButton rbFeedback2,
                                        @NonNull RadioButton rbFeedback3, @NonNull RadioButton rbFeedback4,
                                        @NonNull RadioButton rbFeedback5, @NonNull TextView tvRate) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.edFeedback = edFeedback;
        this.ivCancel2 = ivCancel2;
        this.layout = layout;
        this.layoutText = layoutText;
        this.radioGroup = radioGroup;
        this.rbFeedback1 = rbFeedback1;
        this.rbFeedback2 = rbFeedback2;
        this.rbFeedback3 = rbFeedback3;
        this.rbFeedback4 = rbFeedback4;
        this.rbFeedback5 = rbFeedback5;
        this.tvRate = tvRate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFeedbackIapOp2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFeedbackIapOp2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so that the inflater hands back the layout root for bind.
        View root = inflater.inflate(R.layout.dialog_feedback_iap_op2, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFeedbackIapOp2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            // Every lookup searches the full subtree of rootView, so nesting depth in the layout
            // does not matter.
            TextView btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edFeedback;
            EditText edFeedback = rootView.findViewById(id);
            if (edFeedback == null) {
                break missingId;
            }

            id = R.id.ivCancel2;
            ImageView ivCancel2 = rootView.findViewById(id);
            if (ivCancel2 == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layoutText;
            LinearLayout layoutText = rootView.findViewById(id);
            if (layoutText == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            // Each of the five radio buttons is required; a layout that drops one makes bind
            // throw.
            id = R.id.rbFeedback1;
            RadioButton rbFeedback1 = rootView.findViewById(id);
            if (rbFeedback1 == null) {
                break missingId;
            }

            id = R.id.rbFeedback2;
            RadioButton rbFeedback2 = rootView.findViewById(id);
            if (rbFeedback2 == null) {
                break missingId;
            }

            id = R.id.rbFeedback3;
            RadioButton rbFeedback3 = rootView.findViewById(id);
            if (rbFeedback3 == null) {
                break missingId;
            }

            id = R.id.rbFeedback4;
            RadioButton rbFeedback4 = rootView.findViewById(id);
            if (rbFeedback4 == null) {
                break missingId;
            }

            id = R.id.rbFeedback5;
            RadioButton rbFeedback5 = rootView.findViewById(id);
            if (rbFeedback5 == null) {
                break missingId;
            }

            id = R.id.tvRate;
            TextView tvRate = rootView.findViewById(id);
            if (tvRate == null) {
                break missingId;
            }

            // The ConstraintLayout cast and this argument order must both match the constructor.
            return new DialogFeedbackIapOp2Binding((ConstraintLayout) rootView, btnSubmit, edFeedback,
                    ivCancel2, layout, layoutText, radioGroup, rbFeedback1, rbFeedback2, rbFeedback3,
                    rbFeedback4, rbFeedback5, tvRate);
        }
        // Lookups run from btnSubmit to tvRate, so with several views absent the message names the
        // earliest; e.g. a missing layoutText is reported before a missing tvRate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
