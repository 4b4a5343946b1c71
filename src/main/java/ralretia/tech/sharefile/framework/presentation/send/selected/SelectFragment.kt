/*
 * Shows the files currently selected for sending as a list, and lets the user deselect all of
 * them, go back, or send. The shared updateDataViewModel is where the selection lives. Its
 * getUpDataSelect observer copies each update into listSelect and the adapter, and tapping an item
 * feeds the change back through upDataViewModel. Navigation is not done here: BackEvent and
 * SendEvent are posted on the default EventBus for a subscriber to act on. listSelect is the state
 * that showViewSend reads to enable or dim the send button.
 */
package ralretia.tech.sharefile.framework.presentation.send.selected

import android.util.Log
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.SelectFragmentBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.framework.presentation.send.upDataViewModel
import ralretia.tech.sharefile.framework.presentation.send.updateListImage
import ralretia.tech.sharefile.framework.presentation.send.updateListMusic
import ralretia.tech.sharefile.framework.presentation.send.updateListNonFile
import ralretia.tech.sharefile.framework.presentation.send.updateListVideo
import ralretia.tech.sharefile.framework.presentation.send.event.BackEvent
import ralretia.tech.sharefile.framework.presentation.send.event.SendEvent
import ralretia.tech.sharefile.framework.presentation.send.music.adapter.AllFileNonAdapter
import ralretia.tech.sharefile.util.setPreventDoubleClick
import ralretia.tech.sharefile.util.show
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * BackEvent is passed to the annotation, so the class extends the generated Hilt_SelectFragment
 * while BaseFragment supplies binding inflation and the init and subscribeObserver hooks.
 */
@AndroidEntryPoint(BaseFragment::class)
class SelectFragment :
    Hilt_SelectFragment<SelectFragmentBinding>(SelectFragmentBinding::inflate) {
    companion object {
        /**
         * Takes no arguments because all displayed data comes from the shared view model.
         */
        fun newInstance() = SelectFragment()
    }

    /**
     * Reversed copy of the latest non-empty selection; its emptiness gates both the send button
     * state and whether SendEvent is posted.
     */
    val listSelect: MutableList<FileModel> = mutableListOf()
    /**
     * Null until initViewRv runs; every use goes through ?. so earlier calls do nothing.
     */
    var allFileAdapter: AllFileNonAdapter? = null

    override fun init(view: View) {
        initViewRv()
        initListener()
        // Starts disabled, since listSelect stays empty until the observer delivers data.
        showViewSend()
        logEvent("FileSelected_show")
    }

    private fun initListener() {
        binding.tvDeselect.setPreventDoubleClick {
            logEvent("FileSelected_DeselectAll_tap")
            logParams("FileSelected_File_Param") {
                param("File_number", listSelect.size.toString())
            }

            // Clear the selection and push every file type back to the view model
            allFileAdapter?.currentList?.let { list ->
                if (list.isNotEmpty()) {
                    // Clears isSelected on each item in place; the list returned by map is
                    // discarded.
                    list.map {
                        it.isSelected = false
                    }
                    // Items are grouped by type code and each group goes to its update helper;
                    // codes 3, 4 and 6 all go through updateListNonFile, and other codes reach
                    // only addListDataSelect.
                    val listImage = list.filter { it.type == 1 }
                    updateListImage(listImage, updateDataViewModel)
                    val listVideo = list.filter { it.type == 2 }
                    updateListVideo(listVideo, updateDataViewModel)
                    val listMusic = list.filter { it.type == 5 }
                    updateListMusic(listMusic, updateDataViewModel)
                    val listNonFIle = list.filter { it.type == 6 }
                    updateListNonFile(listNonFIle, updateDataViewModel)
                    val listDoc = list.filter { it.type == 3 }
                    updateListNonFile(listDoc, updateDataViewModel)
                    val listZip = list.filter { it.type == 4 }
                    updateListNonFile(listZip, updateDataViewModel)

                    list.let { updateDataViewModel.addListDataSelect(it) }
                }
            }

            // Posted whether or not the adapter had any items.
            val back = BackEvent()
            EventBus.getDefault().post(back)
        }
        binding.imvBack.setPreventDoubleClick {
            logEvent("FileSelected_Back_tap")
            val back = BackEvent()
            EventBus.getDefault().post(back)
        }
        binding.clSend.setPreventDoubleClick {
            logEvent("FileSelected_Send_tap")
            // Nothing is posted with an empty selection, matching the disabled button.
            if (listSelect.isNotEmpty()) {
                EventBus.getDefault().post(SendEvent())
            }
        }
    }

    override fun subscribeObserver(view: View) {
        updateDataViewModel.getUpDataSelect().observe(viewLifecycleOwner) {
            it?.let { data ->
                if (data.isEmpty()) {
                    val back = BackEvent()
                    EventBus.getDefault().post(back)
                } else {
                    listSelect.clear()
                    // Example: data [a, b, c] is shown as c, b, a; listSelect and the adapter each
                    // get their own reversed copy.
                    listSelect.addAll(data.reversed())
                    binding.clFileSearch.show()
                    allFileAdapter?.submitList(data.reversed())
                    binding.tvCountSelect.text =
                        "${getString(R.string.select)}: ${data.size}"
                }
                showViewSend()
            }
        }
    }

    private fun initViewRv() {
        // Item taps update the shared view model, and the resulting selection returns through the
        // observer in subscribeObserver.
        allFileAdapter = AllFileNonAdapter(false, true) {
            Log.d("Devlogxxxx", "${it.isSelected}")
            upDataViewModel(it, updateDataViewModel)
        }
        binding.rvFileSelect.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = allFileAdapter
        }
    }

    override fun screenName(): String {
        return "FileSelected_view"
    }

    override fun onStop() {
        super.onStop()
        // Hides flAdss whenever the fragment stops.
        if (binding.flAdss.visibility == View.VISIBLE) {
            binding.flAdss.visibility = View.GONE
        }
    }

    private fun showViewSend() {
        // Keeps clSend's look and clickability in step with listSelect.
        if (listSelect.isEmpty()) {
            binding.clSend.alpha = 0.4f
            binding.clSend.isEnabled = false
        } else {
            binding.clSend.alpha = 1.0f
            binding.clSend.isEnabled = true
        }
    }

}
