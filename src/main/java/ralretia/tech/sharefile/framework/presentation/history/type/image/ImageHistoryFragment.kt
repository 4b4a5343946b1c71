/*
 * Shows past transfers reduced to their files of type 1, or an empty-history placeholder when none
 * are left. The transfer type comes from the arguments that newInstance stores. subscribeObserver
 * attaches the adapter and then calls fetchData. fetchData loads history from transferViewModel,
 * filters it on a background dispatcher and updates the views on the main thread. Deleting an
 * entry asks for confirmation, removes its files, reloads the list and notifies the other history
 * recipients.
 */
package ralretia.tech.sharefile.framework.presentation.history.type.image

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

class ImageHistoryFragment : BaseFragment<FileHistoryFragmentBinding>(
    FileHistoryFragmentBinding::inflate
), Recipient {
    /**
     * Read lazily from the arguments; requireArguments throws if the fragment was created without
     * a bundle, so instances should come from newInstance.
     */
    val typeTransfer: Int by lazy { requireArguments().getInt(TYPE_TRANSFER) }
    private val historyAdapter by lazy {
        // The third lambda posts an EventIap on the default EventBus whenever the adapter invokes
        // it.
        HistoryAdapter(typeTransfer, onHistoryModelDelete, {
            EventBus.getDefault().post(
                EventIap(
                    1,
                    false,
                    "IAP_History_Banner"
                )
            )
        })
    }

    override fun subscribeObserver(view: View) {
        binding.rvFileHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFileHistory.adapter = historyAdapter
        fetchData()
    }

    override fun init(view: View) {
    }

    override fun screenName(): String? {
        return null
    }

    override fun fetchData() {
        // Skipped when the fragment is not attached, because the callback below uses binding and
        // transferViewModel.
        if (isAdded) {
            transferViewModel.getFileHistory(typeTransfer) {
                GlobalScope.launch(Dispatchers.Default) {
                    // A null history ends the coroutine without touching the views, so the
                    // previous list or empty state stays on screen.
                    it ?: return@launch
                    // For example, an entry whose files have types 1, 2, 1 keeps two files, while
                    // an entry holding only type 2 files is dropped.
                    val listImage = it.asFlow()
                        .map {
                            // keep only the image files of each history entry
                            HistoryModel(
                                it.transferFile,
                                it.file.filter { it.type == 1 }
                            )
                        }
                        .filter { it.file.isNotEmpty() }
                        .toList()
                    // Views may only be changed on the main thread, so the results are handed back
                    // there.
                    withContext(Dispatchers.Main) {
                        if (listImage.isNotEmpty()) {
                            binding.llEmptyHistory.gone()
                            binding.rvFileHistory.show()
                            historyAdapter.submitList(listImage)
                        } else {
                            binding.llEmptyHistory.show()
                            binding.rvFileHistory.gone()
                        }
                    }
                }
            }
        }
    }

    private val onHistoryModelDelete: (HistoryModel) -> Unit = {
        requireContext().showDialogRemoveHistory(
            lifecycle,
            R.string.clear_history_title,
            R.string.clear_history_content
        ) {
            // it.file already holds only that entry's type 1 files, so other files of the transfer
            // are left alone.
            transferViewModel.removeFiles(it.file) {
                fetchData()
                Messenger.notifyToAllHistoryRecipient(typeTransfer)
            }
        }
    }

    companion object {
        const val TYPE_TRANSFER = "TYPE_TRANSFER"
        fun newInstance(typeTransfer: Int) = ImageHistoryFragment().apply {
            val bundle = Bundle()
            bundle.putInt(TYPE_TRANSFER, typeTransfer)
            arguments = bundle
        }
    }
}
