/*
 * Shows the image URLs of one manual entry, one row each, loaded with Glide. setList copies the
 * given URLs into the adapter's own list and redraws every row, so later changes to the caller's
 * list are not seen until setList is called again.
 */
package ralretia.tech.sharefile.framework.presentation.setting.usermanual.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.databinding.ItemUserMuanualImageBinding

class UserManualAdapter() : RecyclerView.Adapter<UserManualAdapter.ImageViewHolder>() {

    private val listData = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_user_muanual_image, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bin(listData[position])
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(data: List<String>) {
        listData.clear()
        listData.addAll(data)
        // The count may change, as from an entry with three images to one with one.
        notifyDataSetChanged()
    }

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is made once per holder and reused each time the holder is bound to a new
         * URL.
         */
        val binding = ItemUserMuanualImageBinding.bind(view)
        fun bin(item: String) {
            // Glide ties the request to this view, and loading into the same ImageView replaces
            // any earlier request for it, so a recycled row switches to its new image.
            Glide.with(itemView)
                .load(item)
                .into(binding.imgTutorial)
        }
    }

}
