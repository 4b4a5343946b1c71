/*
 * Holds typed references to every required view of the fragment_host_pot_client layout, including
 * a nested AdsBannerBinding for the included banner, and every one of them is non-null once
 * constructed. Both inflate overloads create the layout and then delegate to bind. bind looks up
 * each view by id in a fixed order. It either builds the instance through the private constructor
 * or throws, naming the first id it could not find. getRoot then returns the same ConstraintLayout
 * that bind received.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;

import ralretia.tech.sharefile.R;

public final class FragmentHostPotClientBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDialogConnect;

    @NonNull
    public final ConstraintLayout flAdss;

    @NonNull
    public final AdsBannerBinding flAdssGroup;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClient;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView ivLoading2;

    @NonNull
    public final ImageView ivSever;

    @NonNull
    public final RecyclerView rvNearbyConnection;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvClientName;

    @NonNull
    public final TextView tvConnecting;

    @NonNull
    public final TextView tvNearby;

    @NonNull
    public final TextView tvSeverName;

    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentHostPotClientBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDialogConnect, @NonNull ConstraintLayout flAdss,
            @NonNull AdsBannerBinding flAdssGroup, @NonNull ImageView ivBack,
            @NonNull ImageView ivClient, @NonNull ImageView ivClose, @NonNull ImageView ivLoading,
            @NonNull ImageView ivLoading2, @NonNull ImageView ivSever,
            @NonNull RecyclerView rvNearbyConnection, @NonNull SurfaceView surfaceView,
            @NonNull Toolbar toolbar, @NonNull TextView tvClientName,
            @NonNull TextView tvConnecting, @NonNull TextView tvNearby,
            @NonNull TextView tvSeverName, @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.clDialogConnect = clDialogConnect;
        this.flAdss = flAdss;
        this.flAdssGroup = flAdssGroup;
        this.ivBack = ivBack;
        this.ivClient = ivClient;
        this.ivClose = ivClose;
        this.ivLoading = ivLoading;
        this.ivLoading2 = ivLoading2;
        this.ivSever = ivSever;
        this.rvNearbyConnection = rvNearbyConnection;
        this.surfaceView = surfaceView;
        this.toolbar = toolbar;
        this.tvClientName = tvClientName;
        this.tvConnecting = tvConnecting;
        this.tvNearby = tvNearby;
        this.tvSeverName = tvSeverName;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHostPotClientBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent and without attaching it, so placing getRoot() in a
        // hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHostPotClientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root instead of
        // the parent, which bind needs, while a non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_host_pot_client, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHostPotClientBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step assigns id before its lookup, so a break always leaves id at the view that was
        // not found. For example, if ivClose is absent, ivBack and ivClient succeed, id becomes
        // R.id.ivClose, and the lookup of ivLoading is never reached.
        missingId: {
            id = R.id.clDialogConnect;
            // findViewById searches rootView and its descendants, and a view with this id but a
            // different type fails the cast with ClassCastException instead of reaching the null
            // check.
            ConstraintLayout clDialogConnect = (ConstraintLayout) rootView.findViewById(id);
            if (clDialogConnect == null) {
                break missingId;
            }

            id = R.id.flAdss;
            ConstraintLayout flAdss = (ConstraintLayout) rootView.findViewById(id);
            if (flAdss == null) {
                break missingId;
            }

            id = R.id.flAdssGroup;
            View flAdssGroup = rootView.findViewById(id);
            if (flAdssGroup == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind never receives null, and
            // any exception it throws propagates from here before later views are looked up.
            AdsBannerBinding binding_flAdssGroup = AdsBannerBinding.bind(flAdssGroup);

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivClient;
            ImageView ivClient = (ImageView) rootView.findViewById(id);
            if (ivClient == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivLoading;
            ImageView ivLoading = (ImageView) rootView.findViewById(id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.ivLoading2;
            ImageView ivLoading2 = (ImageView) rootView.findViewById(id);
            if (ivLoading2 == null) {
                break missingId;
            }

            id = R.id.ivSever;
            ImageView ivSever = (ImageView) rootView.findViewById(id);
            if (ivSever == null) {
                break missingId;
            }

            id = R.id.rvNearbyConnection;
            RecyclerView rvNearbyConnection = (RecyclerView) rootView.findViewById(id);
            if (rvNearbyConnection == null) {
                break missingId;
            }

            id = R.id.surfaceView;
            SurfaceView surfaceView = (SurfaceView) rootView.findViewById(id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvClientName;
            TextView tvClientName = (TextView) rootView.findViewById(id);
            if (tvClientName == null) {
                break missingId;
            }

            id = R.id.tvConnecting;
            TextView tvConnecting = (TextView) rootView.findViewById(id);
            if (tvConnecting == null) {
                break missingId;
            }

            id = R.id.tvNearby;
            TextView tvNearby = (TextView) rootView.findViewById(id);
            if (tvNearby == null) {
                break missingId;
            }

            id = R.id.tvSeverName;
            TextView tvSeverName = (TextView) rootView.findViewById(id);
            if (tvSeverName == null) {
                break missingId;
            }

            id = R.id.viewfinderView;
            ViewfinderView viewfinderView = (ViewfinderView) rootView.findViewById(id);
            if (viewfinderView == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose top element is not a
            // ConstraintLayout throws ClassCastException here, only after every lookup has
            // succeeded.
            return new FragmentHostPotClientBinding((ConstraintLayout) rootView, clDialogConnect,
                    flAdss, binding_flAdssGroup, ivBack, ivClient, ivClose, ivLoading, ivLoading2,
                    ivSever, rvNearbyConnection, surfaceView, toolbar, tvClientName, tvConnecting,
                    tvNearby, tvSeverName, viewfinderView);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // ends in something like id/ivClose rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so code catching a missing view must catch that type,
        // and only the first missing id is reported even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
