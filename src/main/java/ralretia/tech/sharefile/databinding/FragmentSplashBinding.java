/*
 * Binds the fragment_splash layout, exposing an ImageView and a ProgressCustom view from the app's
 * splash package. bind looks up imvBg1 and then pbLoading, and throws NullPointerException naming
 * whichever is missing first.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;
import ralretia.tech.sharefile.framework.presentation.splash.customview.ProgressCustom;

public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imvBg1;

    /**
     * Held as the ProgressCustom type, so callers can use its own methods without a cast.
     */
    @NonNull
    public final ProgressCustom pbLoading;

    private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvBg1,
            @NonNull ProgressCustom pbLoading) {
        this.rootView = rootView;
        this.imvBg1 = imvBg1;
        this.pbLoading = pbLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the root's layout params; the root is attached by the
        // addView below, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.imvBg1;
            ImageView imvBg1 = rootView.findViewById(id);
            if (imvBg1 == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            // The assignment casts to ProgressCustom, so a different view class with this id
            // throws ClassCastException rather than reaching the null check.
            ProgressCustom pbLoading = rootView.findViewById(id);
            if (pbLoading == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new FragmentSplashBinding((ConstraintLayout) rootView, imvBg1, pbLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
