/*
 * Lays out FileModel items as list rows showing a name, a size in megabytes, a thumbnail or
 * document icon, and a status icon with an overlay view. Submitted lists are diffed by
 * FileDifUtilCallback, and getItemCount shows at most three rows until setExpand(true) is called.
 * Each bind sets the status, then the thumbnail, then the text, then the click handling, and every
 * step reads only the item passed in. Rows respond to clicks only when the adapter was built with
 * typeTransfer 2.
 */
package ralretia.tech.sharefile.framework.presentation.history.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlin.math.round
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.ItemHistoryChildLinearBinding
import ralretia.tech.sharefile.framework.presentation.portal.adapter.diffutil.FileDifUtilCallback
import ralretia.tech.sharefile.util.checkFileExists
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.show
import ralretia.tech.sharefile.util.openFile
import ralretia.tech.sharefile.util.showToast

class HistoryFileLinearAdapter(private val typeTransfer: Int) :
    ListAdapter<FileModel, RecyclerView.ViewHolder>(FileDifUtilCallback()) {

    /**
     * Read only by getItemCount and changed through setExpand.
     */
    private var isExpand = false

    inner class ViewHolder(val binding: ItemHistoryChildLinearBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: FileModel) {
            setStatus(item)
            setThumbnail(item)
            setText(item)
            // The listener is created again on each bind and captures this item, so a recycled row
            // acts on the file it now shows.
            initEvents(item)
        }

        private fun initEvents(item: FileModel) {
            if (typeTransfer == 2) {
                binding.root.setOnClickListener {
                    // Status 2, 3 and 4 only show a toast. For any other status, an item whose
                    // file exists, or any item of type 6 or 3, goes to openFile with a lambda that
                    // shows the not-available toast; otherwise the deleted-file toast is shown.
                    when (item.isStatusTransfer) {
                        2, 3 -> {
                            it.context.showToast(R.string.this_file_is_not_available)
                        }
                        4 -> {
                            it.context.showToast(R.string.this_file_is_not_available)
                        }
                        else -> {
                            if (it.context.checkFileExists(item) || item.type == 6 || item.type == 3)
                                item.openFile(it.context) {
                                    it.context.showToast(R.string.this_file_is_not_available)
                                }
                            else
                                it.context.showToast(R.string.this_file_was_deleted)
                        }
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun setText(item: FileModel) {
            // Bytes are converted to megabytes and rounded to two decimals: 3,000,000 bytes /
            // 1,048,576 gives 2.861, times 100 gives 286.1, which rounds to 286, and dividing by
            // 100 gives "2.86 MB".
            binding.tvSizeFile.text = "${
                (round(item.size / 1024f / 1024f * 100f) / 100f)
            } MB"
            binding.tvNameDefault.text = item.name
        }

        private fun setThumbnail(item: FileModel) {
            // Type 4 rows take a local drawable chosen by typeDoc; clearing Glide first cancels
            // any load still pending on a recycled row so it cannot replace the icon.
            if (item.type == 4) {
                Glide.with(itemView).clear(binding.imvHistoryThumbnail)
                setThumbnailDoc(item)
            } else {
                // All other types load linkThumb through Glide and fall back to getError's
                // drawable if the load fails.
                Glide.with(itemView).load(item.linkThumb)
                    .error(getError(item))
                    .into(binding.imvHistoryThumbnail)
            }
        }

        @DrawableRes
        private fun getError(item: FileModel): Int {
            // Type 5 falls back to ic_music and every other type to the launcher icon;
            // setThumbnailDoc also uses this for document kinds it does not match.
            return if (item.type == 5) {
                R.drawable.ic_music
            } else {
                R.mipmap.ic_launcher
            }
        }

        private fun setThumbnailDoc(item: FileModel) {
            // The match is on these exact lowercase strings, and any other value gets getError's
            // drawable.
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
            // Status 2 and 3 share the cancelled icon, 4 gets the failed icon and 1 the done icon;
            // any other status leaves both views as they are.
            when (item.isStatusTransfer) {
                2, 3 -> {
                    binding.blurView.show()
                    binding.imvStatus.setImageResource(R.drawable.ic_file_cancelled)
                }
                4 -> {
                    binding.blurView.show()
                    binding.imvStatus.setImageResource(R.drawable.ic_file_failed)
                }
                1 -> {
                    binding.imvStatus.setImageResource(R.drawable.ic_file_done)
                    // Only status 1 hides blurView; the others show it again.
                    binding.blurView.gone()
                }
            }
        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemHistoryChildLinearBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.onBind(currentList[position])
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setExpand(isExpand: Boolean) {
        this.isExpand = isExpand
        // Expanding rebinds position 2, the last row shown while collapsed. Collapsing calls
        // notifyDataSetChanged so RecyclerView reads the three-row cap again.
        if (isExpand)
            notifyItemChanged(2)
        else
            notifyDataSetChanged()
    }

    // A collapsed list shows at most 3 items
    override fun getItemCount(): Int {
        // With 2 files this gives 2; with 10 files it gives 3 while collapsed and 10 once
        // expanded.
        return if (isExpand)
            super.getItemCount()
        else {
            if (currentList.size <= 3)
                currentList.size
            else
                3
        }
    }

}
