/*
 * Binds each transfer history record to a summary row that shows a header naming sender and
 * receiver, a line with the transferred count and total size, and an avatar loaded through Glide.
 * The adapter owns two recycled view pools and passes the same pair to every row holder it
 * creates. Each holder runs its list setup once in init. On every bind it stores the record,
 * passes the record's file list to setData, and then fills the header and the avatar.
 */
package ralretia.tech.sharefile.framework.presentation.summary.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.bumptech.glide.Glide
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.HistoryModel
import ralretia.tech.sharefile.databinding.ItemSummaryBinding
import ralretia.tech.sharefile.framework.presentation.history.adapter.HistoryAdapter
import ralretia.tech.sharefile.util.getUriAvatar

/**
 * Rows are diffed with the callback defined on HistoryAdapter, so updates go through submitList.
 */
class SummaryAdapter :
    ListAdapter<HistoryModel, RecyclerView.ViewHolder>(HistoryAdapter.DIFF_UTILS) {
    /**
     * These pools are created once per adapter rather than per row, so every holder receives the
     * same instances.
     */
    private val linearViewPool = RecyclerView.RecycledViewPool()
    private val gridViewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SummaryViewHolder(binding, linearViewPool, gridViewPool)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only SummaryViewHolder is ever created, so this check always passes for holders from
        // this adapter.
        if (holder is SummaryViewHolder) {
            holder.onBind(getItem(position))
        }
    }

    inner class SummaryViewHolder(
        val binding: ItemSummaryBinding,
        val linearViewPool: RecyclerView.RecycledViewPool,
        val gridViewPool: RecyclerView.RecycledViewPool
    ) : RecyclerView.ViewHolder(binding.root) {
        private var historyModel: HistoryModel? = null

        // image
        val imageAdapter: SummaryFileGridAdapter by lazy {
            // Each adapter is built on first access. Images and videos use the grid adapter, and
            // music, documents and apks use the linear one.
            SummaryFileGridAdapter()
        }

        // video
        val videoAdapter: SummaryFileGridAdapter by lazy {
            SummaryFileGridAdapter()
        }

        // music
        val musicAdapter: SummaryFileLinearAdapter by lazy {
            SummaryFileLinearAdapter()
        }

        // document
        val documentAdapter: SummaryFileLinearAdapter by lazy {
            SummaryFileLinearAdapter()
        }

        // apk
        val apkAdapter: SummaryFileLinearAdapter by lazy {
            SummaryFileLinearAdapter()
        }

        /**
         * These lists start empty and are read-only, so they can only be changed by reassigning
         * them.
         */
        var images = listOf<FileModel>()
        var videos = listOf<FileModel>()
        var musics = listOf<FileModel>()
        var documents = listOf<FileModel>()
        var apks = listOf<FileModel>()

        /**
         * The init block runs once per holder, so the list setup is not repeated when a recycled
         * holder is rebound.
         */
        init {
            initRecyclerView()
            initEvents()
        }

        fun onBind(historyModel: HistoryModel) {
            this.historyModel = historyModel
            setData(historyModel.file)
            setHeaderInfo(historyModel)
            // Glide is tied to the target view, so a new load here replaces any request still
            // pending from this holder's previous record.
            Glide.with(itemView.context)
                .load(itemView.context.getUriAvatar(historyModel.transferFile.idAvatar))
                .into(binding.imvAvatar)
        }

        private fun setHeaderInfo(historyModel: HistoryModel) {
            val spannable = SimplifySpanBuild()
            // type 1 highlights the sender's name, otherwise the receiver's
            if(historyModel.transferFile.typeTransfer == 1){
                // The highlighted name has the same color in both branches. Only which name gets
                // highlighted changes.
                spannable.append(SpecialTextUnit(historyModel.transferFile.nameDeviceSent).setTextColor(Color.parseColor("#22A8F4")))
                    .append(" ").append(itemView.context.resources.getString(R.string.is_sending_to)).append(" ")
                    .append(historyModel.transferFile.nameDeviceReceiver)

            }else{
                spannable.append(historyModel.transferFile.nameDeviceSent).append(" ").append(itemView.context.resources.getString(R.string.is_sending_to)).append(" ")
                    .append(SpecialTextUnit(historyModel.transferFile.nameDeviceReceiver).setTextColor(Color.parseColor("#22A8F4")))
            }
            binding.tvTitle.text = spannable.build()
            // Bytes are converted to MB and formatted to two decimals in the default locale. For
            // example, 3,145,728 bytes becomes 3.00.
            var size = String.format("%.02f", (historyModel.transferFile.sizeTransfer/1024f/1024f))
            // Below about 0.005 MB (roughly 5 KB) the value formats as zero and is shown as 0.01
            // (or 0,01) MB instead.
            if (size == String.format("%.02f", 0f)) {
                size = String.format("%.02f", 0.01f) + " MB"
            } else {
                // The same string is computed again, with the unit added. For example, 1,572,864
                // bytes becomes "1.50 MB".
                size = String.format("%.02f", (historyModel.transferFile.sizeTransfer/1024f/1024f)) + " MB"
            }

            // files with transfer status 1 out of all files, then the total size
            binding.tvDescription.text = StringBuilder().append(historyModel.file.filter { it.isStatusTransfer == 1 }.size).append("/").append(historyModel.file.size).append(" - ").append(size).toString()
        }

        /**
         * The five setup calls run in a fixed order from init, before any bind.
         */
        private fun initRecyclerView() {
            initImageRV()
            initVideoRV()
            initMusicRV()
            initDocumentRV()
            initApkRV()
        }


        private fun initEvents() {

        }
    }
}
