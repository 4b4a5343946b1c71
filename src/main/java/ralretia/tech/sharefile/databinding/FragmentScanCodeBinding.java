/*
 * Gives typed access to the five child views of the fragment_scan_code layout, including a
 * SurfaceView and a ViewfinderView from the zxing library. The inflate overloads build the tree
 * and delegate to bind. bind resolves each id in turn and builds the object through the private
 * constructor, or throws NullPointerException naming the first id it cannot find.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;

import ralretia.tech.sharefile.R;

public final class FragmentScanCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final FrameLayout layoutAds;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewfinderView viewfinderView;

    private FragmentScanCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull FrameLayout layoutAds, @NonNull SurfaceView surfaceView,
            @NonNull Toolbar toolbar, @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutAds = layoutAds;
        this.surfaceView = surfaceView;
        this.toolbar = toolbar;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScanCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; attaching is done separately,
        // and a null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.fragment_scan_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ivBack, layoutAds, surfaceView, toolbar and viewfinderView in that order, so when
     * several are absent the message names the earliest of them.
     */
    @NonNull
    public static FragmentScanCodeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layoutAds;
            FrameLayout layoutAds = rootView.findViewById(id);
            if (layoutAds == null) {
                break missingId;
            }

            id = R.id.surfaceView;
            SurfaceView surfaceView = rootView.findViewById(id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewfinderView;
            ViewfinderView viewfinderView = rootView.findViewById(id);
            if (viewfinderView == null) {
                break missingId;
            }

            // The root itself is never looked up by id; it must already be a ConstraintLayout,
            // otherwise this cast throws ClassCastException.
            return new FragmentScanCodeBinding((ConstraintLayout) rootView, ivBack, layoutAds,
                    surfaceView, toolbar, viewfinderView);
        }
        // Only reachable through a break, so id holds the resource id of the missing view at this
        // point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
