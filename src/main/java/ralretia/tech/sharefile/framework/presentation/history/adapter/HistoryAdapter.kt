/*
 * Shows the transfer history as a list of rows, each with a header (avatar, date, peer device
 * name, file count and total size) and a delete button, followed by one trailing spacer row.
 * HistoryAdapter picks a view type per position, creates HistoryViewHolder rows or a Space row,
 * and binds only the history rows. Each HistoryViewHolder wires its click listeners once at
 * creation, then on every bind stores the model, resets to collapsed and fills the header.
 * Expanding a row hands its file list to expandData and then scrolls the RecyclerView captured in
 * onAttachedToRecyclerView to that row.
 */
package ralretia.tech.sharefile.framework.presentation.history.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.round
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.HistoryModel
import ralretia.tech.sharefile.databinding.ItemHistoryBinding
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.getUriAvatar
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.show

/**
 * typeTransfer selects the title wording (1 gives "to" plus the receiver, anything else gives
 * "from" plus the sender) and is passed to every nested file adapter.
 */
class HistoryAdapter(
    private val typeTransfer: Int,
    private val onDelete: (HistoryModel) -> Unit,
    private val onShowIap: () -> Unit
) : ListAdapter<HistoryModel, RecyclerView.ViewHolder>(DIFF_UTILS) {

    companion object {
        const val TAG = "HistoryAdapter"
        const val TYPE_DEFAULT = 1
        const val TYPE_SPACE = 2
        const val TYPE_DEFAULT_BANNER = 3

        val DIFF_UTILS = object : DiffUtil.ItemCallback<HistoryModel>() {
            override fun areItemsTheSame(
                oldItem: HistoryModel,
                newItem: HistoryModel
            ): Boolean {
                // Rows count as the same entry when their transferFile values are equal.
                return oldItem.transferFile == newItem.transferFile
            }

            override fun areContentsTheSame(
                oldItem: HistoryModel,
                newItem: HistoryModel
            ): Boolean {
                // Contents match when the file lists are equal, so a change to other fields of the
                // model alone does not rebind the row.
                return oldItem.file == newItem.file
            }


        }

    }

    /**
     * Both pools are created once per adapter and given to every holder, so all rows share them.
     */
    private val linearViewPool = RecyclerView.RecycledViewPool()
    private val gridViewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SPACE -> Space(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_transfer_session_space, parent, false)
            )

            TYPE_DEFAULT_BANNER -> {
                val binding =
                    ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HistoryViewHolder(binding, linearViewPool, gridViewPool, true)
            }

            else -> {
                val binding =
                    ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HistoryViewHolder(binding, linearViewPool, gridViewPool, false)
            }
        }
    }

    /**
     * The extra row is the trailing spacer, so an empty list still shows one row.
     */
    override fun getItemCount(): Int = currentList.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == currentList.size) {
            TYPE_SPACE
        } else if (!Constants.PREMIUM && position % 2 == 0) {
            TYPE_DEFAULT_BANNER
        } else {
            TYPE_DEFAULT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only history rows are bound; the spacer at position currentList.size must never reach
        // currentList[position], which would be out of range.
        when (holder) {
            is HistoryViewHolder -> {
                holder.onBind(currentList[position], position)
            }
        }
    }

    /**
     * Set in onAttachedToRecyclerView; scrollToPosition throws if called before the adapter is
     * attached.
     */
    private lateinit var mRecyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    fun scrollToPosition(position: Int) {
        mRecyclerView.scrollToPosition(position)
    }

    class Space(view: View) : RecyclerView.ViewHolder(view)

    inner class HistoryViewHolder(
        val binding: ItemHistoryBinding,
        val linearViewPool: RecyclerView.RecycledViewPool,
        val gridViewPool: RecyclerView.RecycledViewPool,
        val isShowBanner: Boolean,
    ) : RecyclerView.ViewHolder(binding.root) {

        private var historyModel: HistoryModel? = null

        // image
        val imageAdapter: HistoryFileGridAdapter by lazy {
            HistoryFileGridAdapter(typeTransfer)
        }
        var images: List<FileModel> = listOf()

        // video
        val videoAdapter: HistoryFileGridAdapter by lazy {
            HistoryFileGridAdapter(typeTransfer)
        }
        var videos: List<FileModel> = listOf()

        // music
        val musicAdapter: HistoryFileLinearAdapter by lazy {
            HistoryFileLinearAdapter(typeTransfer)
        }
        var musics: List<FileModel> = listOf()

        // document
        val documentAdapter: HistoryFileLinearAdapter by lazy {
            HistoryFileLinearAdapter(typeTransfer)
        }
        var documents: List<FileModel> = listOf()

        // apk
        val apkAdapter: HistoryFileLinearAdapter by lazy {
            HistoryFileLinearAdapter(typeTransfer)
        }
        var apks: List<FileModel> = listOf()

        /**
         * Per-holder state, reset on every bind because holders are recycled across rows.
         */
        private var isExpand = false

        private fun setExpand(isExpanded: Boolean) {
            // With no model bound yet, only the flag changes and the icon is left as is.
            historyModel?.let {
                binding.imvExpand.setImageResource(if (isExpanded) R.drawable.ic_collapse else R.drawable.ic_expand)
                if (isExpanded) {
                    expandData(it.file)
                } else {
                    collapseData(it.file)
                }
            }
            this.isExpand = isExpanded
        }

        fun onBind(
            historyModel: HistoryModel,
            position: Int
        ) {
            this.historyModel = historyModel

            // Every bind starts collapsed so a recycled holder never keeps a previous row's
            // expanded state.
            setExpand(false)

            historyModel.run {
                setHeaderInfo(this)
            }
        }

        private fun setHeaderInfo(historyModel: HistoryModel) {
            itemView.context.run {
                Glide.with(this).load(getUriAvatar(this, historyModel.transferFile.idAvatar))
                    .into(binding.imvAvatar)
                // The stored transfer time is read as epoch milliseconds and shown in the device's
                // default time zone.
                val currentTime: Calendar = Calendar.getInstance()
                currentTime.timeInMillis = historyModel.transferFile.timeTransfer
                val dateFormat =
                    SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(currentTime.time)
                // "HH" is a 24-hour clock, so no AM/PM marker is needed. Locale.ROOT keeps the
                // digits and separators the same whatever the device locale.
                val timeFormat = SimpleDateFormat("HH:mm", Locale.ROOT).format(currentTime.time)
                binding.tvDate.text = "$dateFormat - $timeFormat"
                // The underline flag is OR-ed onto the existing flags so other paint settings are
                // kept.
                binding.tvDate.paintFlags = binding.tvDate.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.tvTitle.text = if (typeTransfer == 1) {
                    binding.root.context.getString(R.string.to) + ": " + historyModel.transferFile.nameDeviceReceiver
                } else {
                    binding.root.context.getString(R.string.from) + ": " + historyModel.transferFile.nameDeviceSent
                }
                // Counts files whose isStatusTransfer is 1 over all files, then treats the summed
                // sizes as bytes: 2,621,440 gives 2.5, times 100 is 250, rounded and divided by
                // 100 gives "2.5 MB", so at most two decimals show.
                binding.tvDescription.text =
                    "${historyModel.file.filter {
                        it.isStatusTransfer == 1
                    }.size}/${historyModel.file.size} files" + " - " + (round(historyModel.file.map { it.size }
                        .sum() / 1024 / 1024 * 100) / 100).toString() + " MB"
            }
        }

        /**
         * Runs once per holder creation; banner visibility depends only on the view type, which is
         * fixed for the holder's lifetime, so binding never changes it.
         */
        init {
            initRecyclerView()
            initEvents()

            if (isShowBanner) {
                binding.clBuyNow.show()
            } else {
                binding.clBuyNow.gone()
            }
        }

        private fun initEvents() {
            binding.imvExpand.setOnClickListener {
                setExpand(!this.isExpand)
                // Scrolls after toggling so the row's new height is brought into view at its
                // current adapter position.
                scrollToPosition(absoluteAdapterPosition)
            }

            binding.imvDelete.setOnClickListener {
                // Does nothing until a model has been bound.
                historyModel?.let { onDelete.invoke(it) }
            }

            binding.tvBuyNow.setOnClickListener {
                onShowIap.invoke()
            }
        }

        private fun initRecyclerView() {
            initImageRV()
            initVideoRV()
            initMusicRV()
            initDocumentRV()
            initApkRV()
        }
    }

}
