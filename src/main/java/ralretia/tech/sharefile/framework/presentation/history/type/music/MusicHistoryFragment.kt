package ralretia.tech.sharefile.framework.presentation.history.type.music

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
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
import ralretia.tech.sharefile.framework.presentation.history.Messenger
import ralretia.tech.sharefile.framework.presentation.history.Recipient
import ralretia.tech.sharefile.framework.presentation.history.adapter.HistoryAdapter
import ralretia.tech.sharefile.framework.presentation.iap.EventIap
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.show
import ralretia.tech.sharefile.util.showDialogRemoveHistory
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment

/**
 * Lists the transfer history for one transfer type, showing only entries that hold files whose
 * type is 5. Deleting an entry reloads this list and notifies the other history recipients for the
 * same type.
 */
@AndroidEntryPoint(BaseFragment::class)
class MusicHistoryFragment : Hilt_MusicHistoryFragment<FileHistoryFragmentBinding>(FileHistoryFragmentBinding::inflate), Recipient {
    /**
     * Read from the arguments that newInstance sets; requireArguments throws if the fragment was
     * created without them.
     */
    val typeTransfer by lazy { requireArguments().getInt(TYPE_TRANSFER) }

    /**
     * Lazy because onHistoryModelDelete is declared below it: an eager initializer would run first
     * and pass that callback while it is still null.
     */
    private val  historyAdapter by lazy {
        HistoryAdapter(typeTransfer, onHistoryModelDelete){
            // The adapter's trailing callback only posts an EventIap on the default EventBus;
            // whatever subscribes to it handles the rest.
            EventBus.getDefault().post(EventIap(1, false, "IAP_History_Banner"))
        }
    }

    /**
     * After the user confirms the dialog, removes the entry's files, then reloads this list and
     * notifies every history recipient for typeTransfer.
     */
    private val onHistoryModelDelete : (HistoryModel)->Unit  =  {
        requireContext().showDialogRemoveHistory(lifecycle, R.string.clear_history_title, R.string.clear_history_content){
            transferViewModel.removeFiles(it.file) {
                fetchData()
                Messenger.notifyToAllHistoryRecipient(typeTransfer)
            }
        }
    }

    override fun init(view: View) {

    }

    override fun subscribeObserver(view: View) {
        // The adapter is attached before fetchData so that submitList has a list to fill.
        binding.rvFileHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFileHistory.adapter = historyAdapter
        fetchData()
    }

    override fun screenName(): String? {
        return   null
    }

    override fun fetchData() {
        // Stops early when the fragment is not attached, because the callback below uses the
        // fragment's views.
        if (!isAdded) return
        transferViewModel.getFileHistory(typeTransfer) {
            // Mapping and filtering run on Default, and the view updates move back to Main below.
            GlobalScope.launch(Dispatchers.Default) {
                if (it==null) return@launch
                // For example, histories whose file types are [5, 3] and [3] become one entry
                // holding just the type-5 file.
                val listFile = it.asFlow().map { history ->
                    HistoryModel(
                        history.transferFile,
                        history.file.filter { file -> file.type == 5 }
                    )
                }.filter { history ->
                    history.file.isNotEmpty()
                }.toList()
                withContext(Dispatchers.Main) {
                    if (listFile.isNotEmpty()) {
                        binding.llEmptyHistory.gone()
                        binding.rvFileHistory.show()
                        historyAdapter.submitList(listFile)
                    } else {
                        binding.llEmptyHistory.show()
                        binding.rvFileHistory.gone()
                    }
                }
            }
        }
    }

    companion object {
        const val TYPE_TRANSFER = "TYPE_TRANSFER"
        /**
         * Stores typeTransfer in the arguments, which the lazy typeTransfer reads later.
         */
        fun newInstance(typeTransfer: Int): MusicHistoryFragment {
            val bundle = Bundle()
            val fragment = MusicHistoryFragment()
            bundle.putInt(TYPE_TRANSFER, typeTransfer)
            fragment.arguments = bundle
            return fragment
        }
    }
}
