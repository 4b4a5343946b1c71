/*
 * Binds the all_app_fragment layout, whose FrameLayout root is the only view it keeps. The
 * one-argument inflate passes a null parent and false to the three-argument form, which inflates
 * and then calls bind to wrap the root.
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

public final class AllAppFragmentBinding implements ViewBinding {
private final FrameLayout rootView;

private AllAppFragmentBinding(FrameLayout rootView) {
    this.rootView = rootView;
}

@Override
public @NonNull FrameLayout getRoot() {
    return rootView;
}

public static AllAppFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static AllAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
    // Passing false here means the parent only supplies layout params. The root is added below
    // only on request, and that path calls addView on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.all_app_fragment, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static AllAppFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }
    // A root of any other type than FrameLayout fails this cast with ClassCastException.
    return new AllAppFragmentBinding((FrameLayout) rootView);
}
}
