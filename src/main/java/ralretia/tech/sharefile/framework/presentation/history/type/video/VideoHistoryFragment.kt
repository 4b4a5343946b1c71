/*
 * Shows the transfer history for one transfer type, narrowed to entries that still contain files
 * of type 2. The type arrives as a fragment argument and selects both the history query and the
 * adapter's mode. subscribeObserver attaches the adapter and triggers the first load. fetchData
 * filters the view model's result on a background dispatcher, then switches to the main thread to
 * show either the list or the empty placeholder. Deleting an entry reloads this list and notifies
 * other history recipients.
 */
package ralretia.tech.sharefile.framework.presentation.history.type.video

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import org.greenrobot.eventbus.EventBus
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.HistoryModel
import ralretia.tech.sharefile.databinding.FileHistoryFragmentBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.framework.presentation.history.Messenger
import ralretia.tech.sharefile.framework.presentation.history.Recipient
import ralretia.tech.sharefile.framework.presentation.history.adapter.HistoryAdapter
import ralretia.tech.sharefile.framework.presentation.iap.EventIap
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.show
import ralretia.tech.sharefile.util.showDialogRemoveHistory

class VideoHistoryFragment :
    BaseFragment<FileHistoryFragmentBinding>(FileHistoryFragmentBinding::inflate), Recipient {
    override fun screenName(): String? = null

    companion object {
        const val TYPE_TRANSFER = "TYPE_TRANSFER"

        /**
         * Use this to create the fragment: typeTransfer reads the value back through
         * requireArguments, which throws if no arguments were set.
         */
        fun newInstance(typeTransfer: Int): VideoHistoryFragment {
            val bundle = Bundle()
            val fileHistoryFragment = VideoHistoryFragment()
            bundle.putInt(TYPE_TRANSFER, typeTransfer)
            fileHistoryFragment.arguments = bundle
            return fileHistoryFragment
        }
    }

    /**
     * Lazy, so it is read on first use, after the arguments are attached.
     */
    val typeTransfer: Int by lazy {
        requireArguments().getInt(TYPE_TRANSFER)
    }

    override fun init(view: View) {

    }

    /**
     * Only after the dialog is confirmed are the entry's files removed. Once removal completes,
     * this list is reloaded and other history screens for the same type are told to refresh.
     */
    private val onHistoryModelDelete: (HistoryModel) -> Unit = {
        showDialogRemoveHistory(
            requireContext(), lifecycle, R.string.clear_history_title,
            R.string.clear_history_content
        ) {
            transferViewModel.removeFiles(it.file) {
                fetchData()
                Messenger.notifyToAllHistoryRecipient(typeTransfer)
            }
        }
    }

    /**
     * Lazy, so typeTransfer is first read when the adapter is first used. The second callback
     * posts an EventIap with the values shown.
     */
    private val historyAdapter by lazy {
        HistoryAdapter(typeTransfer, onHistoryModelDelete) {
            EventBus.getDefault().post(EventIap(1, false, "IAP_History_Banner"))
        }
    }

    override fun subscribeObserver(view: View) {
        binding.rvFileHistory.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = historyAdapter
        }
        // Runs after the adapter is attached, so the first submitList has a target.
        fetchData()
    }

    override fun fetchData() {
        // Skips loading when the fragment is detached, since the callback below touches binding.
        if (isAdded) {
            transferViewModel.getFileHistory(typeTransfer) { transferFiles ->
                GlobalScope.launch(Dispatchers.Default) {
                    // A null result leaves the current views unchanged.
                    if (transferFiles == null) return@launch
                    // Keep only video files (type 2) and drop entries left without files
                    val videoHistPathList = transferFiles.asFlow().map {
                        // For example, an entry holding files of types 2 and 3 keeps only the type
                        // 2 file, and an entry with only type 3 files is dropped at the next
                        // filter.
                        HistoryModel(it.transferFile, it.file.filter { file ->
                            (file.type == 2)
                        })
                    }.filter {
                        it.file.isNotEmpty()
                    }.toList()

                    withContext(Dispatchers.Main) {
                        if (videoHistPathList.isNotEmpty()) {
                            binding.llEmptyHistory.gone()
                            binding.rvFileHistory.show()
                            historyAdapter.submitList(videoHistPathList)
                        } else {
                            binding.llEmptyHistory.show()
                            binding.rvFileHistory.gone()
                        }
                    }
                }
            }
        }
    }
}
