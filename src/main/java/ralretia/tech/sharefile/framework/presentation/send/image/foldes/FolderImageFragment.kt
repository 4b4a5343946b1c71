/*
 * Shows images grouped under collapsible folder headers and keeps folder and file selection in
 * step with shared view models. Each allImage emission is parsed on a background thread into a
 * full row list and a displayed row list, which replace the old ones and go to the adapter. Taps
 * come back through SmoothCallback: headers expand, collapse or select a whole folder, and single
 * files recompute their folder header's check. Selection changes from elsewhere arrive through
 * updateDataViewModel and recompute the named headers.
 */
package ralretia.tech.sharefile.framework.presentation.send.image.foldes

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
import ralretia.tech.sharefile.databinding.FoldesImageFragmentBinding
import ralretia.tech.sharefile.framework.presentation.send.event.ToastEvent
import ralretia.tech.sharefile.framework.presentation.send.image.allitem.hideChildOf
import ralretia.tech.sharefile.framework.presentation.send.image.allitem.parseImageData
import ralretia.tech.sharefile.framework.presentation.send.image.allitem.showChildOf
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.SmoothImageAdapter
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata.ImageHeaderViewData
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata.ImageViewData
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class FolderImageFragment :
    Hilt_FolderImageFragment<FoldesImageFragmentBinding>(FoldesImageFragmentBinding::inflate), SmoothImageAdapter.SmoothCallback {

    /**
     * Created in initRcView, so it is null until init runs; every use goes through a safe call.
     */
    var smoothAdapter: SmoothImageAdapter? = null
    /**
     * Every row, headers and children, used for header lookups and as the source when a folder is
     * expanded.
     */
    val list: ArrayList<ImageViewData> = arrayListOf()
    /**
     * The rows currently shown, which collapsing a header removes from.
     */
    val listForUpdateUI: ArrayList<ImageViewData> = arrayListOf()
    /**
     * Stays an empty DataLocal until the first allImage emission, so selection handlers that run
     * earlier find no files.
     */
    var dataAll = DataLocal()

    override fun screenName(): String? {
        return null
    }

    override fun init(view: View) {
        initRcView()
    }

    override fun subscribeObserver(view: View) {
        dataLocalViewModel.allImage.observe(viewLifecycleOwner, { data ->
            if (data != null) {
                this.dataAll = data
                handleData(data)
            }
        })

        // Header flags are mutated in place, so after recomputing them only a full redraw is
        // requested.
        updateDataViewModel.getUpImageFolder().observe(viewLifecycleOwner, { data ->
            CoroutineScope(Dispatchers.Main).launch {
                if (data != null) {
                    upDateImageHeader(data.idFolder.toString())
                    upDateAdapter()
                }
            }
        })

        updateDataViewModel.getUpImageListFolderString().observe(viewLifecycleOwner, { data ->
            data?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    for (f in it) {
                        // Each string is a folder id and must parse as a Long, because
                        // upDateImageHeader calls toLong on it.
                        upDateImageHeader(f)
                    }
                    upDateAdapter()
                }
            }
        })
    }

    private fun handleData(data: DataLocal) {
        CoroutineScope(Dispatchers.Main).launch {
            // The background work gets a copy, so list, which the adapter's callbacks read, is not
            // touched while parsing runs; afterwards the copy's contents replace list.
            val parsed = ArrayList(list)
            val listDataTempToConvert = try {
                withContext(Dispatchers.Default) {
                    parseImageData(data, parsed)
                }
            } catch (e: Exception) {
               // If parsing fails, the old rows and the adapter's contents are kept.
               return@launch
            }

            try {
                list.clear()
                list.addAll(parsed)
                listForUpdateUI.clear()
                listForUpdateUI.addAll(listDataTempToConvert)
                // A fresh copy is submitted, so later edits to listForUpdateUI by showChildOf or
                // hideChildOf do not change the list the adapter already holds.
                smoothAdapter?.submitList(listForUpdateUI.toMutableList())
            } catch (e: Exception) {

            }
        }
    }

    override fun onHeaderSelected(position: Int, item: ImageHeaderViewData) {
        item.isShowChild = !item.isShowChild
        if (item.isShowChild) {
            logEvent("SelectImage_FolderMore_tap")
            showChildOf(position, item.itemId, list, listForUpdateUI, smoothAdapter)
        } else {
            hideChildOf(headerId = item.itemId, listForUpdateUI, smoothAdapter)
        }
    }

    override fun onSelectAll(position: Int, item: ImageHeaderViewData) {
        logEvent("SelectImage_FoderSelectAll_tap")
        val fileInFolder = dataAll.file.filter {
            // itemId must be a numeric string; otherwise toLong throws here.
            it.idFolder == item.itemId.toLong()
        }
        val listDate = arrayListOf<String>()
        val listFileInFolderWithOutSelected = fileInFolder.filter {
            !it.isSelected
        }

        // The limit test counts only the files this tap would add, plus Constants.valueFile. For
        // example, with 7 unselected files the folder can be selected only while
        // Constants.valueFile is at most 43.
        val size =
            fileInFolder.filter { !it.isSelected }.size + Constants.valueFile

        // A checked header clears every file in the folder. An unchecked header selects only the
        // files not yet selected, so files that are already selected keep their state.
        if (item.isSelected) {
            item.isSelected = !item.isSelected
            fileInFolder.forEach {
                it.isSelected = item.isSelected
                listDate.add(it.dateCreated)
            }

        } else {
            // no more than 50 files may be selected in total
            if (size <= 50) {
                item.isSelected = !item.isSelected
                listFileInFolderWithOutSelected.forEach {
                    it.isSelected = item.isSelected
                    listDate.add(it.dateCreated)
                }
                item.isSelected = true

            } else {
                EventBus.getDefault().post(ToastEvent())
            }
        }

        // Several files can share a creation date, so each date is reported once.
        val listDateFilter = listDate.distinct()
        upDateAdapter()

        updateDataViewModel.upImageListAllString(listDateFilter)
        // The whole folder is passed on in every branch, including when the limit posted a toast
        // and nothing changed.
        updateDataViewModel.addListDataSelect(fileInFolder)
    }

    override fun onSelectFile(file: FileModel) {
        val headerList = list.filterIsInstance<ImageHeaderViewData>().filter {
            it.itemId.toLong() == file.idFolder
        }

        val unselectedItem = dataAll.file.filter {
            it.idFolder == file.idFolder && !it.isSelected
        }

        if (headerList.isNotEmpty()) {
            // The header is checked only when no file of that folder in dataAll is left
            // unselected.
            headerList[0].isSelected = unselectedItem.isEmpty()
        }
        upDateAdapter()
        updateDataViewModel.addDataSelect(file)
        updateDataViewModel.upImageAll(file)
    }

    /**
     * Recomputes one header's check from dataAll without redrawing; callers follow it with
     * upDateAdapter.
     */
    private fun upDateImageHeader(data: String) {

        val headerList = list.filterIsInstance<ImageHeaderViewData>().filter {
            it.itemId == data
        }

        val unselectedItem = dataAll.file.filter {
            it.idFolder == data.toLong() && !it.isSelected
        }

        if (headerList.isNotEmpty()) {
            headerList[0].isSelected = unselectedItem.isEmpty()
        }
    }

    private fun upDateAdapter() {
        smoothAdapter?.notifyDataSetChanged()
    }

    private fun initRcView() {
        // The fragment is passed as the SmoothCallback, so header and file taps arrive at the on*
        // methods above.
        smoothAdapter = SmoothImageAdapter(this)
        binding.rvParentFolder.layoutManager = LinearLayoutManager(binding.rvParentFolder.context)
        binding.rvParentFolder.adapter = smoothAdapter
    }

    companion object {
        fun newInstance() =
            FolderImageFragment()
    }

}
