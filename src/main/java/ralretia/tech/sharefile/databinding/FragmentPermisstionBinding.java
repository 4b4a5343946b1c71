/*
 * Holds typed references to the views of the fragment_permisstion layout, so callers reach them as
 * fields instead of repeating lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up seventeen child views by id in a fixed order and passes them, with
 * the root cast to ConstraintLayout, to the private constructor. Every field is final and assigned
 * only in that constructor. A layout lacking any expected id makes bind throw NullPointerException
 * naming the first absent one, so a half-filled object is never returned.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class FragmentPermisstionBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
     * rather than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLocation;

    @NonNull
    public final ConstraintLayout clModifySetting;

    @NonNull
    public final ImageView ivActiveLocation;

    @NonNull
    public final ImageView ivActiveModifySetting;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvActiveLocation;

    @NonNull
    public final TextView tvActiveModifySetting;

    @NonNull
    public final TextView tvContentLocation;

    @NonNull
    public final TextView tvContentModifySetting;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvTitleLocation;

    @NonNull
    public final TextView tvTitleModifySetting;

    /**
     * Declared as plain View, so only View methods are available on it without a cast; the same
     * holds for viewLocation2, viewModifySetting and viewModifySetting2.
     */
    @NonNull
    public final View viewLocation;

    @NonNull
    public final View viewLocation2;

    @NonNull
    public final View viewModifySetting;

    @NonNull
    public final View viewModifySetting2;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null; the constructor itself only assigns.
     */
    private FragmentPermisstionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLocation, @NonNull ConstraintLayout clModifySetting,
            @NonNull ImageView ivActiveLocation, @NonNull ImageView ivActiveModifySetting,
            @NonNull ImageView ivBack, @NonNull Toolbar toolbar,
            @NonNull TextView tvActiveLocation, @NonNull TextView tvActiveModifySetting,
            @NonNull TextView tvContentLocation, @NonNull TextView tvContentModifySetting,
            @NonNull TextView tvContinue, @NonNull TextView tvTitleLocation,
            @NonNull TextView tvTitleModifySetting, @NonNull View viewLocation,
            @NonNull View viewLocation2, @NonNull View viewModifySetting,
            @NonNull View viewModifySetting2) {
        this.rootView = rootView;
        this.clLocation = clLocation;
        this.clModifySetting = clModifySetting;
        this.ivActiveLocation = ivActiveLocation;
        this.ivActiveModifySetting = ivActiveModifySetting;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvActiveLocation = tvActiveLocation;
        this.tvActiveModifySetting = tvActiveModifySetting;
        this.tvContentLocation = tvContentLocation;
        this.tvContentModifySetting = tvContentModifySetting;
        this.tvContinue = tvContinue;
        this.tvTitleLocation = tvTitleLocation;
        this.tvTitleModifySetting = tvTitleModifySetting;
        this.viewLocation = viewLocation;
        this.viewLocation2 = viewLocation2;
        this.viewModifySetting = viewModifySetting;
        this.viewModifySetting2 = viewModifySetting2;
    }

    /**
     * Satisfies ViewBinding; the returned root is the same object that was passed to bind, so
     * callers can attach it or use it as the content view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
     * layout params from a parent.
     */
    @NonNull
    public static FragmentPermisstionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call throws NullPointerException.
     */
    @NonNull
    public static FragmentPermisstionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so parent is used only to build the root's layout
        // params; attaching, when asked for, is done by the explicit addView below, and binding
        // then runs the same way in both cases.
        View root = inflater.inflate(R.layout.fragment_permisstion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated view tree, not only one from inflate; rootView must be a
     * ConstraintLayout, or the final cast throws ClassCastException.
     */
    @NonNull
    public static FragmentPermisstionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in the same order as the constructor parameters; findViewById searches
            // rootView and all its descendants, and a view of the wrong class for its id fails
            // with ClassCastException at the assignment rather than at the null check.
            id = R.id.clLocation;
            ConstraintLayout clLocation = rootView.findViewById(id);
            if (clLocation == null) {
                break missingId;
            }

            id = R.id.clModifySetting;
            ConstraintLayout clModifySetting = rootView.findViewById(id);
            if (clModifySetting == null) {
                break missingId;
            }

            id = R.id.ivActiveLocation;
            ImageView ivActiveLocation = rootView.findViewById(id);
            if (ivActiveLocation == null) {
                break missingId;
            }

            id = R.id.ivActiveModifySetting;
            ImageView ivActiveModifySetting = rootView.findViewById(id);
            if (ivActiveModifySetting == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvActiveLocation;
            TextView tvActiveLocation = rootView.findViewById(id);
            if (tvActiveLocation == null) {
                break missingId;
            }

            id = R.id.tvActiveModifySetting;
            TextView tvActiveModifySetting = rootView.findViewById(id);
            if (tvActiveModifySetting == null) {
                break missingId;
            }

            id = R.id.tvContentLocation;
            TextView tvContentLocation = rootView.findViewById(id);
            if (tvContentLocation == null) {
                break missingId;
            }

            id = R.id.tvContentModifySetting;
            TextView tvContentModifySetting = rootView.findViewById(id);
            if (tvContentModifySetting == null) {
                break missingId;
            }

            id = R.id.tvContinue;
            TextView tvContinue = rootView.findViewById(id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvTitleLocation;
            TextView tvTitleLocation = rootView.findViewById(id);
            if (tvTitleLocation == null) {
                break missingId;
            }

            id = R.id.tvTitleModifySetting;
            TextView tvTitleModifySetting = rootView.findViewById(id);
            if (tvTitleModifySetting == null) {
                break missingId;
            }

            id = R.id.viewLocation;
            View viewLocation = rootView.findViewById(id);
            if (viewLocation == null) {
                break missingId;
            }

            id = R.id.viewLocation2;
            View viewLocation2 = rootView.findViewById(id);
            if (viewLocation2 == null) {
                break missingId;
            }

            id = R.id.viewModifySetting;
            View viewModifySetting = rootView.findViewById(id);
            if (viewModifySetting == null) {
                break missingId;
            }

            id = R.id.viewModifySetting2;
            View viewModifySetting2 = rootView.findViewById(id);
            if (viewModifySetting2 == null) {
                break missingId;
            }

            // Only reached when all seventeen lookups found a view.
            return new FragmentPermisstionBinding((ConstraintLayout) rootView, clLocation,
                    clModifySetting, ivActiveLocation, ivActiveModifySetting, ivBack, toolbar,
                    tvActiveLocation, tvActiveModifySetting, tvContentLocation,
                    tvContentModifySetting, tvContinue, tvTitleLocation, tvTitleModifySetting,
                    viewLocation, viewLocation2, viewModifySetting, viewModifySetting2);
        }
        // Reached only through a break. getResourceName gives the "package:type/entry" form, e.g.
        // "ralretia.tech.sharefile:id/tvContinue" when that view is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no throws clause; the message is the
        // literal prefix joined to the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
