/*
 * Binds the item_sheet layout, holding an image and two text views found under a ConstraintLayout
 * root. Callers may inflate a fresh tree or pass an already inflated one to bind. Both routes
 * validate all three children before constructing.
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

import ralretia.tech.sharefile.R;

public final class ItemSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNex;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQuestion;

  private ItemSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNex,
      @NonNull TextView tvNumber, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.imgNex = imgNex;
    this.tvNumber = tvNumber;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and attaching separately keeps one code path into bind. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheetBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID reported in the exception.
    int id;
    // findViewById also matches the root itself before searching descendants. The first of imgNex,
    // tvNumber and tvQuestion not found ends the block.
    missingId: {
      id = R.id.imgNex;
      ImageView imgNex = rootView.findViewById(id);
      if (imgNex == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ItemSheetBinding((ConstraintLayout) rootView, imgNex, tvNumber, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
