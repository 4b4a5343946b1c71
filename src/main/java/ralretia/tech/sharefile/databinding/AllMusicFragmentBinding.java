/*
 * Binds the all_music_fragment layout, keeping its ConstraintLayout root and the rvAllMusic list.
 * inflate produces the view tree and bind pulls the list out of it by ID, throwing if it is
 * missing. As a result, no binding exists with a null rvAllMusic.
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

public final class AllMusicFragmentBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final RecyclerView rvAllMusic;

private AllMusicFragmentBinding(ConstraintLayout rootView, RecyclerView rvAllMusic) {
    this.rootView = rootView;
    this.rvAllMusic = rvAllMusic;
}

@Override
public @NonNull ConstraintLayout getRoot() {
    return rootView;
}

public static AllMusicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static AllMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.all_music_fragment, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static AllMusicFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the return. id still holds the failed ID,
    // so the error message can name it.
    missingId: {
        id = R.id.rvAllMusic;
        RecyclerView rvAllMusic = (RecyclerView) rootView.findViewById(id);
        if (rvAllMusic == null) {
            break missingId;
        }

        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new AllMusicFragmentBinding((ConstraintLayout) rootView, rvAllMusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
