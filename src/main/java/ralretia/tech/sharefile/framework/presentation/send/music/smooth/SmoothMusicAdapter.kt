/*
 * A sectioned list of header and music-row items from ImageViewData, where each item's layout
 * resource picks its holder. Header holders report taps on the title, the chevron and the
 * check-all icon to SmoothCallback. Each row holder hosts a nested RecyclerView fed by
 * AllFileNonAdapter, and all row holders share one recycled view pool. File clicks in those nested
 * lists go out through onSelectFile. Stable ids are 64-bit hashes of each item's itemId.
 */
package ralretia.tech.sharefile.framework.presentation.send.music.smooth

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.ItemImageHeaderBinding
import ralretia.tech.sharefile.databinding.ItemImageRowBinding
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.AdapterIdUtils
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata.ImageViewData
import ralretia.tech.sharefile.framework.presentation.send.music.adapter.AllFileNonAdapter
import ralretia.tech.sharefile.framework.presentation.send.music.smooth.viewdata.MusicHeaderViewData
import ralretia.tech.sharefile.framework.presentation.send.music.smooth.viewdata.MusicRowViewData
import ralretia.tech.sharefile.util.convertDpToPx

class SmoothMusicAdapter(
    private val listener: SmoothCallback
) :
    ListAdapter<ImageViewData, RecyclerView.ViewHolder>(ImageViewData.DiffCallback) {
    /**
     * A single pool passed to every row holder's nested list, so inner item views can be reused
     * across different rows.
     */
    private val sharedViewPool = RecyclerView.RecycledViewPool()

    interface SmoothCallback {
        fun onHeaderSelected(position: Int, item: MusicHeaderViewData)
        fun onSelectAll(position: Int, item: MusicHeaderViewData)
        fun onSelectFile(file: FileModel)
    }

    /**
     * With stable ids, RecyclerView matches holders to items by getItemId, so the same logical
     * item must always produce the same id.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Hashes itemId to a Long. Two different itemIds that hash to the same value would be treated
     * as the same item.
     */
    override fun getItemId(position: Int): Long {
        return AdapterIdUtils.hashString64Bit(getItem(position).itemId)
    }

    /**
     * The view type is the layout resource id itself, which is why onCreateViewHolder switches on
     * R.layout values.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutRes
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_image_row -> {
                val binding = ItemImageRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ItemMusicRowHolder(binding, sharedViewPool)
            }

            R.layout.item_image_header -> {
                val binding = ItemImageHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ItemMusicHeaderHolder(binding, listener)
            }

            else -> throw IllegalStateException("viewType not found")
        }
    }

    /**
     * The casts assume that items with layout item_image_row are MusicRowViewData and items with
     * item_image_header are MusicHeaderViewData. Any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemMusicRowHolder) {
            val img = getItem(position) as MusicRowViewData
            holder.bind(img)
        } else if (holder is ItemMusicHeaderHolder) {
            val header = getItem(position) as MusicHeaderViewData
            holder.bind(header)
        }
    }

    /**
     * An inner class, so the child adapter's click lambda can reach the outer adapter's listener.
     */
    inner class ItemMusicRowHolder(
        private val binding: ItemImageRowBinding,
        private val sharedViewPool: RecyclerView.RecycledViewPool
    ) : RecyclerView.ViewHolder(binding.root) {
        val childAdapter =
            AllFileNonAdapter(clickSelected = { item ->
                listener.onSelectFile(item)
            })

        /**
         * Runs once per holder at creation, not per bind. Disabling the item animator makes inner
         * list updates appear without change animations.
         */
        init {
            binding.rvImages.apply {
                itemAnimator = null
                layoutManager = LinearLayoutManager(context)
                setRecycledViewPool(sharedViewPool)
                adapter = childAdapter
            }
        }

        /**
         * Submits a copy of item.musics on the main dispatcher, then forces a full rebind of the
         * inner list even when the diff finds nothing changed. onBindViewHolder ignores the
         * returned Job.
         */
        fun bind(item: MusicRowViewData): Job {
            updateUi(item)
            return CoroutineScope(Dispatchers.Main).launch {
                childAdapter.submitList(item.musics.toMutableList())
                childAdapter.notifyDataSetChanged()
            }
        }

        /**
         * Rows flagged isFinal get the final background and 16dp of bottom padding. All other rows
         * reset the padding to zero, so recycled holders don't keep stale padding.
         */
        private fun updateUi(item: MusicRowViewData) {
            if (item.isFinal) {
                itemView.setBackgroundResource(R.drawable.bg_item_image_final)
                itemView.setPadding(0, 0, 0, itemView.context.convertDpToPx(16))
            } else {
                itemView.setBackgroundResource(R.drawable.bg_item_image_not_final)
                itemView.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Not inner, so it gets the listener through its constructor.
     */
    private class ItemMusicHeaderHolder(
        private val binding: ItemImageHeaderBinding,
        private val listener: SmoothCallback
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are reattached on every bind so they capture the current item.
         * absoluteAdapterPosition is read at click time, not at bind time.
         */
        fun bind(item: MusicHeaderViewData) {
            updateUi(item)
            binding.tvName.setOnClickListener {
                // After the callback, updateUi redraws from the same item object, so the chevron,
                // background and check icon show whatever state the item holds at that moment.
                listener.onHeaderSelected(absoluteAdapterPosition, item)
                updateUi(item)
            }

            binding.imvSmall.setOnClickListener {
                listener.onHeaderSelected(absoluteAdapterPosition, item)
                updateUi(item)
            }

            binding.imvCheckAll.setOnClickListener {
                // No redraw follows here, so the check icon changes only when this holder is bound
                // again.
                listener.onSelectAll(absoluteAdapterPosition, item)
            }
        }

        /**
         * When isShowChild is false, the item gets the hidden background and chevron; otherwise it
         * gets the shown ones. The check icon and the title are refreshed on every call.
         */
        private fun updateUi(item: MusicHeaderViewData) {
            if (!item.isShowChild) {
                itemView.setBackgroundResource(R.drawable.bg_item_image_hide)
                binding.imvSmall.setImageResource(R.drawable.ic_chevron_hide_all)
            } else {
                itemView.setBackgroundResource(R.drawable.bg_item_image_show)
                binding.imvSmall.setImageResource(R.drawable.ic_chevron_show_all)
            }
            updateCheckSelect(item)
            binding.tvName.text = item.title
        }

        private fun updateCheckSelect(item: MusicHeaderViewData) {
            if (!item.isSelected) {
                binding.imvCheckAll.setImageResource(R.drawable.ic_unchoose_h)
            } else {
                binding.imvCheckAll.setImageResource(R.drawable.ic_choose_h)
            }
        }
    }
}
