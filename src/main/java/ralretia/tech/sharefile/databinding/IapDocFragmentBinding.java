/*
 * Holds typed references to the seven required views of the iap_doc_fragment layout, whose root is
 * a ConstraintLayout. inflate builds the view tree and passes its root to bind. bind looks up each
 * view by id in a fixed order and either returns a new binding holding all of them or throws
 * NullPointerException naming the first one absent. No view is looked up again after bind, so
 * callers read the public fields directly.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ralretia.tech.sharefile.R;

public final class IapDocFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvClose;

  /**
   * The lookup in bind needs this exact type or a subclass; a view of another class under this id
   * makes the assignment there throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView imvIap;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  /**
   * A second price text view alongside tvPrice; both are required and checked separately.
   */
  @NonNull
  public final TextView tvPriceRoot;

  private IapDocFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvClose,
      @NonNull RoundedImageView imvIap, @NonNull TextView tvBuyNow, @NonNull TextView tvClose,
      @NonNull TextView tvDescription, @NonNull TextView tvPrice, @NonNull TextView tvPriceRoot) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.imvIap = imvIap;
    this.tvBuyNow = tvBuyNow;
    this.tvClose = tvClose;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvPriceRoot = tvPriceRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IapDocFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IapDocFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only shapes the root's layout params, and
    // attachToParent with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.iap_doc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IapDocFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // imvClose is checked first and tvPriceRoot last, so a layout lacking both reports imvClose.
    missingId: {
      id = R.id.imvClose;
      ImageView imvClose = rootView.findViewById(id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imvIap;
      RoundedImageView imvIap = rootView.findViewById(id);
      if (imvIap == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = rootView.findViewById(id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceRoot;
      TextView tvPriceRoot = rootView.findViewById(id);
      if (tvPriceRoot == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new IapDocFragmentBinding((ConstraintLayout) rootView, imvClose, imvIap, tvBuyNow,
          tvClose, tvDescription, tvPrice, tvPriceRoot);
    }
    // Gives the resource name of the absent view, e.g. "ralretia.tech.sharefile:id/tvPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
