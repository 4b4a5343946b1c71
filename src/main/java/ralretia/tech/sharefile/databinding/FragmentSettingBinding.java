/*
 * Collects the views of the fragment_setting layout into final fields: seven ConstraintLayouts,
 * two ImageViews and two TextViews. bind resolves eleven ids below the root in a fixed order and
 * hands the results, with the cast root, to the private constructor; the inflate overloads only
 * create the tree first. An id absent from the layout stops bind at that point with a
 * NullPointerException naming it.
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

public final class FragmentSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clIap;

    /**
     * Typed as ImageView despite the cl prefix it shares with the ConstraintLayout fields; the
     * layout must declare this id on an ImageView, or bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView clIapMid;

    @NonNull
    public final ConstraintLayout clPolicy;

    @NonNull
    public final ConstraintLayout clShare;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final ConstraintLayout layoutBug;

    @NonNull
    public final ConstraintLayout layoutOptions;

    @NonNull
    public final ConstraintLayout layoutUserManual;

    /**
     * A ConstraintLayout here, not an appcompat Toolbar, so toolbar-specific methods are not
     * available through this field.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvBuyNow;

    @NonNull
    public final TextView tvVersion;

    private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clIap, @NonNull ImageView clIapMid,
            @NonNull ConstraintLayout clPolicy, @NonNull ConstraintLayout clShare,
            @NonNull ImageView imvBack, @NonNull ConstraintLayout layoutBug,
            @NonNull ConstraintLayout layoutOptions, @NonNull ConstraintLayout layoutUserManual,
            @NonNull ConstraintLayout toolbar, @NonNull TextView tvBuyNow,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.clIap = clIap;
        this.clIapMid = clIapMid;
        this.clPolicy = clPolicy;
        this.clShare = clShare;
        this.imvBack = imvBack;
        this.layoutBug = layoutBug;
        this.layoutOptions = layoutOptions;
        this.layoutUserManual = layoutUserManual;
        this.toolbar = toolbar;
        this.tvBuyNow = tvBuyNow;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the root is inflated detached and
     * added afterwards with addView.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in declaration order from clIap to tvVersion, so if both clPolicy and tvBuyNow
     * are missing, the exception names clPolicy.
     */
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.clIap;
            ConstraintLayout clIap = rootView.findViewById(id);
            if (clIap == null) {
                break missingId;
            }

            id = R.id.clIapMid;
            ImageView clIapMid = rootView.findViewById(id);
            if (clIapMid == null) {
                break missingId;
            }

            id = R.id.clPolicy;
            ConstraintLayout clPolicy = rootView.findViewById(id);
            if (clPolicy == null) {
                break missingId;
            }

            id = R.id.clShare;
            ConstraintLayout clShare = rootView.findViewById(id);
            if (clShare == null) {
                break missingId;
            }

            id = R.id.imvBack;
            ImageView imvBack = rootView.findViewById(id);
            if (imvBack == null) {
                break missingId;
            }

            id = R.id.layoutBug;
            ConstraintLayout layoutBug = rootView.findViewById(id);
            if (layoutBug == null) {
                break missingId;
            }

            id = R.id.layoutOptions;
            ConstraintLayout layoutOptions = rootView.findViewById(id);
            if (layoutOptions == null) {
                break missingId;
            }

            id = R.id.layoutUserManual;
            ConstraintLayout layoutUserManual = rootView.findViewById(id);
            if (layoutUserManual == null) {
                break missingId;
            }

            // Must resolve to a ConstraintLayout in this layout, whereas
            // FragmentPermisstionBinding binds the same R.id.toolbar as a Toolbar; a mismatch
            // surfaces as ClassCastException at the assignment.
            id = R.id.toolbar;
            ConstraintLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvBuyNow;
            TextView tvBuyNow = rootView.findViewById(id);
            if (tvBuyNow == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the root cast requires the layout's
            // top element to be a ConstraintLayout.
            return new FragmentSettingBinding((ConstraintLayout) rootView, clIap, clIapMid,
                    clPolicy, clShare, imvBack, layoutBug, layoutOptions, layoutUserManual, toolbar,
                    tvBuyNow, tvVersion);
        }
        // id still holds the value set just before the failing lookup, which is what makes the
        // message name the right view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
