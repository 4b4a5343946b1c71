/*
 * Binds the fragment_host_pot_server layout by inflating it or receiving its root view, then
 * looking up each required child by id in field order. The included layoutAdsGroup view is wrapped
 * in an AdsNativeMediumLoadingBinding. Construction succeeds only through bind, once every lookup
 * has returned non-null; otherwise bind throws with the name of the first missing id. The result
 * is a fixed set of final references whose root is returned by getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class FragmentHostPotServerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView flFrame;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final FrameLayout layoutAds;

    /**
     * Holds the nested binding built from the included view, not the view itself.
     */
    @NonNull
    public final AdsNativeMediumLoadingBinding layoutAdsGroup;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEditPassword;

    @NonNull
    public final TextView tvNameDevice;

    @NonNull
    public final TextView tvPassWord;

    @NonNull
    public final TextView tvSsid;

    /**
     * Only bind calls this, after confirming every argument is non-null.
     */
    private FragmentHostPotServerBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView flFrame, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
            @NonNull ImageView ivQr, @NonNull FrameLayout layoutAds,
            @NonNull AdsNativeMediumLoadingBinding layoutAdsGroup, @NonNull Toolbar toolbar,
            @NonNull TextView tvEditPassword, @NonNull TextView tvNameDevice,
            @NonNull TextView tvPassWord, @NonNull TextView tvSsid) {
        this.rootView = rootView;
        this.flFrame = flFrame;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.ivQr = ivQr;
        this.layoutAds = layoutAds;
        this.layoutAdsGroup = layoutAdsGroup;
        this.toolbar = toolbar;
        this.tvEditPassword = tvEditPassword;
        this.tvNameDevice = tvNameDevice;
        this.tvPassWord = tvPassWord;
        this.tvSsid = tvSsid;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHostPotServerBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached view tree, leaving the placement of getRoot() into a hierarchy to
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHostPotServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated layout root, which is what bind
        // expects, while parent, if given, still decides the generated layout parameters.
        View root = inflater.inflate(R.layout.fragment_host_pot_server, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHostPotServerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups follow the field order, so when several views are missing the earliest is
        // reported. With ivQr and tvSsid both absent, the break happens at ivQr and tvSsid is
        // never checked.
        missingId: {
            id = R.id.flFrame;
            CardView flFrame = (CardView) rootView.findViewById(id);
            if (flFrame == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivQr;
            ImageView ivQr = (ImageView) rootView.findViewById(id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.layoutAds;
            FrameLayout layoutAds = (FrameLayout) rootView.findViewById(id);
            if (layoutAds == null) {
                break missingId;
            }

            id = R.id.layoutAdsGroup;
            View layoutAdsGroup = rootView.findViewById(id);
            if (layoutAdsGroup == null) {
                break missingId;
            }
            // The included layout's root is looked up as a plain View and converted only after its
            // null check, so the nested bind never sees null.
            AdsNativeMediumLoadingBinding binding_layoutAdsGroup = AdsNativeMediumLoadingBinding.bind(layoutAdsGroup);

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvEditPassword;
            TextView tvEditPassword = (TextView) rootView.findViewById(id);
            if (tvEditPassword == null) {
                break missingId;
            }

            id = R.id.tvNameDevice;
            TextView tvNameDevice = (TextView) rootView.findViewById(id);
            if (tvNameDevice == null) {
                break missingId;
            }

            id = R.id.tvPassWord;
            TextView tvPassWord = (TextView) rootView.findViewById(id);
            if (tvPassWord == null) {
                break missingId;
            }

            id = R.id.tvSsid;
            TextView tvSsid = (TextView) rootView.findViewById(id);
            if (tvSsid == null) {
                break missingId;
            }

            // Casting rootView here means a root of another type fails with ClassCastException,
            // not with the missing-view exception.
            return new FragmentHostPotServerBinding((ConstraintLayout) rootView, flFrame, ivBack,
                    ivIcon, ivQr, layoutAds, binding_layoutAdsGroup, toolbar, tvEditPassword,
                    tvNameDevice, tvPassWord, tvSsid);
        }
        // id still holds the value assigned just before the failed lookup, and getResourceName
        // maps it to a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
