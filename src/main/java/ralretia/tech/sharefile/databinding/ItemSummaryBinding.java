/*
 * Binds the item_summary layout, a LinearLayout root holding an avatar, a title, a description and
 * five parallel history groups for apk, document, image, music and video items. Each group
 * contributes a LinearLayout container, a RecyclerView and a TextView label, giving eighteen
 * children in all. inflate produces the tree and hands it to bind, which looks up every child in
 * alphabetical ID order. bind builds the binding only when all eighteen exist, and the first one
 * missing aborts with its resource name. The binding keeps references only and sets no content on
 * the views.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ralretia.tech.sharefile.R;

public final class ItemSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Avatar image from the hdodenhof CircleImageView library; it must be found under the root like
   * every other child.
   */
  @NonNull
  public final CircleImageView imvAvatar;

  /**
   * The five ll fields are the per-category containers. Each pairs with the rv and tv fields of
   * the same category name, e.g. llMusicHistory with rvMusicHistory and tvMusicHistory.
   */
  @NonNull
  public final LinearLayout llApkHistory;

  @NonNull
  public final LinearLayout llDocumentHistory;

  @NonNull
  public final LinearLayout llImageHistory;

  @NonNull
  public final LinearLayout llMusicHistory;

  @NonNull
  public final LinearLayout llVideoHistory;

  /**
   * One list per category; the binding holds references only and attaches no adapters.
   */
  @NonNull
  public final RecyclerView rvApkHistory;

  @NonNull
  public final RecyclerView rvDocumentHistory;

  @NonNull
  public final RecyclerView rvImageHistory;

  @NonNull
  public final RecyclerView rvMusicHistory;

  @NonNull
  public final RecyclerView rvVideoHistory;

  /**
   * The category labels share this block with tvDescription and tvTitle, which belong to no group.
   */
  @NonNull
  public final TextView tvApkHistory;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDocumentHistory;

  @NonNull
  public final TextView tvImageHistory;

  @NonNull
  public final TextView tvMusicHistory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoHistory;

  /**
   * Parameter order must match the order in which bind passes its nineteen arguments. A swapped
   * pair of same-typed views would compile but bind the wrong children.
   */
  private ItemSummaryBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imvAvatar,
      @NonNull LinearLayout llApkHistory, @NonNull LinearLayout llDocumentHistory,
      @NonNull LinearLayout llImageHistory, @NonNull LinearLayout llMusicHistory,
      @NonNull LinearLayout llVideoHistory, @NonNull RecyclerView rvApkHistory,
      @NonNull RecyclerView rvDocumentHistory, @NonNull RecyclerView rvImageHistory,
      @NonNull RecyclerView rvMusicHistory, @NonNull RecyclerView rvVideoHistory,
      @NonNull TextView tvApkHistory, @NonNull TextView tvDescription,
      @NonNull TextView tvDocumentHistory, @NonNull TextView tvImageHistory,
      @NonNull TextView tvMusicHistory, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoHistory) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.llApkHistory = llApkHistory;
    this.llDocumentHistory = llDocumentHistory;
    this.llImageHistory = llImageHistory;
    this.llMusicHistory = llMusicHistory;
    this.llVideoHistory = llVideoHistory;
    this.rvApkHistory = rvApkHistory;
    this.rvDocumentHistory = rvDocumentHistory;
    this.rvImageHistory = rvImageHistory;
    this.rvMusicHistory = rvMusicHistory;
    this.rvVideoHistory = rvVideoHistory;
    this.tvApkHistory = tvApkHistory;
    this.tvDescription = tvDescription;
    this.tvDocumentHistory = tvDocumentHistory;
    this.tvImageHistory = tvImageHistory;
    this.tvMusicHistory = tvMusicHistory;
    this.tvTitle = tvTitle;
    this.tvVideoHistory = tvVideoHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, typed more narrowly than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. Attaching is deferred to addView below,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID reported in the exception.
    int id;
    // Eighteen sequential lookups; each reassigns id before searching, so the throw below always
    // names the child that failed.
    missingId: {
      id = R.id.imvAvatar;
      CircleImageView imvAvatar = rootView.findViewById(id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.llApkHistory;
      LinearLayout llApkHistory = rootView.findViewById(id);
      if (llApkHistory == null) {
        break missingId;
      }

      id = R.id.llDocumentHistory;
      LinearLayout llDocumentHistory = rootView.findViewById(id);
      if (llDocumentHistory == null) {
        break missingId;
      }

      id = R.id.llImageHistory;
      LinearLayout llImageHistory = rootView.findViewById(id);
      if (llImageHistory == null) {
        break missingId;
      }

      id = R.id.llMusicHistory;
      LinearLayout llMusicHistory = rootView.findViewById(id);
      if (llMusicHistory == null) {
        break missingId;
      }

      id = R.id.llVideoHistory;
      LinearLayout llVideoHistory = rootView.findViewById(id);
      if (llVideoHistory == null) {
        break missingId;
      }

      // The list lookups run after all five containers are found, so a layout missing both
      // llVideoHistory and rvApkHistory reports llVideoHistory.
      id = R.id.rvApkHistory;
      RecyclerView rvApkHistory = rootView.findViewById(id);
      if (rvApkHistory == null) {
        break missingId;
      }

      id = R.id.rvDocumentHistory;
      RecyclerView rvDocumentHistory = rootView.findViewById(id);
      if (rvDocumentHistory == null) {
        break missingId;
      }

      id = R.id.rvImageHistory;
      RecyclerView rvImageHistory = rootView.findViewById(id);
      if (rvImageHistory == null) {
        break missingId;
      }

      id = R.id.rvMusicHistory;
      RecyclerView rvMusicHistory = rootView.findViewById(id);
      if (rvMusicHistory == null) {
        break missingId;
      }

      id = R.id.rvVideoHistory;
      RecyclerView rvVideoHistory = rootView.findViewById(id);
      if (rvVideoHistory == null) {
        break missingId;
      }

      // Labels are checked last, so a layout lacking only tvVideoHistory still performs seventeen
      // successful lookups before failing.
      id = R.id.tvApkHistory;
      TextView tvApkHistory = rootView.findViewById(id);
      if (tvApkHistory == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDocumentHistory;
      TextView tvDocumentHistory = rootView.findViewById(id);
      if (tvDocumentHistory == null) {
        break missingId;
      }

      id = R.id.tvImageHistory;
      TextView tvImageHistory = rootView.findViewById(id);
      if (tvImageHistory == null) {
        break missingId;
      }

      id = R.id.tvMusicHistory;
      TextView tvMusicHistory = rootView.findViewById(id);
      if (tvMusicHistory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoHistory;
      TextView tvVideoHistory = rootView.findViewById(id);
      if (tvVideoHistory == null) {
        break missingId;
      }

      // All eighteen lookups succeeded; the cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ItemSummaryBinding((LinearLayout) rootView, imvAvatar, llApkHistory,
          llDocumentHistory, llImageHistory, llMusicHistory, llVideoHistory, rvApkHistory,
          rvDocumentHistory, rvImageHistory, rvMusicHistory, rvVideoHistory, tvApkHistory,
          tvDescription, tvDocumentHistory, tvImageHistory, tvMusicHistory, tvTitle,
          tvVideoHistory);
    }
    // The message is the fixed prefix plus the full resource name, e.g. ending in id/tvTitle when
    // the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
