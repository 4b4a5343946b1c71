/*
 * Lists the device's videos grouped under date headers in a RecyclerView and lets the user expand
 * headers and select files. When dataLocalViewModel.allVideo emits, handleData parses the data off
 * the main thread into header and child rows, stores them in both lists and submits them to the
 * adapter. Adapter callbacks change the selection flags on FileModel and header objects in place,
 * redraw every row and report the selection to updateDataViewModel. The updateDataViewModel
 * observers recompute header check states when selections change, and while smoothAdapter is null
 * the submit and redraw calls do nothing.
 */
package ralretia.tech.sharefile.framework.presentation.send.video.allitem

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import ralretia.tech.sharefile.business.domain.DataLocal
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.AllImageFragmentBinding
import ralretia.tech.sharefile.framework.presentation.send.event.ToastEvent
import ralretia.tech.sharefile.framework.presentation.send.image.allitem.hideChildOf
import ralretia.tech.sharefile.framework.presentation.send.image.allitem.parseDate
import ralretia.tech.sharefile.framework.presentation.send.image.allitem.parseImageData
import ralretia.tech.sharefile.framework.presentation.send.image.allitem.parseStringToDate
import ralretia.tech.sharefile.framework.presentation.send.image.allitem.showChildOf
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.SmoothImageAdapter
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata.ImageHeaderViewData
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata.ImageViewData
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class AllVideoFragment : Hilt_AllVideoFragment<AllImageFragmentBinding>(
    AllImageFragmentBinding::inflate
), SmoothImageAdapter.SmoothCallback {
    var smoothAdapter: SmoothImageAdapter? = null

    /**
     * Holds every parsed header and child row and is used to look up headers; listForUpdateUI is
     * what the adapter shows and what the show/hide helpers edit.
     */
    val list: ArrayList<ImageViewData> = arrayListOf()
    val listForUpdateUI: ArrayList<ImageViewData> = arrayListOf()

    override fun screenName(): String? = null

    /**
     * Last non-null data received; its file list is filtered by date to find a header's files.
     */
    var dataAll = DataLocal()

    override fun init(view: View) {
        initRvView()
    }

    override fun subscribeObserver(view: View) {
        dataLocalViewModel.allVideo.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                dataAll = data
                handleData(data)
            }
        }
        updateDataViewModel.getUpVideoAll().observe(viewLifecycleOwner) {
            // Runs on the main thread because it mutates header rows and redraws the adapter; a
            // null update is ignored.
            CoroutineScope(Dispatchers.Main).launch {
                if (it != null) {
                    upDateImageHeader(it.dateCreated)
                    upDateAdapter()
                }
            }
        }
        updateDataViewModel.getUpVideoListAllString().observe(viewLifecycleOwner) {
            CoroutineScope(Dispatchers.Main).launch {
                it.forEach { date ->
                    upDateImageHeader(date)
                }
                upDateAdapter()
            }
        }
    }

    private fun handleData(data: DataLocal) {
        CoroutineScope(Dispatchers.Main).launch {

            try {

                // Returns early when the fragment has no context, leaving both lists untouched.
                val context = context ?: return@launch
                val result = withContext(Dispatchers.Default) { parseImageData(data, context) }
                list.clear()
                listForUpdateUI.clear()
                list.addAll(result)
                listForUpdateUI.addAll(result)
                // Passes a new copy, so the adapter's list is not the same object as
                // listForUpdateUI.
                smoothAdapter?.submitList(listForUpdateUI.toMutableList())
            } catch (_: Exception) {
            }
        }
    }

    companion object {
        fun newInstance(): AllVideoFragment {
            return AllVideoFragment()
        }
    }


    override fun onHeaderSelected(position: Int, item: ImageHeaderViewData) {
        // Flips expansion first, so the new value decides whether child rows are inserted or
        // removed.
        item.isShowChild = !item.isShowChild
        if (item.isShowChild) {
            logEvent("SelectVideo_AllMore_tap")
            showChildOf(position, item.itemId, list, listForUpdateUI, smoothAdapter)
        } else {
            hideChildOf(item.itemId, listForUpdateUI, smoothAdapter)
        }
    }

    /**
     * If the header is checked, every file of that date is deselected; otherwise only unselected
     * files are selected, and only if the total stays within 50. For example, with
     * Constants.valueFile at 45, 4 unselected files give 49 and are selected, while 6 give 51 and
     * only a toast is posted.
     */
    override fun onSelectAll(position: Int, item: ImageHeaderViewData) {
        logEvent("SelectVideo_AllSelectAll_tap")
        val date = context?.let { it.parseStringToDate(item.title) }
        val data = dataAll.file.filter {
            it.dateCreated == date
        }
        val ids = mutableListOf<String>()
        val fileSelect = data.filter { !it.isSelected }
        val size = fileSelect.size
        if (item.isSelected) {
            item.isSelected = false
            data.forEach {
                it.isSelected = item.isSelected
                ids.add(it.idFolder.toString())
            }
        } else {
            if (size + Constants.valueFile <= 50) {
                item.isSelected = true
                fileSelect.forEach {
                    it.isSelected = item.isSelected
                    ids.add(it.idFolder.toString())
                }
                item.isSelected = true
            } else {
                EventBus.getDefault().post(ToastEvent())
            }
        }
        // Sends deduplicated folder ids, plus every file of that date, including ones whose state
        // did not change.
        val result = ids.distinct()
        upDateAdapter()
        updateDataViewModel.upVideoListFolderString(result)
        updateDataViewModel.addListDataSelect(data)
    }

    override fun onSelectFile(file: FileModel) {
        val data = dataAll.file.filter {
            it.dateCreated == file.dateCreated
        }
        val dataFalse = data.filter { !it.isSelected }.toMutableList()
        // Finds the header whose title matches this file's formatted date; it becomes checked only
        // when no file on that date remains unselected.
        val itemHeader = list.filter { it is ImageHeaderViewData && it.title == context?.let { ctx -> ctx.parseDate(file.dateCreated) } }
        if (itemHeader.isNotEmpty()) (itemHeader[0] as ImageHeaderViewData).isSelected =
            dataFalse.isEmpty()
        upDateAdapter()
        updateDataViewModel.upVideoFolder(file)
        updateDataViewModel.addDataSelect(file)
    }


    /**
     * Headers are matched by the id "header_" plus the date. With 3 files on a date and 2
     * selected, the header is unchecked; a date with no files leaves the filtered list empty and
     * marks the header checked.
     */
    fun upDateImageHeader(date: String?) {
        val item =
            list.filter { it is ImageHeaderViewData && it.itemId == "header_$date" }
        val data = dataAll.file.filter {it.dateCreated == date && !it.isSelected }
        val dataFalse = data.toMutableList()
        if (item.isNotEmpty()) (item[0] as ImageHeaderViewData).isSelected = dataFalse.isEmpty()
    }
    fun upDateAdapter() {
        // Redraws all rows, because the flags were changed in place without changing the list the
        // adapter holds.
        smoothAdapter?.notifyDataSetChanged()
    }
    private fun initRvView() {
        smoothAdapter = SmoothImageAdapter(this)
        val mLayoutManager = LinearLayoutManager(binding.rvParentImage.context)
        binding.rvParentImage.layoutManager = mLayoutManager
        binding.rvParentImage.adapter = smoothAdapter
    }
}
