/*
 * Binds the all_image_fragment layout: its ConstraintLayout root and the rvParentImage
 * RecyclerView found under it. Each inflate ends in bind, which looks the list up by ID and throws
 * if it is absent, so a returned binding always holds a non-null rvParentImage.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class AllImageFragmentBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final RecyclerView rvParentImage;

private AllImageFragmentBinding(ConstraintLayout rootView, RecyclerView rvParentImage) {
    this.rootView = rootView;
    this.rvParentImage = rvParentImage;
}

@Override
public @NonNull ConstraintLayout getRoot() {
    return rootView;
}

public static AllImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static AllImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only gives layout params; adding the view afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.all_image_fragment, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static AllImageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID being looked up, so breaking out of this labeled block lets the code after
    // it name the missing view.
    missingId: {
        id = R.id.rvParentImage;
        RecyclerView rvParentImage = (RecyclerView) rootView.findViewById(id);
        if (rvParentImage == null) {
            break missingId;
        }

        return new AllImageFragmentBinding((ConstraintLayout) rootView, rvParentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break above, and the message carries the full resource name of
    // rvParentImage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
