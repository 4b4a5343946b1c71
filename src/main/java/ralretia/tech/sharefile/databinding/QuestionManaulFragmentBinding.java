/*
 * Binds the question_manaul_fragment view tree, a ConstraintLayout root with five required
 * children, to typed fields. inflate creates the tree and passes its root to bind. bind finds
 * every child by id, including clBack, and builds an instance only when all five exist. getRoot
 * returns the root view that was passed to bind.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class QuestionManaulFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id rather than taken from the root, so it is a separate view unless the root itself
   * carries this id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final FrameLayout groupDialog;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final View viewTop;

  private QuestionManaulFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull FrameLayout groupDialog,
      @NonNull ImageView imvBack, @NonNull RecyclerView rvQuestion, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.groupDialog = groupDialog;
    this.imvBack = imvBack;
    this.rvQuestion = rvQuestion;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionManaulFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionManaulFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; attaching happens below, and only
    // when asked, with a non-null parent.
    View root = inflater.inflate(R.layout.question_manaul_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionManaulFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // A full run returns from inside this block; a break leaves id set to the first missing view.
    missingId: {
      id = R.id.clBack;
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.groupDialog;
      FrameLayout groupDialog = rootView.findViewById(id);
      if (groupDialog == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.rvQuestion;
      // Assigned as a RecyclerView, so a view with this id but an incompatible class throws
      // ClassCastException instead of being reported as missing.
      RecyclerView rvQuestion = rootView.findViewById(id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a root that is not a ConstraintLayout fails
      // only once all five children were found.
      return new QuestionManaulFragmentBinding((ConstraintLayout) rootView, clBack, groupDialog,
          imvBack, rvQuestion, viewTop);
    }
    // Converts the failing numeric id into its resource name and throws it as a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
