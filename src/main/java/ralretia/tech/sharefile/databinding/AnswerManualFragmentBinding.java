/*
 * Binds the answer_manual_fragment layout, holding its ConstraintLayout root and eleven child
 * views: containers, images, text views, a ViewPager2 and a WormDotsIndicator. The constructor is
 * private, so a binding is made only through bind, either directly or via inflate. bind looks
 * every child up by ID under the root and either returns a binding with all eleven non-null or
 * throws.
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
import androidx.viewpager2.widget.ViewPager2;

import ralretia.tech.sharefile.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class AnswerManualFragmentBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final ConstraintLayout clBack;

public final WormDotsIndicator dotIndicator;

public final ConstraintLayout groupQA;

public final ConstraintLayout groupVp;

public final ImageView imgMore;

public final ImageView imvBack;

public final TextView tvAnswer;

public final TextView tvHyperlink;

public final TextView tvQuestion;

public final View viewTop;

public final ViewPager2 vpMedia;

/**
 * Only bind calls this, after all eleven lookups have succeeded, so no field is ever null.
 */
private AnswerManualFragmentBinding(ConstraintLayout rootView, ConstraintLayout clBack,
                                    WormDotsIndicator dotIndicator, ConstraintLayout groupQA, ConstraintLayout groupVp,
                                    ImageView imgMore, ImageView imvBack, TextView tvAnswer, TextView tvHyperlink,
                                    TextView tvQuestion, View viewTop, ViewPager2 vpMedia) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.dotIndicator = dotIndicator;
    this.groupQA = groupQA;
    this.groupVp = groupVp;
    this.imgMore = imgMore;
    this.imvBack = imvBack;
    this.tvAnswer = tvAnswer;
    this.tvHyperlink = tvHyperlink;
    this.tvQuestion = tvQuestion;
    this.viewTop = viewTop;
    this.vpMedia = vpMedia;
}

@Override
public @NonNull ConstraintLayout getRoot() {
    return rootView;
}

public static AnswerManualFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static AnswerManualFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. If attachToParent is true,
    // the root is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.answer_manual_fragment, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static AnswerManualFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first one that returns null breaks out. For
    // example, if both tvAnswer and vpMedia are absent, only tvAnswer is reported, because it is
    // checked seventh and vpMedia eleventh.
    missingId: {
        id = R.id.clBack;
        // Each cast assumes the view with this ID has the stated type. A view with the right ID
        // but another type throws ClassCastException, not the missing-ID error.
        ConstraintLayout clBack = (ConstraintLayout) rootView.findViewById(id);
        if (clBack == null) {
            break missingId;
        }

        id = R.id.dotIndicator;
        WormDotsIndicator dotIndicator = (WormDotsIndicator) rootView.findViewById(id);
        if (dotIndicator == null) {
            break missingId;
        }

        id = R.id.groupQA;
        ConstraintLayout groupQA = (ConstraintLayout) rootView.findViewById(id);
        if (groupQA == null) {
            break missingId;
        }

        id = R.id.groupVp;
        ConstraintLayout groupVp = (ConstraintLayout) rootView.findViewById(id);
        if (groupVp == null) {
            break missingId;
        }

        id = R.id.imgMore;
        ImageView imgMore = (ImageView) rootView.findViewById(id);
        if (imgMore == null) {
            break missingId;
        }

        id = R.id.imvBack;
        ImageView imvBack = (ImageView) rootView.findViewById(id);
        if (imvBack == null) {
            break missingId;
        }

        id = R.id.tvAnswer;
        TextView tvAnswer = (TextView) rootView.findViewById(id);
        if (tvAnswer == null) {
            break missingId;
        }

        id = R.id.tvHyperlink;
        TextView tvHyperlink = (TextView) rootView.findViewById(id);
        if (tvHyperlink == null) {
            break missingId;
        }

        id = R.id.tvQuestion;
        TextView tvQuestion = (TextView) rootView.findViewById(id);
        if (tvQuestion == null) {
            break missingId;
        }

        id = R.id.viewTop;
        // viewTop is kept as a plain View, so there is no cast here and any view type with this ID
        // is accepted.
        View viewTop = rootView.findViewById(id);
        if (viewTop == null) {
            break missingId;
        }

        id = R.id.vpMedia;
        ViewPager2 vpMedia = (ViewPager2) rootView.findViewById(id);
        if (vpMedia == null) {
            break missingId;
        }

        // The root itself is cast to ConstraintLayout, so a layout with a different root type
        // fails here even after every child is found.
        return new AnswerManualFragmentBinding((ConstraintLayout) rootView, clBack, dotIndicator,
                groupQA, groupVp, imgMore, imvBack, tvAnswer, tvHyperlink, tvQuestion, viewTop,
                vpMedia);
    }
    // id holds the ID of the lookup that failed, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
