/*
 * Shows a grid of avatar images, one per list entry, loaded from raw resources named by position,
 * and marks the selected one with a border. Only the size of the list is read. The selection
 * starts from the saved avatar position. A tap records the new position, passes that image's
 * resource URI and position to the callback, and redraws every item so that only one border is
 * blue.
 */
package ralretia.tech.sharefile.framework.presentation.login

import android.content.ContentResolver
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import java.util.ArrayList
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.databinding.ItemLoginImageBinding
import ralretia.tech.sharefile.util.PrefUtil

class ImageLoginAdapter(
    val glide : RequestManager,
    val prefUtil: PrefUtil ,
    private val listImage: ArrayList<String>,
    val onClickItem: (uri1: String, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Seeded from the stored avatar position so the saved choice is highlighted on first display;
     * the click listener overwrites it.
     */
    var positionSelected = prefUtil.avatarPos

    inner class RatioViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemLoginImageBinding = ItemLoginImageBinding.bind(view)

        fun binData(position: Int) {
            binding.imgHomeItem.setImageURI(
                Uri.parse(
                    "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${binding.imgHomeItem.context.packageName}/" + "raw/a" + position + ""
                )
            )

            // Both branches set the color because recycled views keep the border from their
            // previous binding.
            if (position == positionSelected) {
                binding.imgHomeItem.borderColor = Color.parseColor("#247FFF")
            } else {
                binding.imgHomeItem.borderColor = Color.parseColor("#FFFFFF")
            }
            itemView.setOnClickListener {
                positionSelected = position
                onClickItem.invoke(
                    "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${binding.imgHomeItem.context.packageName}/" + "raw/a" + position + "",
                    position
                )
                // A full rebind is needed so the previously selected item also loses its blue
                // border.
                notifyDataSetChanged()

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_login_image, parent, false)
        return RatioViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listImage.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns RatioViewHolder, so this cast holds for every
        // holder.
        val viewHolder: RatioViewHolder = holder as RatioViewHolder
        viewHolder.binData(position)

    }
}
