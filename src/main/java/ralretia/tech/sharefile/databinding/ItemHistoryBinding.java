/*
 * Gives typed access to the views of the item_history layout, whose root is a LinearLayout rather
 * than the ConstraintLayout used by the other item layouts here. Besides a buy-now block, several
 * images, and date, description, title and remove texts, it has five sets of LinearLayout,
 * RecyclerView and TextView fields for apk, document, image, music and video. Both inflate
 * overloads end in bind, which looks up all twenty-six children in a fixed order and throws a
 * NullPointerException naming the first absent one. A holder therefore exists only when every view
 * was found.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ralretia.tech.sharefile.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBuyNow;

  @NonNull
  public final ImageView imvAds;

  /**
   * Looked up as a CircleImageView. findViewById casts to the variable's type, so the view with
   * this id must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imvAvatar;

  /**
   * imvDelete and imvExpand are typed as AppCompatImageView while imvAds and imvSale are plain
   * ImageView, so only the former two expose the AppCompat API without a cast.
   */
  @NonNull
  public final AppCompatImageView imvDelete;

  @NonNull
  public final AppCompatImageView imvExpand;

  @NonNull
  public final ImageView imvSale;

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
   * The five RecyclerView fields are only references. This class sets no adapter or layout manager
   * on them, so the caller must do so before they show anything.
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

  @NonNull
  public final TextView tvApkHistory;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDocumentHistory;

  @NonNull
  public final TextView tvImageHistory;

  @NonNull
  public final TextView tvMusicHistory;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoHistory;

  private ItemHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBuyNow, @NonNull ImageView imvAds,
      @NonNull CircleImageView imvAvatar, @NonNull AppCompatImageView imvDelete,
      @NonNull AppCompatImageView imvExpand, @NonNull ImageView imvSale,
      @NonNull LinearLayout llApkHistory, @NonNull LinearLayout llDocumentHistory,
      @NonNull LinearLayout llImageHistory, @NonNull LinearLayout llMusicHistory,
      @NonNull LinearLayout llVideoHistory, @NonNull RecyclerView rvApkHistory,
      @NonNull RecyclerView rvDocumentHistory, @NonNull RecyclerView rvImageHistory,
      @NonNull RecyclerView rvMusicHistory, @NonNull RecyclerView rvVideoHistory,
      @NonNull TextView tvApkHistory, @NonNull TextView tvBuyNow, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvDocumentHistory,
      @NonNull TextView tvImageHistory, @NonNull TextView tvMusicHistory,
      @NonNull TextView tvRemove, @NonNull TextView tvTitle, @NonNull TextView tvVideoHistory) {
    // Every parameter is stored in the field of the same name. The constructor is private, so
    // instances come only from bind, after its null checks.
    this.rootView = rootView;
    this.clBuyNow = clBuyNow;
    this.imvAds = imvAds;
    this.imvAvatar = imvAvatar;
    this.imvDelete = imvDelete;
    this.imvExpand = imvExpand;
    this.imvSale = imvSale;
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
    this.tvBuyNow = tvBuyNow;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDocumentHistory = tvDocumentHistory;
    this.tvImageHistory = tvImageHistory;
    this.tvMusicHistory = tvMusicHistory;
    this.tvRemove = tvRemove;
    this.tvTitle = tvTitle;
    this.tvVideoHistory = tvVideoHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: no layout params from a container and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's own LinearLayout, and the parent only
    // supplies layout params. When attachToParent is true the view is added by hand, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The search order follows the constructor's parameter order. If, say, imvSale is missing, the
    // first five lookups succeed, id holds the imvSale id at the break, the remaining twenty views
    // are skipped, and the message names imvSale.
    missingId: {
      id = R.id.clBuyNow;
      ConstraintLayout clBuyNow = rootView.findViewById(id);
      if (clBuyNow == null) {
        break missingId;
      }

      id = R.id.imvAds;
      ImageView imvAds = rootView.findViewById(id);
      if (imvAds == null) {
        break missingId;
      }

      id = R.id.imvAvatar;
      CircleImageView imvAvatar = rootView.findViewById(id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imvDelete;
      AppCompatImageView imvDelete = rootView.findViewById(id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.imvExpand;
      AppCompatImageView imvExpand = rootView.findViewById(id);
      if (imvExpand == null) {
        break missingId;
      }

      id = R.id.imvSale;
      ImageView imvSale = rootView.findViewById(id);
      if (imvSale == null) {
        break missingId;
      }

      // The five LinearLayout lookups run before any RecyclerView or TextView lookup. When several
      // views are missing, the message names the earliest of them in this sequence.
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

      // The TextView lookups come last. A missing tvVideoHistory is the only failure that happens
      // after every other view has been found.
      id = R.id.tvApkHistory;
      TextView tvApkHistory = rootView.findViewById(id);
      if (tvApkHistory == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = rootView.findViewById(id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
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

      // Reached only with all twenty-six views found. The constructor stores the given references
      // as they are.
      return new ItemHistoryBinding((LinearLayout) rootView, clBuyNow, imvAds, imvAvatar, imvDelete,
          imvExpand, imvSale, llApkHistory, llDocumentHistory, llImageHistory, llMusicHistory,
          llVideoHistory, rvApkHistory, rvDocumentHistory, rvImageHistory, rvMusicHistory,
          rvVideoHistory, tvApkHistory, tvBuyNow, tvDate, tvDescription, tvDocumentHistory,
          tvImageHistory, tvMusicHistory, tvRemove, tvTitle, tvVideoHistory);
    }
    // getResourceName expands the numeric id into its full resource name, with package, type and
    // entry, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
