/*
 * Shows a flat list of headers and rows as two view types, keyed by each item's layout resource.
 * Each row holds a nested four-column grid fed by ImageChildrenAdapter. Taps go back through
 * SmoothCallback: the header's title or chevron toggles the group, its check icon selects the
 * whole group, and a thumbnail selects one file. The host owns the items and changes their flags
 * in place, so it must refresh the adapter itself after such changes.
 */
package ralretia.tech.sharefile.framework.presentation.send.image.smooth

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.ItemImageHeaderBinding
import ralretia.tech.sharefile.databinding.ItemImageRowBinding
import ralretia.tech.sharefile.framework.presentation.send.image.adapter.ImageChildrenAdapter
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata.ImageHeaderViewData
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata.ImageRowViewData
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata.ImageViewData

/**
 * Images or videos grouped under headers (a day or a folder), each row holding up to four
 * thumbnails, as SmoothMusicAdapter does for songs.
 */
class SmoothImageAdapter(
    private val listener: SmoothCallback
) : ListAdapter<ImageViewData, RecyclerView.ViewHolder>(ImageViewData.DiffCallback) {
    /**
     * Shared by every row's grid, so thumbnail views are recycled across rows instead of each row
     * keeping its own pool.
     */
    private val sharedViewPool = RecyclerView.RecycledViewPool()

    interface SmoothCallback {
        fun onHeaderSelected(position: Int, item: ImageHeaderViewData)
        fun onSelectAll(position: Int, item: ImageHeaderViewData)
        fun onSelectFile(file: FileModel)
    }

    init {
        // Stable ids let RecyclerView keep views across notifyDataSetChanged. This works only if
        // getItemId returns the same id for the same item.
        setHasStableIds(true)
    }

    /**
     * Hashes the string itemId into a Long, so ids stay stable only while itemIds are unique and
     * unchanged.
     */
    override fun getItemId(position: Int): Long = AdapterIdUtils.hashString64Bit(getItem(position).itemId)

    /**
     * The layout resource doubles as the view type, and onCreateViewHolder matches on it.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_image_row -> ItemImageRowHolder(ItemImageRowBinding.inflate(inflater, parent, false))
            // Any other layoutRes falls to the throw below, so a new kind of ImageViewData needs
            // its own branch here.
            R.layout.item_image_header -> ItemImageHeaderHolder(ItemImageHeaderBinding.inflate(inflater, parent, false))
            else -> throw IllegalStateException("viewType not found")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemImageRowHolder -> holder.bind(getItem(position) as ImageRowViewData)
            is ItemImageHeaderHolder -> holder.bind(getItem(position) as ImageHeaderViewData)
        }
    }

    inner class ItemImageRowHolder(binding: ItemImageRowBinding) : RecyclerView.ViewHolder(binding.root) {
        private val childAdapter = ImageChildrenAdapter { listener.onSelectFile(it) }

        init {
            binding.rvImages.apply {
                // With no item animator, resubmitting the thumbnails on each rebind runs no change
                // animations.
                itemAnimator = null
                layoutManager = GridLayoutManager(context, 4)
                setRecycledViewPool(sharedViewPool)
                adapter = childAdapter
            }
        }

        fun bind(item: ImageRowViewData) {
            itemView.setBackgroundResource(
                if (item.isFinal) R.drawable.bg_item_image_final else R.drawable.bg_item_image_not_final
            )
            // A copy is submitted, so the child adapter's list is not the same object as
            // item.images. notifyDataSetChanged then redraws even when the diff sees no change,
            // because selection flags are changed in place.
            childAdapter.submitList(item.images.toMutableList())
            childAdapter.notifyDataSetChanged()
        }
    }

    inner class ItemImageHeaderHolder(private val binding: ItemImageHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ImageHeaderViewData) {
            updateUi(item)
            binding.tvName.setOnClickListener {
                // absoluteAdapterPosition is read at tap time, not bind time, so it accounts for
                // rows added or removed above. In AllImageFragment the callback flips isShowChild
                // on this same item, so the updateUi call that follows redraws the chevron and
                // background without a rebind.
                listener.onHeaderSelected(absoluteAdapterPosition, item)
                updateUi(item)
            }
            binding.imvSmall.setOnClickListener {
                listener.onHeaderSelected(absoluteAdapterPosition, item)
                updateUi(item)
            }
            binding.imvCheckAll.setOnClickListener {
                // Unlike the toggle, no updateUi follows; the host changes isSelected and then
                // refreshes the adapter.
                listener.onSelectAll(absoluteAdapterPosition, item)
            }
        }

        private fun updateUi(item: ImageHeaderViewData) {
            if (item.isShowChild) {
                itemView.setBackgroundResource(R.drawable.bg_item_image_show)
                binding.imvSmall.setImageResource(R.drawable.ic_chevron_show_all)
            } else {
                itemView.setBackgroundResource(R.drawable.bg_item_image_hide)
                binding.imvSmall.setImageResource(R.drawable.ic_chevron_hide_all)
            }
            // The check icon mirrors isSelected, which the host keeps true only while every file
            // of the group is selected.
            binding.imvCheckAll.setImageResource(if (item.isSelected) R.drawable.ic_choose_h else R.drawable.ic_unchoose_h)
            binding.tvName.text = item.title
        }
    }
}
