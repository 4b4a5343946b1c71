/*
 * Shows transfer history for the direction passed to newInstance, keeping only files of type 3 or
 * 6. The view model hands the history to a callback, which filters it off the main thread. It then
 * shows the list in HistoryAdapter on the main thread, or shows the empty layout if nothing is
 * left. Deleting an entry asks for confirmation first, then removes its files in the view model,
 * reloads, and notifies every history Recipient through Messenger.
 */
package ralretia.tech.sharefile.framework.presentation.history.type.apk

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

class ApkHistoryFragment :
    BaseFragment<FileHistoryFragmentBinding>(FileHistoryFragmentBinding::inflate),
    Recipient {


    companion object {
        const val TYPE_TRANSFER = "TYPE_TRANSFER"
        fun newInstance(
            typeTransfer: Int
        ): ApkHistoryFragment {
            val args = Bundle()
            val fragment = ApkHistoryFragment()
            args.putInt(TYPE_TRANSFER, typeTransfer)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read lazily on first use, so it depends on the arguments set by newInstance;
     * requireArguments throws if the fragment has no arguments.
     */
    val typeTransfer by lazy { requireArguments().getInt(TYPE_TRANSFER) }

    /**
     * Removal runs only after the user confirms the dialog, which is bound to this fragment's
     * lifecycle; once removal finishes, the list is reloaded and other recipients are told which
     * transfer type changed.
     */
    private val onHistoryModelDelete = { historyModel: HistoryModel ->
        showDialogRemoveHistory(
            requireContext(),
            this@ApkHistoryFragment.lifecycle,
            R.string.clear_history_title,
            R.string.clear_history_content
        ) {
            transferViewModel.removeFiles(historyModel.file) {
                fetchData()
                Messenger.notifyToAllHistoryRecipient(typeTransfer)
            }
        }
    }

    /**
     * The trailing lambda posts an EventIap on the default EventBus whenever the adapter invokes
     * it.
     */
    private val historyAdapter: HistoryAdapter by lazy {
        HistoryAdapter(
            typeTransfer,
            onHistoryModelDelete
        ) {
            EventBus.getDefault().post(EventIap(1, false, "IAP_History_Banner"))
        }
    }


    override fun init(view: View) {
    }


    override fun subscribeObserver(view: View) {
        // The adapter is attached before fetchData so that the first submitted list has a target.
        binding.rvFileHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFileHistory.adapter = historyAdapter
        fetchData()
    }


    override fun fetchData() {
        // Skips loading while detached, because the result is written to views through binding.
        if (!isAdded) return
        transferViewModel.getFileHistory(typeTransfer) { history ->
            GlobalScope.launch(Dispatchers.Default) {
                // A null history leaves the current views as they are.
                if (history == null) return@launch
                // Keep only file types 3 and 6 and drop entries left without files
                val value = history.asFlow().map { historyModel ->
                    val files = historyModel.file.filter { fileModel ->
                        fileModel.type == 3 || fileModel.type == 6
                    }
                    // Each entry keeps its transferFile but only the matching files, so an entry
                    // with files of types 1, 3 and 6 keeps two files.
                    HistoryModel(historyModel.transferFile, files)
                }.filter {
                    it.file.isNotEmpty()
                }.toList()
                // The list is filtered on the Default dispatcher, so the views are updated back on
                // Main.
                withContext(Dispatchers.Main) {
                    if (value.isNotEmpty()) {
                        binding.llEmptyHistory.gone()
                        binding.rvFileHistory.show()
                        historyAdapter.submitList(value)
                    } else {
                        binding.llEmptyHistory.show()
                        binding.rvFileHistory.gone()
                    }
                }
            }
        }
    }

    override fun screenName(): String? = null


}
