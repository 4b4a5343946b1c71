/*
 * Shows one file per grid cell, with a thumbnail, a duration label for videos, a pause overlay,
 * and a progress indicator. On each bind the holder records the item, then sets the duration, the
 * status visuals and the progress, in that order. For status 2 it also schedules a second progress
 * update after a delay. That update only runs if the holder still shows the same item.
 */
package ralretia.tech.sharefile.framework.presentation.summary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlin.math.roundToInt
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.ItemSummayImageBinding
import ralretia.tech.sharefile.framework.presentation.portal.adapter.diffutil.FileDifUtilCallback
import ralretia.tech.sharefile.util.TimeUtils
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.safeDelay
import ralretia.tech.sharefile.util.show

/**
 * Items are diffed with FileDifUtilCallback, so lists are delivered through submitList.
 */
class SummaryFileGridAdapter :
    ListAdapter<FileModel, RecyclerView.ViewHolder>(FileDifUtilCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemSummayImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.onBind(getItem(position), position)
        }
    }

    inner class ViewHolder(val binding: ItemSummayImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This field holds the item most recently bound. The delayed callback in setStatus
         * compares it by identity to detect a rebind.
         */
        private var fileModel: FileModel? = null

        init {
            initEvents()
        }

        fun onBind(item: FileModel, position: Int) {
            fileModel = item
            setDuration(item)
            setStatus(item)
            setProgress(item)
        }

        /**
         * roundToInt applies only to Float or Double, so the division keeps its fraction. For
         * example, 0.256 becomes 25.6, which rounds to 26.
         */
        fun setProgress(item: FileModel) {
            // Example: 512 of 2048 gives 0.25 * 100 = 25. A size of zero shows no progress.
            binding.pcLoading.setProgress(if (item.size > 0) ((item.progression / item.size) * 100).roundToInt() else 0)
        }

        /**
         * The duration label is reset with gone for non-video types, so a recycled holder does not
         * keep a previous video's duration.
         */
        private fun setDuration(item: FileModel) {
            if(item.type == 2) { //video
                binding.tvDuration.show()
                binding.tvDuration.text = TimeUtils.formatMillisToTimeProgress(item.duration)
            }else {
                binding.tvDuration.gone()
            }
        }

        /**
         * If the load of linkThumb fails, the view shows the error drawable instead.
         */
        private fun setThumbnail(item: FileModel) {
            Glide.with(binding.root.context).load(item.linkThumb).error(error).into(
                binding.imvItem
            )
        }

        private val error: Int
            get() {
                return R.drawable.ic_image_not_found
            }

        /**
         * The pause overlay is reset on every bind because holders are recycled. Only status 2
         * shows it again.
         */
        private fun setStatus(item: FileModel) {
            binding.clPause.gone()
            when (item.isStatusTransfer) {
                2 -> {
                    binding.clPause.show()
                    // After 100 ms the progress is set again. The identity check skips this if the
                    // holder has meanwhile been rebound to another item.
                    safeDelay(100) { if (fileModel === item) setProgress(item) }
                    setThumbnail(item)
                }
                3 -> {
                    // Clearing first cancels any pending thumbnail load, so it cannot later
                    // overwrite the cancelled drawable.
                    Glide.with(itemView).clear(binding.imvItem)
                    binding.imvItem.setImageResource(R.drawable.ic_image_video_cancelled)
                }
                4 -> {
                    // The same clearing applies here, so a late thumbnail cannot replace the
                    // failure drawable.
                    Glide.with(itemView).clear(binding.imvItem)
                    binding.imvItem.setImageResource(R.drawable.ic_image_video_fail)
                }
                else -> {
                    setThumbnail(item)
                }
            }
        }

        private fun initEvents() {
        }
    }
}
