/*
 * Binds the item_image_row layout, whose root is itself a RecyclerView, so no child lookups are
 * needed; bind only checks for null and casts.
 */
package ralretia.tech.sharefile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.sharefile.R;

public final class ItemImageRowBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvImages;

  private ItemImageRowBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageRowBinding bind(@NonNull View rootView) {
    // With no children to search, this explicit check is the only guard against a null root; it
    // throws before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvImages and rootView are the same object, so getRoot() and rvImages return one
    // RecyclerView. A root of any other type throws ClassCastException.
    RecyclerView rvImages = (RecyclerView) rootView;

    return new ItemImageRowBinding((RecyclerView) rootView, rvImages);
  }
}
