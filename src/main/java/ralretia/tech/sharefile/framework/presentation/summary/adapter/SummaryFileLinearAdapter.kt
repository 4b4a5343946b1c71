/*
 * Shows a list of FileModel items as rows with a thumbnail, name, size in MB and transfer state.
 * The ListAdapter diffs submitted lists with FileDifUtilCallback, onCreateViewHolder inflates a
 * row binding, and onBindViewHolder passes the item at that position to ViewHolder.onBind. onBind
 * records the item as boundItem, then fills the status overlay, thumbnail, text and progress in
 * that order. A delayed progress refresh in setStatus uses boundItem to tell whether the holder
 * still shows the same item.
 */
package ralretia.tech.sharefile.framework.presentation.summary.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlin.math.roundToInt
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.ItemSummaryChildLinearBinding
import ralretia.tech.sharefile.framework.presentation.portal.adapter.diffutil.FileDifUtilCallback
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.show
import ralretia.tech.sharefile.util.safeDelay

class SummaryFileLinearAdapter :
    ListAdapter<FileModel, RecyclerView.ViewHolder>(FileDifUtilCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSummaryChildLinearBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns this ViewHolder, so the check passes for every row
        // created by this adapter.
        if (holder is ViewHolder) {
            holder.onBind(currentList[position])
        }
    }

    class ViewHolder(val binding: ItemSummaryChildLinearBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * Identity of the item last passed to onBind, compared with ===, so an equal but different
         * FileModel from a later list still counts as a rebind.
         */
        private var boundItem: FileModel? = null

        fun onBind(item: FileModel) {
            // Set before setStatus so the delayed check there compares against this binding, not
            // the previous one.
            boundItem = item
            setStatus(item)
            setThumbnail(item)
            setText(item)
            setProgress(item)
            initEvents(item)
        }

        private fun setProgress(item: FileModel) {
            // The quotient is floating point, as roundToInt requires, so 512 of 1024 gives 0.5 *
            // 100 = 50. Zero progression over zero size yields NaN, which is shown as 0.
            binding.pcLoading.setProgress(((item.progression / item.size) * 100).let { if (it.isNaN()) 0 else it.roundToInt() })
            Log.d("zvda", "updatePortPending2: ${item.progression} ${item.size} ${item.progression / item.size * 100}")
        }

        private fun setText(item: FileModel) {
            // Converts bytes to MB with two decimals in the default locale, so 5,242,880 bytes
            // gives 5.00. Anything under about 5,243 bytes formats as zero, which the check below
            // detects in any locale.
            val p = String.format("%.02f", item.size / 1024f / 1024f)
            // Sizes that round to zero are shown as the smallest visible value
            if (p == String.format("%.02f", 0f)) {
                binding.tvSizeFile.text =
                    String.format("%.02f", 0.01f) + " MB"
            } else {
                binding.tvSizeFile.text =
                    String.format("%.02f", item.size / 1024f / 1024f) + " MB"
            }
            binding.tvNameDefault.text = item.name
        }

        private fun initEvents(item: FileModel) {
        }

        private fun setThumbnail(item: FileModel) {
            // Type 4 is a document, shown with a fixed icon
            if (item.type == 4) {
                // Cancels any Glide request still loading into this reused view, so a picture for
                // an earlier item cannot land over the document icon set next.
                Glide.with(itemView).clear(binding.imvHistoryThumbnail)
                setThumbnailDoc(item)
            } else {
                // A failed load falls back to getError's icon; for example a type 5 item then
                // shows the music drawable.
                Glide.with(itemView)
                    .load(item.linkThumb)
                    .error(
                        getError(item)
                    )
                    .into(binding.imvHistoryThumbnail)
            }
        }

        /**
         * Fallback icon by item type: 5 gives ic_music, any other type the launcher icon. It
         * serves both as Glide's error image and for unknown document kinds.
         */
        private fun getError(item: FileModel): Int {
            return when (item.type) {
                5 -> R.drawable.ic_music
                else -> R.mipmap.ic_launcher
            }
        }

        /**
         * Any other typeDoc shows the fallback icon, so a reused holder does not keep its
         * previous picture.
         */
        private fun setThumbnailDoc(item: FileModel) {
            when (item.typeDoc) {
                "pdf" -> {
                    binding.imvHistoryThumbnail.setImageResource(R.drawable.ic_pdf)
                }
                "word" -> {
                    binding.imvHistoryThumbnail.setImageResource(R.drawable.ic_word)
                }
                "excel" -> {
                    binding.imvHistoryThumbnail.setImageResource(R.drawable.ic_excel)
                }
                "powerpoint" -> {
                    binding.imvHistoryThumbnail.setImageResource(R.drawable.ic_ppt)
                }
                else -> {
                    binding.imvHistoryThumbnail.setImageResource(getError(item))
                }
            }
        }

        private fun setStatus(item: FileModel) {
            // Codes other than 1 to 4 change nothing here, so a reused holder keeps the overlay,
            // progress view and status icon of its previous item.
            when (item.isStatusTransfer) {
                // In transfer state 2 the progress shows without the blur, with the pause icon.
                2 -> {
                    binding.blurView.gone()
                    binding.pcLoading.show()
                    // The delayed call is skipped if the holder is rebound within the 100 ms.
                    safeDelay(100L) {
                        if (boundItem === item) setProgress(item)
                    }
                    binding.imvStatus.setImageResource(R.drawable.ic_transfer_status_pause)
                }
                // Failed (4) and cancelled (3) both blur the row and keep the progress view; they
                // differ only in the icon.
                4 -> {
                    binding.blurView.show()
                    binding.pcLoading.show()
                    binding.imvStatus.setImageResource(R.drawable.ic_file_failed)
                }
                // 1 is the only code that hides the progress view.
                1 -> {
                    binding.imvStatus.setImageResource(R.drawable.ic_file_done)
                    binding.blurView.gone()
                    binding.pcLoading.gone()
                }
                3 -> {
                    binding.blurView.show()
                    binding.pcLoading.show()
                    binding.imvStatus.setImageResource(R.drawable.ic_file_cancelled)
                }
            }
        }
    }
}
