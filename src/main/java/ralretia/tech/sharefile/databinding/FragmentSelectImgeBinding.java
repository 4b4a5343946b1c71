/*
 * Binds the fragment_select_imge layout, whose root is a ConstraintLayout holding a TabLayout and
 * a ViewPager2. bind takes the root as both rootView and clParent, looks up the two children by
 * id, and throws NullPointerException naming the first one missing.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ralretia.tech.sharefile.R;

public final class FragmentSelectImgeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final TabLayout tbImage;

    @NonNull
    public final ViewPager2 vpImage;

    private FragmentSelectImgeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clParent, @NonNull TabLayout tbImage,
            @NonNull ViewPager2 vpImage) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.tbImage = tbImage;
        this.vpImage = vpImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectImgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectImgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps parent to layout params only; with attachToParent true, parent must not be
        // null or addView throws.
        View root = inflater.inflate(R.layout.fragment_select_imge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectImgeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // clParent is the root view itself, cast rather than found by id, so clParent and
            // getRoot() return the same object; a root that is not a ConstraintLayout throws
            // ClassCastException here, before any id lookup.
            ConstraintLayout clParent = (ConstraintLayout) rootView;

            id = R.id.tbImage;
            TabLayout tbImage = rootView.findViewById(id);
            if (tbImage == null) {
                break missingId;
            }

            id = R.id.vpImage;
            ViewPager2 vpImage = rootView.findViewById(id);
            if (vpImage == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as clParent.
            return new FragmentSelectImgeBinding((ConstraintLayout) rootView, clParent, tbImage,
                    vpImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
