/*
 * Shows the transfer history, limited to document files, in a list, and shows an empty-state
 * layout when nothing is left. The transfer type comes from the fragment arguments and is passed
 * to both the adapter and the view-model history query. `subscribeObserver` attaches the list and
 * calls `fetchData`, which filters the history on a background dispatcher and then updates the
 * views on the main thread. Deleting an entry asks for confirmation, removes its files, reloads
 * the list and notifies other history recipients through `Messenger`.
 */
package ralretia.tech.sharefile.framework.presentation.history.type.document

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

class DocumentHistoryFragment :
    BaseFragment<FileHistoryFragmentBinding>(FileHistoryFragmentBinding::inflate),
    Recipient {
    /**
     * Read from the arguments on first access, so the fragment must be created through
     * `newInstance`; otherwise `requireArguments` throws.
     */
    val typeTransfer: Int by lazy {
        requireArguments().getInt(TYPE_TRANSFER)
    }

    /**
     * Built lazily, which lets it use `onHistoryModelDelete` even though that property is declared
     * further down. A banner tap posts an `EventIap` on the default EventBus.
     */
    private val historyAdapter by lazy {
        HistoryAdapter(typeTransfer,
            onHistoryModelDelete,
            onShowIap = {
                EventBus.getDefault().post(EventIap(1, false, "IAP_History_Banner"))
            })
    }
    /**
     * Nothing is removed unless the dialog is confirmed; the callback runs only after
     * `removeFiles` finishes.
     */
    private val onHistoryModelDelete: (historyModel: HistoryModel) -> Unit = {
        requireContext().showDialogRemoveHistory(
            lifecycle,
            R.string.clear_history_title,
            R.string.clear_history_content,
            onConfirm = {
                transferViewModel.removeFiles(it.file) {
                    fetchData()
                    Messenger.notifyToAllHistoryRecipient(typeTransfer)
                }
            })
    }

    override fun subscribeObserver(view: View) {
        // The adapter is attached before `fetchData` so that `submitList` has a list to fill.
        binding.rvFileHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFileHistory.adapter = this@DocumentHistoryFragment.historyAdapter
        fetchData()
    }

    override fun init(view: View) {
    }

    override fun fetchData() {
        // Skips the query when the fragment is detached.
        if (isAdded) {
            transferViewModel.getFileHistory(typeTransfer) { it ->
                GlobalScope.launch(Dispatchers.Default) {
                    // A null history returns early and leaves the views unchanged.
                    it ?: return@launch
                    // keep only document files (types 4 and 7) and drop entries left without files
                    val newData = it.asFlow().map {
                        HistoryModel(it.transferFile, it.file.filter { it.type == 4 || it.type == 7 })
                    }.filter {
                        it.file.isNotEmpty()
                    }.toList()
                    withContext(Dispatchers.Main) {
                        // An entry holding only non-document files is dropped, so the history can
                        // be non-empty while the list still shows the empty state.
                        if (!newData.isNullOrEmpty()) {
                            binding.llEmptyHistory.gone()
                            binding.rvFileHistory.show()
                            historyAdapter.submitList(newData)
                        } else {
                            binding.llEmptyHistory.show()
                            binding.rvFileHistory.gone()
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val TYPE_TRANSFER = "TYPE_TRANSFER"
        /**
         * Stores the type in the arguments Bundle, where `typeTransfer` later reads it.
         */
        fun newInstance(typeTransfer: Int): DocumentHistoryFragment {
            val args = Bundle()
            val fragment = DocumentHistoryFragment()
            args.putInt(TYPE_TRANSFER, typeTransfer)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns no screen name.
     */
    override fun screenName(): String? = null
}
