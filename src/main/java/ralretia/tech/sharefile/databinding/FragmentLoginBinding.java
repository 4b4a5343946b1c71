/*
 * Binds the fragment_login layout, in which the root ConstraintLayout doubles as the viewGroup
 * field and the element with id toolbar is a ConstraintLayout rather than a toolbar widget. bind
 * looks up the remaining children by id in field order, stops at the first one absent and throws
 * naming it. Otherwise it passes the root twice to the private constructor, once as rootView and
 * once as viewGroup. Both inflate overloads end in bind.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ralretia.tech.sharefile.R;

public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ConstraintLayout layoutEdit;

    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final RecyclerView rvImage;

    /**
     * Typed as ConstraintLayout, so only layout and view methods are available on it, not toolbar
     * widget ones.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final ConstraintLayout viewGroup;

    @NonNull
    public final LinearLayout viewGrouptoast;

    /**
     * Receives the root in both the rootView and viewGroup positions, so both fields always refer
     * to the same view.
     */
    private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtName,
            @NonNull ImageView ivBack, @NonNull ImageView ivEdit,
            @NonNull ConstraintLayout layoutEdit, @NonNull CircleImageView profileImage,
            @NonNull RecyclerView rvImage, @NonNull ConstraintLayout toolbar, @NonNull TextView tv,
            @NonNull TextView tvSave, @NonNull ConstraintLayout viewGroup,
            @NonNull LinearLayout viewGrouptoast) {
        this.rootView = rootView;
        this.edtName = edtName;
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.layoutEdit = layoutEdit;
        this.profileImage = profileImage;
        this.rvImage = rvImage;
        this.toolbar = toolbar;
        this.tv = tv;
        this.tvSave = tvSave;
        this.viewGroup = viewGroup;
        this.viewGrouptoast = viewGrouptoast;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree without a parent or attachment, so the caller attaches getRoot() where
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself, which bind
        // requires, and attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup updates id first. For example, if tv is missing, the block exits with id
        // equal to R.id.tv after edtName through toolbar were all found.
        missingId: {
            id = R.id.edtName;
            EditText edtName = (EditText) rootView.findViewById(id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            ImageView ivEdit = (ImageView) rootView.findViewById(id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.layoutEdit;
            ConstraintLayout layoutEdit = (ConstraintLayout) rootView.findViewById(id);
            if (layoutEdit == null) {
                break missingId;
            }

            id = R.id.profileImage;
            // The view with this id must be a CircleImageView, otherwise the cast throws
            // ClassCastException before the null check.
            CircleImageView profileImage = (CircleImageView) rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.rvImage;
            RecyclerView rvImage = (RecyclerView) rootView.findViewById(id);
            if (rvImage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = (TextView) rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = (TextView) rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // The root view itself is the viewGroup.
            ConstraintLayout viewGroup = (ConstraintLayout) rootView;

            // viewGroup needs no lookup and leaves id unchanged, but id is reassigned here, so a
            // missing viewGrouptoast is still reported under its own name.
            id = R.id.viewGrouptoast;
            LinearLayout viewGrouptoast = (LinearLayout) rootView.findViewById(id);
            if (viewGrouptoast == null) {
                break missingId;
            }

            // viewGroup is passed in place of a separately cast root. Since it was cast from
            // rootView above, a non-ConstraintLayout root has already thrown ClassCastException
            // before viewGrouptoast was looked up.
            return new FragmentLoginBinding(viewGroup, edtName, ivBack, ivEdit,
                    layoutEdit, profileImage, rvImage, toolbar, tv, tvSave, viewGroup,
                    viewGrouptoast);
        }
        // Converts the stored id into its resource name so the exception message identifies the
        // missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
