/*
 * Shows files being transferred in a grid of RecyclerView cells, each drawing a progress bar, a
 * status overlay, a thumbnail and a video duration from a FileModel. Lists are compared through
 * ListAdapter's diff callback. submitList copies the given list, so a later submit of the caller's
 * edited list is not mistaken for the same instance. A full bind also loads the thumbnail through
 * Glide, while a partial bind carrying a Preload payload refreshes everything else only. Clicks on
 * the status button and on the whole cell go out through the two lambdas.
 */
package ralretia.tech.sharefile.framework.presentation.portal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.ItemTransferChildeGridBinding
import ralretia.tech.sharefile.framework.presentation.portal.adapter.diffutil.FileDifUtilCallback
import ralretia.tech.sharefile.util.TimeUtils
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.setPreventDoubleClick
import ralretia.tech.sharefile.util.show

class TransferFileGridAdapter(
    var clickBtnStatus: (FileModel) -> Unit,
    var clickItem: (FileModel) -> Unit
) :
    ListAdapter<FileModel, RecyclerView.ViewHolder>(FileDifUtilCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemTransferChildeGridBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Full bind: isUpdate is false, so the thumbnail is loaded too.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(currentList[position], false)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base class falls through to the full bind. Payloads other than
        // Preload are ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach {
                if (it is Preload && holder is ViewHolder) {
                    holder.bind(currentList[position], true)
                }
            }
        }
    }

    override fun submitList(list: MutableList<FileModel>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    inner class ViewHolder(val binding: ItemTransferChildeGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // This listener is set once per holder, so the item is looked up by layoutPosition at
            // click time rather than captured at bind.
            binding.imgButton.setOnClickListener {
                clickBtnStatus.invoke(currentList[layoutPosition])
            }
        }

        fun bind(item: FileModel, isUpdate: Boolean) {
            setProgress(item)
            setStatus(item)
            if (!isUpdate) {
                setThumbnail(item)

            }
            setDuration(item)
            // The item is captured here, so each rebind replaces the listener with one for the
            // current item.
            itemView.setPreventDoubleClick() {
                clickItem.invoke(item)
            }

        }

        private fun setDuration(item: FileModel) {
            // type 2 is video
            if (item.type == 2) {
                binding.tvDuration.show()
                binding.tvDuration.text = TimeUtils.formatMillisToTimeProgress(item.duration)
            } else {
                binding.tvDuration.gone()
            }
        }

        private fun setThumbnail(item: FileModel) {
            // Falls back to the getError drawable when loading linkThumb fails.
            Glide.with(itemView).load(item.linkThumb).error(
                getError(item)
            ).into(
                binding.imgThumbnail
            )
        }

        private fun getError(item: FileModel) = R.drawable.test_3


        private fun setProgress(item: FileModel) {
            // Fraction done, for example progression 250 and size 1000 give 0.25.
            val progress = item.progression / item.size.toFloat()
            binding.progress.setProgress(progress)
        }

        /**
         * Both icons are hidden first, so a recycled cell keeps no icon from its previous item. A
         * status outside 0 to 5 leaves them hidden and leaves progress and bgBlack unchanged.
         */
        private fun setStatus(item: FileModel) {
            binding.imgButton.gone()
            binding.imgStatus.gone()
            when (item.isStatusTransfer) {
                // Statuses 0 and 5 look the same: progress with a dark overlay and a cancel
                // button. Status 2 swaps in the pending icon.
                0 -> {
                    binding.progress.show()
                    binding.bgBlack.show()
                    binding.imgButton.show()
                    binding.imgButton.setImageResource(R.drawable.ic_file_cancel)
                }
                1 -> {
                    binding.bgBlack.gone()
                    binding.progress.gone()
                }
                2 -> {
                    binding.progress.show()
                    binding.bgBlack.show()
                    binding.imgButton.show()
                    binding.imgButton.setImageResource(R.drawable.ic_file_pending)
                }
                // Statuses 3 and 4 drop the overlay and show a cancelled or failed status image
                // instead of a button.
                3 -> {
                    binding.bgBlack.gone()
                    binding.progress.gone()
                    binding.imgStatus.show()
                    binding.imgStatus.setImageResource(R.drawable.ic_image_video_cancelled)
                }
                4 -> {
                    binding.bgBlack.gone()
                    binding.progress.gone()
                    binding.imgStatus.show()
                    binding.imgStatus.setImageResource(R.drawable.ic_image_video_fail)
                }
                5 ->{
                    binding.progress.show()
                    binding.bgBlack.show()
                    binding.imgButton.show()
                    binding.imgButton.setImageResource(R.drawable.ic_file_cancel)
                }
            }
        }
    }
}
