/*
 * Binds the app_a_p_k_fragment layout: a ConstraintLayout root, a TabLayout and a ViewPager2. bind
 * takes clParent from the root itself without a lookup, and finds the other two views by ID. It
 * throws if either is missing, so a returned binding holds non-null views throughout.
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

public final class AppAPKFragmentBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final ConstraintLayout clParent;

public final TabLayout tbAppAPK;

public final ViewPager2 vpAppAPK;

/**
 * rootView and clParent receive the same object from bind.
 */
private AppAPKFragmentBinding(ConstraintLayout rootView, ConstraintLayout clParent,
                              TabLayout tbAppAPK, ViewPager2 vpAppAPK) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tbAppAPK = tbAppAPK;
    this.vpAppAPK = vpAppAPK;
}

@Override
public @NonNull ConstraintLayout getRoot() {
    return rootView;
}

public static AppAPKFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static AppAPKFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Adding the root afterwards, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.app_a_p_k_fragment, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static AppAPKFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // The root layout doubles as clParent
        ConstraintLayout clParent = (ConstraintLayout) rootView;

        // id is first set here. Because the root needs no lookup, only tbAppAPK and vpAppAPK can
        // ever be named as missing, and tbAppAPK is checked first.
        id = R.id.tbAppAPK;
        TabLayout tbAppAPK = (TabLayout) rootView.findViewById(id);
        if (tbAppAPK == null) {
            break missingId;
        }

        id = R.id.vpAppAPK;
        ViewPager2 vpAppAPK = (ViewPager2) rootView.findViewById(id);
        if (vpAppAPK == null) {
            break missingId;
        }

        // rootView is passed twice, as root and as clParent, so getRoot() and clParent return the
        // same object.
        return new AppAPKFragmentBinding((ConstraintLayout) rootView, clParent, tbAppAPK, vpAppAPK);
    }
    // Reached only after a break, with id holding whichever of the two IDs returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
