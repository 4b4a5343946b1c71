/*
 * Gives typed fields for the fragmnet_portal_receiver layout: three ImageViews, a FrameLayout, a
 * TransferableProgressView, a RecyclerView, a ConstraintLayout and a TextView. Both inflate
 * overloads create the view tree and pass its root to bind. bind resolves the eight ids in order
 * and calls the private constructor only when all are present. The first absent id ends bind with
 * a NullPointerException carrying its resource name, so callers get either a complete object or
 * none.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;
import ralretia.tech.sharefile.framework.presentation.portal.customview.TransferableProgressView;

/**
 * Fields are final and set only in the constructor, so the references stay tied to the tree given
 * to bind for the life of the object.
 */
public final class FragmnetPortalReceiverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnShowQr;

    @NonNull
    public final ImageView btnShowRed;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final FrameLayout layoutAds;

    /**
     * Typed as TransferableProgressView, so its own methods are reachable without casting.
     */
    @NonNull
    public final TransferableProgressView pvTotal;

    @NonNull
    public final RecyclerView rvSender;

    /**
     * A ConstraintLayout, not a Toolbar widget.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvPortalInfo;

    private FragmnetPortalReceiverBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnShowQr, @NonNull ImageView btnShowRed,
            @NonNull ImageView imvBack, @NonNull FrameLayout layoutAds,
            @NonNull TransferableProgressView pvTotal, @NonNull RecyclerView rvSender,
            @NonNull ConstraintLayout toolbar, @NonNull TextView tvPortalInfo) {
        this.rootView = rootView;
        this.btnShowQr = btnShowQr;
        this.btnShowRed = btnShowRed;
        this.imvBack = imvBack;
        this.layoutAds = layoutAds;
        this.pvTotal = pvTotal;
        this.rvSender = rvSender;
        this.toolbar = toolbar;
        this.tvPortalInfo = tvPortalInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmnetPortalReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmnetPortalReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params while leaving
        // attachment to the addView call below; a null parent with attachToParent true throws
        // there.
        View root = inflater.inflate(R.layout.fragmnet_portal_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in this order: btnShowQr, btnShowRed, imvBack, layoutAds, pvTotal, rvSender,
     * toolbar, tvPortalInfo. For example, with only rvSender and tvPortalInfo missing, the message
     * names rvSender.
     */
    @NonNull
    public static FragmnetPortalReceiverBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnShowQr;
            ImageView btnShowQr = rootView.findViewById(id);
            if (btnShowQr == null) {
                break missingId;
            }

            id = R.id.btnShowRed;
            ImageView btnShowRed = rootView.findViewById(id);
            if (btnShowRed == null) {
                break missingId;
            }

            id = R.id.imvBack;
            ImageView imvBack = rootView.findViewById(id);
            if (imvBack == null) {
                break missingId;
            }

            id = R.id.layoutAds;
            FrameLayout layoutAds = rootView.findViewById(id);
            if (layoutAds == null) {
                break missingId;
            }

            id = R.id.pvTotal;
            TransferableProgressView pvTotal = rootView.findViewById(id);
            if (pvTotal == null) {
                break missingId;
            }

            id = R.id.rvSender;
            RecyclerView rvSender = rootView.findViewById(id);
            if (rvSender == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvPortalInfo;
            TextView tvPortalInfo = rootView.findViewById(id);
            if (tvPortalInfo == null) {
                break missingId;
            }

            // All eight lookups found a view; the root is cast, so a non-ConstraintLayout root
            // throws ClassCastException instead of the NullPointerException below.
            return new FragmnetPortalReceiverBinding((ConstraintLayout) rootView, btnShowQr,
                    btnShowRed, imvBack, layoutAds, pvTotal, rvSender, toolbar, tvPortalInfo);
        }
        // id is the last one assigned before the break, that is, the first missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
