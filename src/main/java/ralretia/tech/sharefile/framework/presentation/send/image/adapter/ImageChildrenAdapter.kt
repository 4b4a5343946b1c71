/*
 * Shows a grid of image and video files that can be selected, backed by a ListAdapter that diffs
 * FileModel items with FileDifUtilCallback. Each cell is a square a quarter of the display width
 * wide, and Glide loads the file's path at that size. Tapping a cell flips the item's isSelected
 * flag, redraws its check mark and passes the item to clickSelected. When the item is unselected
 * and Constants.valueFile + 1 would exceed 50, a ToastEvent is posted on the EventBus instead. An
 * InfoMessageChanged payload rebinds a single cell, and recycling clears its Glide request.
 */
package ralretia.tech.sharefile.framework.presentation.send.image.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.ItemChildrenImageBinding
import ralretia.tech.sharefile.framework.presentation.portal.adapter.diffutil.FileDifUtilCallback
import ralretia.tech.sharefile.framework.presentation.send.event.ToastEvent
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.DeviceDimensionsHelper
import ralretia.tech.sharefile.util.TimeUtils
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.setPreventDoubleClick
import ralretia.tech.sharefile.util.show

class ImageChildrenAdapter (val clickSelected: (FileModel) -> Unit) :
    ListAdapter<FileModel, RecyclerView.ViewHolder>(FileDifUtilCallback()) {

    companion object {
    }

    /**
     * Marker payload for notifyItemChanged: only its type is checked, and it sends the
     * three-argument onBindViewHolder into a partial rebind.
     */
    class InfoMessageChanged

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_children_image, parent, false)
        // For example, a 1080-pixel-wide display gives 270, so each thumbnail is requested at 270
        // by 270.
        val desiredWidth = DeviceDimensionsHelper.getDisplayWidth(parent.context) / 4
        return ItemChildren(itemView, desiredWidth.toInt())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemChildren) {
            holder.bind(getItem(position), false)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payloads, super falls through to the two-argument overload, which does a
            // full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads of any other type are ignored, and each InfoMessageChanged rebinds the cell
            // once more.
            for (payload in payloads) {
                when (payload) {
                    is InfoMessageChanged -> {
                        holder as ItemChildren
                        holder.bind(getItem(position), true)
                    }
                }
            }
        }
    }

    /**
     * Clearing the Glide target stops a late request from drawing into a holder that now shows
     * another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as ItemChildren).onViewRecycled()
    }

    inner class ItemChildren(itemView: View, private val desiredWidth: Int) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemChildrenImageBinding.bind(itemView)

        fun bind(item: FileModel, isUpdate: Boolean) {
            if(item.type == 2) {
                binding.tvDuration.text = TimeUtils.formatMillisToTimeProgress(item.duration)
                binding.tvDuration.visibility = View.VISIBLE
            }
            Glide.with(itemView.context)
                .load(item.path)
                .override(desiredWidth, desiredWidth)
                .into(binding.imvItem)
            updateCheckSelect(item)
            itemView.setPreventDoubleClick {
                // At most 50 files can be selected at once
                if(!item.isSelected && (Constants.valueFile + 1) > 50) {
                    EventBus.getDefault().post(ToastEvent()) }else{
                // The flag is changed on the FileModel itself, then the check mark is redrawn
                // before the caller is told.
                item.isSelected = !item.isSelected
                updateCheckSelect(item)
                clickSelected(item)
            }
            }
        }

        fun updateCheckSelect(item: FileModel) {
            if (item.isSelected) {
                binding.imvCheck.show()
                binding.imvCheck.setImageResource(R.drawable.ic_choose_h)
            } else {
                binding.imvCheck.gone()
            }
        }

        fun onViewRecycled() {
            Glide.with(itemView.context).clear(binding.imvItem)
        }
    }

}
