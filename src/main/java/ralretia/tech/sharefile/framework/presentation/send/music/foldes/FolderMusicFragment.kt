/*
 * Shows music files grouped by folder in a RecyclerView and keeps each folder header's select-all
 * state in step with its files. Music from dataLocalViewModel is parsed off the main thread into
 * list, which the expand helpers read, and listForUpdateUI, which is submitted to
 * SmoothMusicAdapter. Taps on headers, on select-all and on files change isSelected on the
 * FileModels in dataAll and report the change to updateDataViewModel. Selection updates coming
 * back from updateDataViewModel re-derive the affected headers and redraw the adapter.
 */
package ralretia.tech.sharefile.framework.presentation.send.music.foldes

import android.util.Log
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
import ralretia.tech.sharefile.databinding.FolderMusicFragmentBinding
import ralretia.tech.sharefile.framework.presentation.send.event.ToastEvent
import ralretia.tech.sharefile.framework.presentation.send.image.allitem.hideMusicChildOf
import ralretia.tech.sharefile.framework.presentation.send.image.allitem.parseMusicData
import ralretia.tech.sharefile.framework.presentation.send.image.allitem.showMusicChildOf
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata.ImageViewData
import ralretia.tech.sharefile.framework.presentation.send.music.smooth.SmoothMusicAdapter
import ralretia.tech.sharefile.framework.presentation.send.music.smooth.viewdata.MusicHeaderViewData
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class FolderMusicFragment :
    Hilt_FolderMusicFragment<FolderMusicFragmentBinding>(FolderMusicFragmentBinding::inflate),
    SmoothMusicAdapter.SmoothCallback {

    companion object {
        fun newInstance() = FolderMusicFragment()
    }

    override fun screenName(): String? = null
    var smoothAdapter: SmoothMusicAdapter? = null
    /**
     * Rows from the last parse; headers are looked up here, and showMusicChildOf reads from it
     * when a folder expands.
     */
    val list: java.util.ArrayList<ImageViewData> = java.util.ArrayList()
    /**
     * Rows currently handed to the adapter; the expand and collapse helpers edit it.
     */
    val listForUpdateUI: java.util.ArrayList<ImageViewData> = java.util.ArrayList()
    /**
     * Last DataLocal from allMusic; its file list is where selection flags are read and written.
     */
    var dataAll: DataLocal = DataLocal()


    override fun init(view: View) {
        initRvView()
    }

    override fun subscribeObserver(view: View) {

        dataLocalViewModel.allMusic.observe(viewLifecycleOwner) {
            it?.let {
                dataAll = it
                handleData(it)
            }
        }
        updateDataViewModel.getUpMusicFolder().observe(viewLifecycleOwner){
            CoroutineScope(Dispatchers.Main).launch {
                it?.let {
                    upDateImageHeader(it.idFolder.toString())
                    upDateAdapter()
                }
            }
        }

        updateDataViewModel.getUpMusicListFolderString().observe(viewLifecycleOwner) {
            CoroutineScope(Dispatchers.Main).launch {
                it.forEach {
                    upDateImageHeader(it)
                }
                upDateAdapter()
            }
        }
    }

    /**
     * A copy of list is parsed on Default and list is replaced only after that work returns, so
     * the main thread never sees a partly built list; an exception in parseMusicData leaves both
     * lists as they were.
     */
    private fun handleData(data: DataLocal) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val parsed = ArrayList(list)
                val newList = withContext(Dispatchers.Default){
                    parseMusicData(data,parsed)
                }
                list.clear()
                list.addAll(parsed)
                listForUpdateUI.clear()
                listForUpdateUI.addAll(newList)
                // A separate copy is submitted, so later edits to listForUpdateUI do not change
                // the list the adapter received.
                smoothAdapter?.submitList(listForUpdateUI.toMutableList())
            } catch (_: Exception) {
            }
        }
    }

    override fun onHeaderSelected(position: Int, item: MusicHeaderViewData) {
        // The flag is flipped first, so it already holds the new state when choosing show or hide.
        item.isShowChild = !item.isShowChild
        if (item.isShowChild) {
            logEvent("SelectMusic_FolderMore_tap")
            showMusicChildOf(position,item.itemId,list,listForUpdateUI,smoothAdapter)
        } else {
            hideMusicChildOf(item.itemId,listForUpdateUI,smoothAdapter)
        }
    }

    /**
     * Deselecting clears every file in the folder, while selecting touches only unselected files
     * and is capped: with Constants.valueFile 45 and 3 unselected files, 48 ≤ 50 and all are
     * selected; with 6, 51 exceeds the cap, a ToastEvent is posted and nothing changes. The whole
     * folder list still goes to addListDataSelect in every branch.
     */
    override fun onSelectAll(position: Int, item: MusicHeaderViewData) {
        logEvent("SelectMusic_SelectAll_tap")
        Log.i("dsadsadasdasdasasdasd", "vcvcvc")
        // item.itemId must parse as a Long.
        val list = dataAll.file.filter { it.idFolder == item.itemId.toLong()  }
        val listUpdateDb = ArrayList<String>()
        val listSelect = list.filter { !it.isSelected }
        val totalSize = listSelect.size
        if (item.isSelected) {
            item.isSelected = false
            list.forEach { it -> it.isSelected = item.isSelected
                listUpdateDb.add(it.dateCreated)}
        } else {
            // at most 50 files may be selected in total
            if(Constants.valueFile + totalSize <=50){
                item.isSelected = true
                listSelect.forEach { it -> it.isSelected = item.isSelected
                    listUpdateDb.add(it.dateCreated)}
                item.isSelected = true
            }else{
                EventBus.getDefault().post(ToastEvent())
            }

        }
        // A file's dateCreated key is sent once even if listed twice.
        val uniqueListUpdateDb = listUpdateDb.distinct()
        upDateAdapter()
        updateDataViewModel.upMusicListAllString(uniqueListUpdateDb)
        updateDataViewModel.addListDataSelect(list)
    }

    override fun onSelectFile(file: FileModel) {
        // The header becomes selected exactly when no file of that folder is left unselected.
        val listFile = list.filter { (it is MusicHeaderViewData && it.itemId.toLong() == file.idFolder) }
        val itemHorizontal = dataAll.file.filter { it.idFolder == file.idFolder && !it.isSelected  }
        if (listFile.isNotEmpty()) {
            (listFile[0] as MusicHeaderViewData).isSelected = itemHorizontal.isEmpty()
        }

        upDateAdapter()
        updateDataViewModel.upMusicAll(file)
        updateDataViewModel.addDataSelect(file)

    }

    private fun upDateImageHeader(folder: String) {
        val listFile = list.filter { (it is MusicHeaderViewData && it.itemId == folder) }
        // folder must be numeric text or toLong throws; a folder with no files in dataAll gets a
        // selected header, since none are unselected.
        val itemHorizontal = dataAll.file.filter { it.idFolder == folder.toLong() && !it.isSelected  }
        if (listFile.isNotEmpty()) {
            (listFile[0] as MusicHeaderViewData).isSelected = itemHorizontal.isEmpty()
        }
    }

    private fun upDateAdapter() {
        // Redraws all rows because header flags change in place and no per-item change is
        // reported.
        smoothAdapter?.notifyDataSetChanged()
    }

    fun initRvView() {
        // The fragment is the callback, so header and file taps come back to the overrides above.
        smoothAdapter = SmoothMusicAdapter(this@FolderMusicFragment)
        with(binding.rvParentFolder) {
            layoutManager = LinearLayoutManager(context)
            adapter = smoothAdapter
        }
    }
}
