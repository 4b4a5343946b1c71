/*
 * Shows one row per TransferSessionModel, followed by a single trailing spacer row. Each session
 * holder owns five nested file adapters: grid adapters for images and videos, and liner adapters
 * for music, documents and apps. All of them use the click callbacks given to this adapter. The
 * two RecycledViewPools are created once here and handed to every session holder. A full bind
 * redraws the whole session, while an UpdateFile payload forwards one changed file to the holder's
 * update path.
 */
package ralretia.tech.sharefile.framework.presentation.portal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.DateSelect
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.TransferSessionModel
import ralretia.tech.sharefile.databinding.ItemTransferSessionBinding
import ralretia.tech.sharefile.framework.presentation.portal.adapter.diffutil.SessionDiffUtilCallback

class TransferSessionAdapter constructor(
    var clickBtnStatus: (FileModel) -> Unit,
    var clickItem: (FileModel) -> Unit
) :
    ListAdapter<TransferSessionModel, RecyclerView.ViewHolder>(SessionDiffUtilCallback()) {
    val linerSharedViewPool = RecycledViewPool()
    val gridSharedViewPool = RecycledViewPool()

    companion object {
        const val TAG = "TransferSessionAdapter"
        const val TYPE_DEFAULT = 1
        const val TYPE_SPACE = 2
    }

    inner class ItemParent(
        val binding: ItemTransferSessionBinding,
        val linerSharePool: RecycledViewPool,
        val gridSharePool: RecycledViewPool
    ) :
        RecyclerView.ViewHolder(binding.root) {
        var beforeFileModel: Pair<String, Int>? = null
        var preload = Preload()

        /**
         * Each holder creates its own adapter instances, so one session's file lists are separate
         * from other holders' lists, while all of them reuse the outer clickBtnStatus and
         * clickItem callbacks.
         */
        var imageAdapter: TransferFileGridAdapter =
            TransferFileGridAdapter(
                clickBtnStatus, clickItem
            )
        var videoAdapter: TransferFileGridAdapter =
            TransferFileGridAdapter(
                clickBtnStatus, clickItem
            )
        var musicAdapter: TransferFileLinerAdapter =
            TransferFileLinerAdapter(
                clickBtnStatus, clickItem
            )
        var documentAdapter: TransferFileLinerAdapter =
            TransferFileLinerAdapter(
                clickBtnStatus, clickItem
            )
        var appAdapter: TransferFileLinerAdapter =
            TransferFileLinerAdapter(
                clickBtnStatus, clickItem
            )

        init {
            initRv()
        }

        /**
         * The binding order is: visibility of the nested lists, then the size text, then the
         * profile, then the file data through submitData.
         */
        fun bind(item: TransferSessionModel, isUpdate: Boolean) {
            showRv(item)
            setSizeText(item)
            setProfile(item)
            submitData(item)
        }

        private fun listener(item: DateSelect) {
        }

        private fun initRv() {
            initRvImage()
            initRvVideo()
            initRvMusic()
            initRvDocument()
            initRvApp()
        }

        /**
         * The changed file goes first to the FileModel overload of update; the session size is
         * refreshed only afterwards.
         */
        fun update(updateFile: UpdateFile?) {
            updateFile?.file?.let {
                update(it)
            }
            updateFile?.file?.let {
                // Status 1: transfer finished, refresh the session size
                if (it.isStatusTransfer == 1) {
                    // bindingAdapterPosition gives the holder's current position in this adapter,
                    // so the session read back matches the row even after earlier rows were
                    // inserted or removed.
                    val item = currentList[bindingAdapterPosition]
                    setSizeText(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // TYPE_DEFAULT rows get the session holder with both shared pools, and TYPE_SPACE rows get
        // a plain holder for item_transfer_session_space.
        return if (viewType == TYPE_DEFAULT) {
            ItemParent(
                ItemTransferSessionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                linerSharedViewPool,
                gridSharedViewPool
            )
        } else { // Add space on end
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_transfer_session_space, parent, false)
            Space(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The Space holder has nothing to bind and is skipped.
        if (holder is ItemParent) {
            holder.bind(currentList[position], false)
        }
    }

    // One extra item for the trailing space
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The position one past the end of currentList is the spacer: with 3 sessions the count is
        // 4, and position 3 returns TYPE_SPACE.
        return if (position == currentList.size) TYPE_SPACE else TYPE_DEFAULT
    }

    class Space(view: View) : RecyclerView.ViewHolder(view)
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        /**
         * Without payloads, the base class falls back to the two-argument onBindViewHolder, which
         * does a full session bind.
         */
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach {
                // Only UpdateFile payloads reach ItemParent.update; the spacer holder and other
                // payload types are ignored.
                if (it is UpdateFile && holder is ItemParent) {
                    holder.update(it)
                }
            }
        }
    }

    override fun submitList(list: List<TransferSessionModel>?) {

        // A fresh ArrayList makes ListAdapter diff again even when the caller resubmits the same
        // list instance after changing it.
        super.submitList(list?.let { ArrayList(it) })
    }

    /**
     * This payload carries a single changed FileModel into the partial bind in onBindViewHolder.
     */
    data class UpdateFile(
        var file: FileModel
    )
}
