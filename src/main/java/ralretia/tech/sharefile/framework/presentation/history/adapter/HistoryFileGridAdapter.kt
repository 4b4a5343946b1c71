/*
 * Lays out FileModel items as grid cells, each a square thumbnail whose side is a quarter of the
 * display width, with an image chosen by transfer status and an optional duration label.
 * ListAdapter diffs submitted lists with FileDifUtilCallback, while getItemCount shows at most
 * eight cells until setExpand(true) is called. The isExpand flag is read both by getItemCount and
 * by each holder's setMoreItem, so position 7 carries a "+N" overlay only while collapsed. Each
 * holder attaches its click listener once and reads whichever item its latest onBind stored.
 */
package ralretia.tech.sharefile.framework.presentation.history.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.ItemHistoryChildGridBinding
import ralretia.tech.sharefile.framework.presentation.portal.adapter.diffutil.FileDifUtilCallback
import ralretia.tech.sharefile.util.DeviceDimensionsHelper
import ralretia.tech.sharefile.util.TimeUtils
import ralretia.tech.sharefile.util.checkFileExists
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.openFile
import ralretia.tech.sharefile.util.show
import ralretia.tech.sharefile.util.showToast

@SuppressLint("ClickableViewAccessibility")
class HistoryFileGridAdapter(private val typeTransfer: Int) :
    ListAdapter<FileModel, RecyclerView.ViewHolder>(FileDifUtilCallback()) {

    /**
     * Read by getItemCount and by every ViewHolder; starts collapsed and changes only through
     * setExpand.
     */
    private var isExpand = false

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(
        val binding: ItemHistoryChildGridBinding,
        private val desiredWidth: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on each bind so the listener attached once in init acts on the item now shown; while
         * it is null, a click does nothing.
         */
        private var fileModel: FileModel? = null

        init {
            initEvents()
        }

        fun onBind(item: FileModel, position: Int) {
            this.fileModel = item
            setMoreItem(position)
            setDuration(item)
            setStatus(item)
        }

        private fun initEvents() {
            binding.imvHistoryThumbnail.setOnClickListener {
                // The missing-file toast takes priority over status. Status 2, 3 and 4 only show a
                // toast, and any other status calls openFile with a lambda that shows the
                // not-available toast.
                fileModel?.let { fileModel ->
                    if (!(it.context.checkFileExists(fileModel)))
                        it.context.showToast(R.string.this_file_was_deleted)
                    else
                        when (fileModel.isStatusTransfer) {
                            2, 3 -> {
                                it.context.showToast(R.string.this_file_is_not_available)
                            }
                            4 -> {
                                it.context.showToast(R.string.this_file_is_not_available)
                            }
                            else -> {
                                fileModel.openFile(it.context) {
                                    it.context.showToast(R.string.this_file_is_not_available)
                                }
                            }
                        }
                }
            }


        }

        // The last visible cell of a collapsed grid shows how many files are hidden
        private fun setMoreItem(position: Int) {
            // Hidden first on every bind because holders are recycled, so a cell that once showed
            // the overlay does not keep it at other positions.
            binding.llHistory.gone()
            // With 12 files and the grid collapsed, position 7 shows "+4" (12 - 8), counting the
            // files that getItemCount leaves out; with exactly 8 files nothing is hidden and no
            // overlay appears.
            if (!isExpand && position == 7 && currentList.size > 8) {
                binding.llHistory.show()
                binding.tvHistory.text = "+" + (currentList.size - 8)
            }
        }

        private fun setDuration(item: FileModel) {
            // Only type 2 items show the formatted duration; other types hide the label so a
            // recycled cell does not keep a value from an earlier item.
            if (item.type == 2) {
                binding.tvVideoLength.show()
                binding.tvVideoLength.text = TimeUtils.formatTime(item.duration)
            } else {
                binding.tvVideoLength.gone()
            }
        }


        private fun setThumbnail(item: FileModel) {
            // override makes Glide decode at the cell's square size rather than the source's full
            // resolution, and getError's drawable is shown if loading fails.
            Glide.with(binding.root.context).load(item.linkThumb)
                .error(getError())
                .override(desiredWidth, desiredWidth)
                .into(binding.imvHistoryThumbnail)
        }

        private fun setStatus(item: FileModel) {
            // Status 2 and 3 share one fixed drawable and status 4 has another, neither loaded
            // through Glide; every other status loads the thumbnail.
            when (item.isStatusTransfer) {
                2, 3 -> {
                    binding.imvHistoryThumbnail.setImageResource(R.drawable.ic_image_video_cancelled)
                }
                4 -> {
                    binding.imvHistoryThumbnail.setImageResource(R.drawable.ic_image_video_fail)
                }
                else -> {
                    setThumbnail(item)
                }
            }
        }


        @DrawableRes
        private fun getError(): Int {
            return R.drawable.ic_image_not_found
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemHistoryChildGridBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The side is a quarter of the display width in pixels, so a display 1080 pixels wide
        // gives 270, which each holder passes to Glide's override.
        val size = DeviceDimensionsHelper.getDisplayWidth(parent.context)
        return ViewHolder(binding, (size / 4).toFloat().toInt())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.onBind(currentList[position], position)
        }
    }

    // A collapsed grid shows at most 8 items
    override fun getItemCount(): Int {
        // Expanded returns the full list size, and collapsed returns the smaller of the size and
        // 8: 5 files give 5, and 20 files give 8.
        return if (isExpand) {
            super.getItemCount()
        } else {
            if (isExpand || currentList.size <= 8)
                currentList.size
            else
                8
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setExpand(isExpand: Boolean) {
        this.isExpand = isExpand
        // Expanding rebinds position 7 so that setMoreItem hides its overlay. Collapsing calls
        // notifyDataSetChanged so RecyclerView reads the capped count again and the overlay comes
        // back.
        if (isExpand) {
            notifyItemChanged(7)
        } else {
            notifyDataSetChanged()
        }
    }


}
