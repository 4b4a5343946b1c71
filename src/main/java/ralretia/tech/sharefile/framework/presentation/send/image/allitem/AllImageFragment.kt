/*
 * Lists all images grouped by day and keeps each day's header check in step with file selection.
 * Data from dataLocalViewModel.allImage is parsed off the main thread into header and row items
 * and held twice. list keeps every parsed item, while listForUpdateUI is the copy that expanding
 * and collapsing edit and that the adapter receives. Selection flags live on the FileModel objects
 * and are changed in place, so each change is followed by a full adapter refresh and a report to
 * updateDataViewModel. Changes made in other tabs arrive through its image LiveData and only
 * re-derive the headers.
 */
package ralretia.tech.sharefile.framework.presentation.send.image.allitem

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
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.framework.presentation.send.event.ToastEvent
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.SmoothImageAdapter
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata.ImageHeaderViewData
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata.ImageViewData
import ralretia.tech.sharefile.util.Constants

/**
 * All images, under a header per day, as AllVideoFragment shows the videos: a header selects or
 * clears every image of its day (never past 50), and the folder tab is told of each change.
 */
@AndroidEntryPoint(BaseFragment::class)
class AllImageFragment : Hilt_AllImageFragment<AllImageFragmentBinding>(AllImageFragmentBinding::inflate),
    SmoothImageAdapter.SmoothCallback {
    var smoothAdapter: SmoothImageAdapter? = null
    val list: ArrayList<ImageViewData> = arrayListOf()
    val listForUpdateUI: ArrayList<ImageViewData> = arrayListOf()
    /**
     * Holds the latest allImage data; onSelectAll and upDateImageHeader look up a day's files
     * here.
     */
    var dataAll = DataLocal()

    override fun screenName(): String? = null

    override fun init(view: View) {
        smoothAdapter = SmoothImageAdapter(this)
        binding.rvParentImage.layoutManager = LinearLayoutManager(binding.rvParentImage.context)
        binding.rvParentImage.adapter = smoothAdapter
    }

    override fun subscribeObserver(view: View) {
        // Null data is ignored, so the last shown list stays.
        dataLocalViewModel.allImage.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                dataAll = data
                handleData(data)
            }
        }
        // A single file changed elsewhere: only that file's day header is re-derived.
        updateDataViewModel.getUpImageAll().observe(viewLifecycleOwner) {
            if (it != null) {
                upDateImageHeader(it.dateCreated)
                upDateAdapter()
            }
        }
        // A batch of dates from a bulk change elsewhere; each date's header is re-derived, then
        // the list is redrawn once.
        updateDataViewModel.getUpImageListAllString().observe(viewLifecycleOwner) {
            it.forEach { date -> upDateImageHeader(date) }
            upDateAdapter()
        }
    }

    private fun handleData(data: DataLocal) {
        // This scope is not tied to the view, so the job is not cancelled with it. The context
        // check drops the work only if the fragment is already detached when the job starts.
        CoroutineScope(Dispatchers.Main).launch {
            val context = context ?: return@launch
            val result = withContext(Dispatchers.Default) { parseImageData(data, context) }
            list.clear()
            listForUpdateUI.clear()
            list.addAll(result)
            listForUpdateUI.addAll(result)
            // A fresh copy is submitted, so later in-place edits of listForUpdateUI do not change
            // the list the adapter diffs against.
            smoothAdapter?.submitList(listForUpdateUI.toMutableList())
        }
    }

    override fun onHeaderSelected(position: Int, item: ImageHeaderViewData) {
        // Flipped here, before the adapter's updateUi reads it.
        item.isShowChild = !item.isShowChild
        if (item.isShowChild) {
            logEvent("SelectImage_AllMore_tap")
            showChildOf(position, item.itemId, list, listForUpdateUI, smoothAdapter)
        } else {
            hideChildOf(item.itemId, listForUpdateUI, smoothAdapter)
        }
    }

    override fun onSelectAll(position: Int, item: ImageHeaderViewData) {
        logEvent("SelectImage_AllSelectAll_tap")
        // The header title is turned back into a date by parseStringToDate and compared with
        // dateCreated. A null context gives a null date.
        val date = context?.parseStringToDate(item.title)
        val data = dataAll.file.filter { it.dateCreated == date }
        val fileSelect = data.filter { !it.isSelected }
        val ids = mutableListOf<String>()
        // Clearing is never limited, and it reports every file of the day.
        if (item.isSelected) {
            item.isSelected = false
            data.forEach {
                it.isSelected = false
                ids.add(it.idFolder.toString())
            }
        } else if (fileSelect.size + Constants.valueFile <= 50) {
            item.isSelected = true
            fileSelect.forEach {
                it.isSelected = true
                ids.add(it.idFolder.toString())
            }
        } else {
            EventBus.getDefault().post(ToastEvent())
        }
        upDateAdapter()
        updateDataViewModel.upImageListFolderString(ids.distinct())
        // addListDataSelect receives all of the day's files, whichever branch ran.
        updateDataViewModel.addListDataSelect(data)
    }

    override fun onSelectFile(file: FileModel) {
        // The grid has already changed the file's flag, so the header is re-derived from it.
        upDateImageHeader(file.dateCreated)
        upDateAdapter()
        updateDataViewModel.upImageFolder(file)
        updateDataViewModel.addDataSelect(file)
    }

    private fun upDateImageHeader(date: String?) {
        // Headers are found by the itemId "header_" plus the date, and a date with no header
        // changes nothing. A header counts as selected only when no file of that day is
        // unselected.
        val item = list.firstOrNull { it is ImageHeaderViewData && it.itemId == "header_$date" }
        (item as? ImageHeaderViewData)?.isSelected =
            dataAll.file.none { it.dateCreated == date && !it.isSelected }
    }

    private fun upDateAdapter() {
        // A full refresh is needed because the flags are changed in place, which a diff of the
        // same objects would not detect.
        smoothAdapter?.notifyDataSetChanged()
    }

    companion object {
        fun newInstance() = AllImageFragment()
    }
}
