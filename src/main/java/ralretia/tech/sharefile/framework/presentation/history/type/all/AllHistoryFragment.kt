/*
 * Shows the transfer history for one transfer type, which it reads from its arguments. When
 * subscribeObserver runs, it attaches a lazily built HistoryAdapter to the list, adds a scroll
 * listener that can flag the rating prompt, and loads the history through transferViewModel.
 * Either the list or the empty view is shown. Deleting an item asks for confirmation, removes the
 * transfer, then asks Messenger to notify the recipients registered for the same type.
 */
package ralretia.tech.sharefile.framework.presentation.history.type.all

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.HistoryModel
import ralretia.tech.sharefile.databinding.FileHistoryFragmentBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.framework.presentation.history.Messenger
import ralretia.tech.sharefile.framework.presentation.history.Recipient
import ralretia.tech.sharefile.framework.presentation.history.adapter.HistoryAdapter
import ralretia.tech.sharefile.framework.presentation.iap.EventIap
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.PrefUtil
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.show
import ralretia.tech.sharefile.util.showDialogRemoveHistory

@AndroidEntryPoint(BaseFragment::class)
class AllHistoryFragment : Hilt_AllHistoryFragment<FileHistoryFragmentBinding>(
    FileHistoryFragmentBinding::inflate
), Recipient {

    companion object {
        const val TAG = "AllHistoryFragment"
        const val TYPE_TRANSFER = "TYPE_TRANSFER"

        /**
         * The type goes into the arguments bundle because typeTransfer reads it from there, and
         * fragment arguments survive recreation.
         */
        fun newInstance(typeTransfer: Int): AllHistoryFragment {
            val args = Bundle()
            val fragment = AllHistoryFragment()
            args.putInt(TYPE_TRANSFER, typeTransfer)
            fragment.arguments = args
            return fragment
        }

        /**
         * Every instance shares this one list, and only addPhakeImage fills it.
         */
        fun getImages(): List<String> = images

        private val images: MutableList<String> = ArrayList()

        /**
         * Each call appends 52 paths (26 through 77 inclusive) and reshuffles the whole list, so a
         * second call leaves 104 entries with each path twice.
         */
        fun addPhakeImage() {
            for (i in 26..77) {
                images.add("sdcard/test$i.jpg")
            }
            Collections.shuffle(images)
        }
    }

    @Inject
    lateinit var prefUtil: PrefUtil
    /**
     * requireArguments throws if the fragment has no arguments bundle, and getInt gives 0 if the
     * key is absent.
     */
    val typeTransfer: Int by lazy { requireArguments().getInt(TYPE_TRANSFER) }
    /**
     * The adapter is built on first access in subscribeObserver. It gets the type, the delete
     * callback, and a lambda that posts EventIap(1, false, "IAP_History_Banner") on the default
     * EventBus.
     */
    private val historyAdapter: HistoryAdapter by lazy {
        HistoryAdapter(typeTransfer, onHistoryModelDelete) {
            EventBus.getDefault()
                .post(EventIap(1, false, "IAP_History_Banner"))
        }
    }

    /**
     * Nothing is removed unless the dialog is confirmed. The transfer id is converted with toInt
     * before it is passed to removeTransfer.
     */
    private val onHistoryModelDelete: (HistoryModel) -> Unit = {
        requireContext().showDialogRemoveHistory(lifecycle, R.string.clear_history_title, R.string.clear_history_content, onConfirm =  {
            transferViewModel.removeTransfer(it.transferFile.idTransfer.toInt()) {
                // The notification runs inside the removal's completion callback, so it fires only
                // after removeTransfer calls back.
                Messenger.notifyToAllRecipient(typeTransfer)
            }
        })
    }


    override fun subscribeObserver(view: View) {
        binding.rvFileHistory.layoutManager = LinearLayoutManager(
            requireContext()
        )
        binding.rvFileHistory.adapter = historyAdapter
        // Constants.showRate becomes true only on a downward scroll (dy > 0) while the user has
        // neither rated nor been shown the prompt today. Nothing here resets it to false.
        binding.rvFileHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!prefUtil.isRate && !prefUtil.isShowRateToDay) {
                    if (dy > 0) {
                        Constants.showRate = true
                    }
                }
            }
        })

        // Fetching comes last, so submitList reaches an adapter that is already attached to the
        // list.
        fetchData()
    }

    override fun init(view: View) {
    }

    /**
     * A null or empty result shows the empty view and hides the list. A result of, say, 3 items
     * hides the empty view and submits those 3 to the adapter.
     */
    override fun fetchData() {
        transferViewModel.getFileHistory(typeTransfer) { result ->
            if (!result.isNullOrEmpty()) {
                binding.llEmptyHistory.gone()
                binding.rvFileHistory.show()
                historyAdapter.submitList(result)
            } else {
                binding.llEmptyHistory.show()
                binding.rvFileHistory.gone()
            }
        }
    }

    override fun screenName(): String? = null
}
