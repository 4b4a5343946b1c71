/*
 * Binds the bottom_select_sheet layout, whose FrameLayout root also serves as groupBackground,
 * plus the rvSelectSheet RecyclerView. inflate builds the tree and hands it to bind. bind takes
 * the background from the root and looks up only the list by ID, throwing if the list is absent.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class BottomSelectSheetBinding implements ViewBinding {
private final FrameLayout rootView;

public final FrameLayout groupBackground;

public final RecyclerView rvSelectSheet;

/**
 * groupBackground and rootView are the same FrameLayout when built by bind.
 */
private BottomSelectSheetBinding(FrameLayout rootView, FrameLayout groupBackground,
                                 RecyclerView rvSelectSheet) {
    this.rootView = rootView;
    this.groupBackground = groupBackground;
    this.rvSelectSheet = rvSelectSheet;
}

@Override
public @NonNull FrameLayout getRoot() {
    return rootView;
}

public static BottomSelectSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static BottomSelectSheetBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only contributes layout params. attachToParent true then
    // adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_select_sheet, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static BottomSelectSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // The root layout doubles as groupBackground
        FrameLayout groupBackground = (FrameLayout) rootView;

        // This is the only lookup, so rvSelectSheet is the only ID the error below can name.
        id = R.id.rvSelectSheet;
        RecyclerView rvSelectSheet = (RecyclerView) rootView.findViewById(id);
        if (rvSelectSheet == null) {
            break missingId;
        }

        // The root is cast again here and passed as both rootView and groupBackground.
        return new BottomSelectSheetBinding((FrameLayout) rootView, groupBackground, rvSelectSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
