/*
 * Binds the all_a_p_k_fragment layout, whose root is a FrameLayout and which exposes no child
 * views by ID. Both inflate overloads end in bind, and bind only checks the root for null and
 * casts it.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class AllAPKFragmentBinding implements ViewBinding {
private final FrameLayout rootView;

private AllAPKFragmentBinding(FrameLayout rootView) {
    this.rootView = rootView;
}

@Override
public @NonNull FrameLayout getRoot() {
    return rootView;
}

public static AllAPKFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static AllAPKFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params.
    // Attaching is done by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.all_a_p_k_fragment, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static AllAPKFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }
    // If the given root is not a FrameLayout, this cast throws ClassCastException.
    return new AllAPKFragmentBinding((FrameLayout) rootView);
}
}
