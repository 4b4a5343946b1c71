/*
 * Shows videos grouped by folder in a RecyclerView, where a header row can expand its files and
 * select or clear all of them. Video data arrives from dataLocalViewModel.allVideo and is parsed
 * off the main thread into a full row list and a displayed list, which go to SmoothImageAdapter.
 * Taps here change selection flags on FileModel items and report them to updateDataViewModel. That
 * view model's folder updates recompute header check states in list and redraw the adapter.
 */
package ralretia.tech.sharefile.framework.presentation.send.video.foldes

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
class FolderVideoFragment : Hilt_FolderVideoFragment<FoldesImageFragmentBinding>(FoldesImageFragmentBinding::inflate),
    SmoothImageAdapter.SmoothCallback {

    /**
     * Stays null until init calls initRvView; every use goes through ?., so earlier calls do
     * nothing.
     */
    var smoothAdapter: SmoothImageAdapter? = null
    /**
     * Full parsed rows, headers and children alike; header check states are looked up and changed
     * here.
     */
    val list: ArrayList<ImageViewData> = arrayListOf()
    /**
     * Rows passed to the adapter, and edited by showChildOf and hideChildOf when a header expands
     * or collapses.
     */
    val listForUpdateUI: ArrayList<ImageViewData> = arrayListOf()
    /**
     * Latest video data; select-all and header checks filter its file list by idFolder.
     */
    var dataAll: DataLocal = DataLocal()

    override fun init(view: View) {
        initRvView()

    }


    override fun subscribeObserver(view: View) {
        dataLocalViewModel.allVideo.observe(viewLifecycleOwner) {
            it?.let {
                dataAll = it
                handleData(it)
            }
        }
        // A single folder update recomputes that folder's header, then redraws.
        updateDataViewModel.getUpVideoFolder().observe(viewLifecycleOwner) {
            CoroutineScope(Dispatchers.Main).launch {
                it?.let {
                    upDateImageHeader(it.idFolder.toString())
                    upDateAdapter()
                }

            }

        }
        // Each folder id in the batch updates its header before a single redraw.
        updateDataViewModel.getUpVideoListFolderString().observe(viewLifecycleOwner) {
            CoroutineScope(Dispatchers.Main).launch {
                it.forEach { item ->
                    upDateImageHeader(item)
                }
                upDateAdapter()
            }
        }
    }

    private fun handleData(data: DataLocal) {
        CoroutineScope(Dispatchers.Main).launch {

            // Parsing fills a copy, so list is replaced only after parseImageData succeeds; on an
            // exception the launch returns and both lists keep their old rows.
            val parsed = ArrayList(list)
            val newList: List<ImageViewData> = try {
                withContext(Dispatchers.Default) {
                    parseImageData(data, parsed)
                }
            } catch (e: Exception) {
                return@launch
            }
            try {
                list.clear()
                list.addAll(parsed)
                listForUpdateUI.clear()
                listForUpdateUI.addAll(newList)
                // toMutableList hands the adapter a new list object, separate from
                // listForUpdateUI.
                smoothAdapter?.submitList(listForUpdateUI.toMutableList())

            } catch (e: Exception) {
            }

        }

    }

    override fun onHeaderSelected(position: Int, item: ImageHeaderViewData) {
        // The flag is flipped first, so the branch acts on the new state.
        item.isShowChild = !item.isShowChild
        when (item.isShowChild) {
            true -> {
                logEvent("SelectVideo_FolderMore_tap")
                showChildOf(position, item.itemId, list, listForUpdateUI, smoothAdapter)
            }
            false -> {
                hideChildOf(item.itemId, listForUpdateUI, smoothAdapter)
            }
        }

    }

    override fun onSelectAll(position: Int, item: ImageHeaderViewData) {
        logEvent("SelectVideo_FoderSelectAll_tap")
        // Files of the tapped folder; itemId is parsed with toLong, so a non-numeric id throws
        // here.
        val list = dataAll.file.filter { it.idFolder == item.itemId.toLong() }
        val listString = arrayListOf<String>()
        val list1 = list.filter { it.isSelected.not() }
        // Unselected files in the folder; with 3 of them, the folder is selected only if 3 plus
        // Constants.valueFile is at most 50, otherwise a ToastEvent is posted.
        val listSelect  = if (list1.isNullOrEmpty()) 0 else list1.size

        // An already checked header clears every file in the folder.
        if (item.isSelected) {
            item.isSelected = false
            list.forEach {
                it.isSelected = item.isSelected
                listString.add(it.dateCreated)
            }
        } else if (listSelect + Constants.valueFile <= 50){
            // at most 50 files may be selected in total
            item.isSelected = true
            list.filter { it.isSelected.not() }.forEach {
                it.isSelected = item.isSelected
                listString.add(it.dateCreated)
            }
            item.isSelected = true
        }else{
            EventBus.getDefault().post(ToastEvent())
        }
        // dateCreated values are deduplicated before being sent; the whole folder list is sent
        // even when the limit branch changed nothing.
        val listDistinct = listString.distinct()
        upDateAdapter()
        updateDataViewModel.upVideoListAllString(listDistinct)
        updateDataViewModel.addListDataSelect(list)

    }

    override fun onSelectFile(file: FileModel) {
        var isSelected = true
        val listHeader = ArrayList<ImageHeaderViewData>()
        list.forEach {
            // isSelected is overwritten on each pass; every header whose id matches the file's
            // folder is collected, but only the first is used.
            isSelected = it is ImageHeaderViewData && it.itemId.toLong() == file.idFolder
            if (isSelected) listHeader.add(it as ImageHeaderViewData)
        }

        val itemNotSelect = dataAll.file.filter { it.idFolder == file.idFolder && !it.isSelected }.toMutableList()

        if (listHeader.isNotEmpty()) {
            val header = listHeader[0]
            // The header is checked only when no file in its folder is still unselected, so a
            // folder with no files also ends up checked.
            header.isSelected = itemNotSelect.isNotEmpty().not()
        }

        upDateAdapter()
        updateDataViewModel.upVideoAll(file)
        updateDataViewModel.addDataSelect(file)


    }

    fun upDateImageHeader(folder: String) {
        var isSelected = true
        val listHeader = ArrayList<ImageHeaderViewData>()
        list.forEach {
            isSelected = it is ImageHeaderViewData && it.itemId == folder
            if (isSelected) listHeader.add(it as ImageHeaderViewData)
        }

        // folder must be a numeric string, or toLong throws.
        val itemNotSelect = dataAll.file.filter { it.idFolder == folder.toLong() && !it.isSelected }.toMutableList()

        if (listHeader.isNotEmpty()) {
            val header = listHeader[0]
            header.isSelected = itemNotSelect.isNotEmpty().not()
        }

    }

    fun upDateAdapter() {
        // Header flags are changed on the objects themselves, so the whole list is rebound.
        smoothAdapter?.notifyDataSetChanged()

    }

    private fun initRvView() {
        smoothAdapter = SmoothImageAdapter(this)
        binding.apply {
            rvParentFolder.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = smoothAdapter
            }
        }
    }
    /**
     * No screen name is given for this fragment.
     */
    override fun screenName(): String?  = null

    companion object {
        fun newInstance(): FolderVideoFragment {
            return FolderVideoFragment()
        }
    }
}
