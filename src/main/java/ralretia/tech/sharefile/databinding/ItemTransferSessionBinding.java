/*
 * Binds the item_transfer_session tree, exposing twenty children: six ConstraintLayout groups, one
 * CircleImageView, five RecyclerViews and eight TextViews. inflate creates the tree, optionally
 * adds it to a parent and delegates to bind; bind may also be used on a tree inflated elsewhere.
 * bind looks the children up in alphabetical order of their ids and throws on the first absent
 * one, so an instance exists only when all twenty were found. Nothing here sets text, images or
 * adapters; callers fill the views after binding.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ralretia.tech.sharefile.R;

public final class ItemTransferSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six ConstraintLayout fields from groupApp to groupVideo follow; bind checks them first, so a
   * missing group is reported before any missing list or text view.
   */
  @NonNull
  public final ConstraintLayout groupApp;

  @NonNull
  public final ConstraintLayout groupDocument;

  @NonNull
  public final ConstraintLayout groupImage;

  @NonNull
  public final ConstraintLayout groupMusic;

  @NonNull
  public final ConstraintLayout groupProfile;

  @NonNull
  public final ConstraintLayout groupVideo;

  /**
   * Declared as CircleImageView, unlike the thumbnails in the other item bindings; the layout's
   * view under imgThumbnail must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgThumbnail;

  /**
   * The five RecyclerViews come back from bind with no adapter or layout manager set by this
   * class; whatever they show must be attached by the caller.
   */
  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final RecyclerView rvDocument;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * Eight TextView fields follow; being one type, they can be swapped in the constructor call
   * without a compile error.
   */
  @NonNull
  public final TextView tvAppStatus;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDocumentStatus;

  @NonNull
  public final TextView tvFilesStatus;

  @NonNull
  public final TextView tvImageStatus;

  @NonNull
  public final TextView tvMusicStatus;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvVideoStatus;

  /**
   * Takes the root plus twenty children; argument order in the call in bind must match this list,
   * because same-typed neighbours such as the group, list or status parameters compile when
   * swapped and then point fields at the wrong views.
   */
  private ItemTransferSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupApp, @NonNull ConstraintLayout groupDocument,
      @NonNull ConstraintLayout groupImage, @NonNull ConstraintLayout groupMusic,
      @NonNull ConstraintLayout groupProfile, @NonNull ConstraintLayout groupVideo,
      @NonNull CircleImageView imgThumbnail, @NonNull RecyclerView rvApp,
      @NonNull RecyclerView rvDocument, @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvMusic, @NonNull RecyclerView rvVideo, @NonNull TextView tvAppStatus,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvDocumentStatus,
      @NonNull TextView tvFilesStatus, @NonNull TextView tvImageStatus,
      @NonNull TextView tvMusicStatus, @NonNull TextView tvSender, @NonNull TextView tvVideoStatus) {
    this.rootView = rootView;
    this.groupApp = groupApp;
    this.groupDocument = groupDocument;
    this.groupImage = groupImage;
    this.groupMusic = groupMusic;
    this.groupProfile = groupProfile;
    this.groupVideo = groupVideo;
    this.imgThumbnail = imgThumbnail;
    this.rvApp = rvApp;
    this.rvDocument = rvDocument;
    this.rvImage = rvImage;
    this.rvMusic = rvMusic;
    this.rvVideo = rvVideo;
    this.tvAppStatus = tvAppStatus;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDocumentStatus = tvDocumentStatus;
    this.tvFilesStatus = tvFilesStatus;
    this.tvImageStatus = tvImageStatus;
    this.tvMusicStatus = tvMusicStatus;
    this.tvSender = tvSender;
    this.tvVideoStatus = tvVideoStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand below, so bind receives the item root rather
    // than the parent; a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_transfer_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferSessionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example of the lookup order: if both rvApp and tvSender are absent, the block breaks at
    // rvApp after seven successful finds, and tvSender is never tried.
    missingId: {
      id = R.id.groupApp;
      ConstraintLayout groupApp = rootView.findViewById(id);
      if (groupApp == null) {
        break missingId;
      }

      id = R.id.groupDocument;
      ConstraintLayout groupDocument = rootView.findViewById(id);
      if (groupDocument == null) {
        break missingId;
      }

      id = R.id.groupImage;
      ConstraintLayout groupImage = rootView.findViewById(id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.groupMusic;
      ConstraintLayout groupMusic = rootView.findViewById(id);
      if (groupMusic == null) {
        break missingId;
      }

      id = R.id.groupProfile;
      ConstraintLayout groupProfile = rootView.findViewById(id);
      if (groupProfile == null) {
        break missingId;
      }

      id = R.id.groupVideo;
      ConstraintLayout groupVideo = rootView.findViewById(id);
      if (groupVideo == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      CircleImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.rvApp;
      RecyclerView rvApp = rootView.findViewById(id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.rvDocument;
      RecyclerView rvDocument = rootView.findViewById(id);
      if (rvDocument == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rvMusic;
      RecyclerView rvMusic = rootView.findViewById(id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tvAppStatus;
      TextView tvAppStatus = rootView.findViewById(id);
      if (tvAppStatus == null) {
        break missingId;
      }

      id = R.id.tvConnectStatus;
      TextView tvConnectStatus = rootView.findViewById(id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tvDocumentStatus;
      TextView tvDocumentStatus = rootView.findViewById(id);
      if (tvDocumentStatus == null) {
        break missingId;
      }

      id = R.id.tvFilesStatus;
      TextView tvFilesStatus = rootView.findViewById(id);
      if (tvFilesStatus == null) {
        break missingId;
      }

      id = R.id.tvImageStatus;
      TextView tvImageStatus = rootView.findViewById(id);
      if (tvImageStatus == null) {
        break missingId;
      }

      id = R.id.tvMusicStatus;
      TextView tvMusicStatus = rootView.findViewById(id);
      if (tvMusicStatus == null) {
        break missingId;
      }

      id = R.id.tvSender;
      TextView tvSender = rootView.findViewById(id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvVideoStatus;
      TextView tvVideoStatus = rootView.findViewById(id);
      if (tvVideoStatus == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded; the root is cast to ConstraintLayout
      // here, so a different top-level view type throws ClassCastException.
      return new ItemTransferSessionBinding((ConstraintLayout) rootView, groupApp, groupDocument,
          groupImage, groupMusic, groupProfile, groupVideo, imgThumbnail, rvApp, rvDocument, rvImage,
          rvMusic, rvVideo, tvAppStatus, tvConnectStatus, tvDocumentStatus, tvFilesStatus,
          tvImageStatus, tvMusicStatus, tvSender, tvVideoStatus);
    }
    // id holds whichever lookup failed; getResourceName converts it to package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
