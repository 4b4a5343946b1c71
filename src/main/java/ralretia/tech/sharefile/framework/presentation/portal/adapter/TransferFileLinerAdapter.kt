/*
 * Renders a list of FileModel rows showing a transfer status icon, a thumbnail or document icon, a
 * progress bar, the name and the size in MB. A full bind redraws everything. A Preload payload
 * rebinds with isUpdate set, so the thumbnail is not loaded again through Glide. Clicks on the
 * status button and on the row go to the two constructor callbacks. submitList copies each
 * incoming list before it is diffed with FileDifUtilCallback.
 */
package ralretia.tech.sharefile.framework.presentation.portal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.ItemTransferChildeLinerBinding
import ralretia.tech.sharefile.framework.presentation.portal.adapter.diffutil.FileDifUtilCallback
import ralretia.tech.sharefile.util.round
import ralretia.tech.sharefile.util.setPreventDoubleClick

class TransferFileLinerAdapter constructor(
    var clickBtnStatus: (FileModel) -> Unit,
    var clickItem: (FileModel) -> Unit
) :
    ListAdapter<FileModel, RecyclerView.ViewHolder>(FileDifUtilCallback()) {

    inner class ViewHolder(val binding: ItemTransferChildeLinerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The item is looked up in currentList by layoutPosition at click time, so this
            // listener is set once per holder but still reports whichever file the holder shows
            // now.
            binding.imgButtonStatus.setOnClickListener {
                clickBtnStatus(currentList[layoutPosition])
            }
        }

        /**
         * When isUpdate is true, status, progress and text are redrawn but the thumbnail request
         * is left alone, so a new Glide load does not start on every update.
         */
        fun bind(item: FileModel, isUpdate: Boolean) {
            setStatus(item)
            if (!isUpdate) setThumbnail(item)
            setProgress(item)
            setText(item)
            // The listener is set on every bind, so the row click uses the item from the latest
            // bind and not the one from when the holder was created.
            itemView.setPreventDoubleClick { clickItem(item) }
        }

        private fun setText(item: FileModel) {
            // Bytes are shown in MB: a size of 5242880 gives 5242880 / 1024 / 1024 = 5.0 before
            // round(2).
            binding.tvFilesStatus.text =
                "${
                    (item.size / 1024f / 1024f).round(2)
                } MB"
            binding.tvFileName.text = item.name
        }

        private fun setThumbnail(item: FileModel) {
            // Type 4 is a document, shown with a fixed icon
            if (item.type == 4) {
                // Clearing first stops a pending Glide load for the holder's previous file from
                // overwriting the fixed document icon.
                Glide.with(itemView).clear(binding.imgThumbnail)
                setThumbnailDoc(item)
            } else {
                Glide.with(itemView)
                    .load(item.linkThumb)
                    .error(getError(item))
                    .into(binding.imgThumbnail)
            }
        }

        /**
         * Type 5 falls back to the music icon and every other type falls back to the launcher
         * icon; the result is used both as Glide's error drawable and for unknown document kinds.
         */
        private fun getError(item: FileModel): Int {
            var ic = R.mipmap.ic_launcher
            if (item.type == 5) {
                ic = R.drawable.ic_music
            }
            return ic
        }

        private fun setProgress(item: FileModel) {
            // The bar is set to progression divided by size, so both values must be in the same
            // unit.
            binding.progress.setProgress(item.progression / item.size)
        }

        /**
         * Any other typeDoc shows the fallback icon, so a reused holder does not keep its
         * previous picture.
         */
        private fun setThumbnailDoc(item: FileModel) {
            when (item.typeDoc) {
                "pdf" -> {
                    binding.imgThumbnail.setImageResource(R.drawable.ic_pdf)
                }
                "word" -> {
                    binding.imgThumbnail.setImageResource(R.drawable.ic_word)
                }
                "excel" -> {
                    binding.imgThumbnail.setImageResource(R.drawable.ic_excel)
                }
                "powerpoint" -> {
                    binding.imgThumbnail.setImageResource(R.drawable.ic_ppt)
                }
                else -> {
                    binding.imgThumbnail.setImageResource(getError(item))
                }
            }
        }

        /**
         * Only statuses 1 to 5 change the icon; any other value leaves whatever icon the reused
         * holder last showed.
         */
        private fun setStatus(item: FileModel) {
            when (item.isStatusTransfer) {
                1 -> {
                    binding.imgButtonStatus.setImageResource(R.drawable.ic_file_done)
                }
                2 -> {
                    binding.imgButtonStatus.setImageResource(R.drawable.ic_file_pending)
                }
                3 -> {
                    binding.imgButtonStatus.setImageResource(R.drawable.ic_file_cancelled)
                }
                4 -> {
                    binding.imgButtonStatus.setImageResource(R.drawable.ic_file_failed)
                }
                5 -> {
                    binding.imgButtonStatus.setImageResource(R.drawable.ic_file_cancel)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemTransferChildeLinerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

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
        // With no payloads, the base class routes to the two-argument onBindViewHolder for a full
        // bind.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else {
            payloads.forEach {
                // Only Preload payloads trigger a rebind, and other payload types are ignored;
                // several Preload payloads in one call rebind once each.
                if (it is Preload && holder is ViewHolder) {
                    holder.bind(currentList[position], true)
                }
            }
        }
    }

    override fun submitList(list: List<FileModel>?) {

        // ListAdapter skips diffing when it is given the same list instance again, so wrapping the
        // list in a new ArrayList means a resubmitted, mutated list is still diffed; null passes
        // through unchanged.
        super.submitList(list?.let { ArrayList(it) })
    }
}
