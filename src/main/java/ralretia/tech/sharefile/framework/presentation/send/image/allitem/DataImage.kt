/*
 * Turns a DataLocal's files into flat lists of header and row items for the image and music
 * screens, and expands or collapses one header's rows in an adapter-backed list. The parse
 * functions group files by date or by folder, add a header item, then cut the group into rows with
 * the split helpers, all tied together by a shared headerId. The folder variants return only the
 * headers and put headers plus rows into the caller's listAllFull; the show functions later filter
 * that list by headerId to insert rows after a header. The date helpers map "dd/MM/yyyy" strings
 * to localized today or yesterday labels and back.
 */
package ralretia.tech.sharefile.framework.presentation.send.image.allitem

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.DataLocal
import ralretia.tech.sharefile.business.domain.DateSelect
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.Folder
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.SmoothImageAdapter
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata.ImageHeaderViewData
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata.ImageRowViewData
import ralretia.tech.sharefile.framework.presentation.send.image.smooth.viewdata.ImageViewData
import ralretia.tech.sharefile.framework.presentation.send.music.smooth.SmoothMusicAdapter
import ralretia.tech.sharefile.framework.presentation.send.music.smooth.viewdata.MusicHeaderViewData
import ralretia.tech.sharefile.framework.presentation.send.music.smooth.viewdata.MusicRowViewData
import ralretia.tech.sharefile.util.safeDelay

// Groups the files into rows of `into` items; the row holding the last file is flagged.
fun splitListTo(headerId: String, into: Int, list: List<FileModel>): ArrayList<ImageRowViewData> {
    val listRS: ArrayList<ImageRowViewData> = arrayListOf()
    val listChild: ArrayList<FileModel> = arrayListOf()
    var count = 0
    // Example: 10 files with into = 4 give rows of 4, 4 and 2, and only the third row gets true.
    // An empty list gives no rows. If into is 0 or less, count never equals into, so every file
    // ends up in one row flagged true.
    list.forEachIndexed { index, item ->
        listChild.add(item)
        count++
        if (count == into || index == list.size - 1) {
            if (index == list.size - 1) {
                listRS.add(
                    ImageRowViewData(
                        itemId = UUID.randomUUID().toString(),
                        headerId = headerId,
                        true,
                        listChild.toList()
                    )
                )
            } else {
                listRS.add(
                    ImageRowViewData(
                        itemId = UUID.randomUUID().toString(),
                        headerId = headerId,
                        false,
                        listChild.toList()
                    )
                )
            }
            // toList() takes a copy before the clear, so each row keeps its own files while the
            // buffer is reused for the next row.
            listChild.clear()
            count = 0
        }
    }
    return listRS
}

/**
 * Same chunking as splitListTo, but builds MusicRowViewData; parseMusicData calls it with into =
 * 1, so each music file gets its own row.
 */
fun splitListMusicTo(
    headerId: String,
    into: Int,
    list: List<FileModel>
): ArrayList<MusicRowViewData> {
    val listRS: ArrayList<MusicRowViewData> = arrayListOf()
    val listChild: ArrayList<FileModel> = arrayListOf()
    var count = 0
    list.forEachIndexed { index, item ->
        listChild.add(item)
        count++
        if (count == into || index == list.size - 1) {
            if (index == list.size - 1) {
                listRS.add(
                    MusicRowViewData(
                        itemId = UUID.randomUUID().toString(),
                        headerId = headerId,
                        true,
                        listChild.toList()
                    )
                )
            } else {
                listRS.add(
                    MusicRowViewData(
                        itemId = UUID.randomUUID().toString(),
                        headerId = headerId,
                        false,
                        listChild.toList()
                    )
                )
            }
            listChild.clear()
            count = 0
        }
    }
    return listRS
}

fun parseImageData(
    data: DataLocal,
    context: Context,
): ArrayList<ImageViewData> {
    val list: ArrayList<ImageViewData> = arrayListOf()

    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    // Headers follow the order of listDate. A file whose dateCreated matches no entry there never
    // appears, and a date with no files gets no header.
    data.listDate.forEach { dateItem ->
        val listData =
            data.file.filter { it.dateCreated == dateItem.date }.toMutableList()
        if (listData.isNotEmpty()) {
            var itemDateViewData: ImageViewData

            // Every row built from this group carries the same headerId, which is how showChildOf
            // and hideChildOf find the group's rows later.
            val headerId = "header_${dateItem.date}"
            // The header counts as selected only when no file in the group is unselected; listData
            // is non-empty here, so an empty group can't be marked selected.
            val isSelected = listData.filterNot { it.isSelected }.isEmpty()
            itemDateViewData = getHeaderByDate(
                headerId = headerId,
                formatter,
                dateItem,
                context,
                isSelected,
                listData.size
            )

            list.add(itemDateViewData)

            // The date view returns header and rows together in one list, unlike the folder
            // variant below.
            val listSplit = splitListTo(headerId, 4, listData)
            list.addAll(listSplit)
        }
    }

    return list
}

// Header title is "today"/"yesterday" for those dates, otherwise the date itself.
private fun getHeaderByDate(
    headerId: String,
    formatter: SimpleDateFormat,
    item: DateSelect,
    context: Context?,
    isSelect: Boolean,
    size: Int
): ImageHeaderViewData {
    val date = item.date
    val title = when {
        date == formatter.format(System.currentTimeMillis()) -> {
            context?.getString(R.string.today) ?: ""
        }
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, which fits in an Int. The match is plain
        // string equality, so item.date must use the same "dd/MM/yyyy" pattern and default locale.
        // With a null context the title becomes "".
        date == formatter.format(System.currentTimeMillis() - 24 * 60 * 60 * 1000) -> {
            context?.getString(R.string.yesterday) ?: ""
        }
        else -> {
            item.date
        }
    }
    // This header is built with true as its third argument, while folder headers pass false.
    return ImageHeaderViewData(
        itemId = headerId, title, true, isSelect, size
    )
}

@SuppressLint("SimpleDateFormat")
fun Context.parseDate(data: String): String {
    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    return when {
        data == formatter.format(System.currentTimeMillis()) -> {
            getString(R.string.today) ?: ""
        }
        data == formatter.format(System.currentTimeMillis() - 24 * 60 * 60 * 1000) -> {
            getString(R.string.yesterday) ?: ""
        }
        else -> {
            data
        }
    }
}

@SuppressLint("SimpleDateFormat")
fun Context.parseStringToDate(data: String): String {
    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    return when {
        data == getString(R.string.today) -> {
            formatter.format(System.currentTimeMillis())
        }
        data == getString(R.string.yesterday) -> {
            formatter.format(System.currentTimeMillis() - 24 * 60 * 60 * 1000)
        }
        else -> {
            data
        }
    }
}

/**
 * Folder view: returns only the header items, one per folder that has files. Headers together with
 * their rows of 4 go into listAllFull, which the show functions use as their source.
 */
fun parseImageData(
    data: DataLocal,
    listAllFull: ArrayList<ImageViewData>,
): ArrayList<ImageViewData> {
    val list: ArrayList<ImageViewData> = arrayListOf()
    val listFull: ArrayList<ImageViewData> = arrayListOf()

    data.folder.forEach { dataFolder ->
        var itemDateViewData: ImageViewData

        // The folder id, as a string, is the headerId that links the folder's header to its rows.
        val headerId = dataFolder.id.toString()

        val listData =
            data.file.filter { it.idFolder == dataFolder.id }.toMutableList()

        if (listData.isNotEmpty()) {

            val isSelected = listData.filterNot { it.isSelected }.isEmpty()
            itemDateViewData = getHeaderByFolder(
                headerId = headerId,
                dataFolder,
                isSelected,
                listData.size
            )

            list.add(itemDateViewData)

            listFull.add(itemDateViewData)

            val listSplit = splitListTo(headerId, 4, listData)
            listFull.addAll(listSplit)
        }

    }


    // The caller's listAllFull is replaced only after the whole new list is built, and the same
    // list object is kept, so other holders of it see the new contents.
    listAllFull.clear()
    listAllFull.addAll(listFull)

    return list
}

/**
 * Unlike the image folder variant, this adds a header for every folder, even one with no files;
 * that header then has no rows.
 */
fun parseMusicData(
    data: DataLocal,
    listAllFull: ArrayList<ImageViewData>,
): ArrayList<ImageViewData> {
    val list: ArrayList<ImageViewData> = arrayListOf()
    val listFull: ArrayList<ImageViewData> = arrayListOf()

    data.folder.forEach { dataFolder ->
        var itemDateViewData: ImageViewData

        val headerId = dataFolder.id.toString()

        itemDateViewData = getHeaderMusicByFolder(
            headerId = headerId,
            dataFolder
        )

        list.add(itemDateViewData)

        listFull.add(itemDateViewData)

        val listSplit = splitListMusicTo(headerId, 1, data.file.filter { it.idFolder == dataFolder.id }.toMutableList())
        listFull.addAll(listSplit)

    }

    listAllFull.clear()
    listAllFull.addAll(listFull)

    return list
}

private fun getHeaderByFolder(headerId: String, item: Folder, isSelect: Boolean, size: Int) =
    ImageHeaderViewData(
        itemId = headerId, item.name, false, isSelect, size
    )

private fun getHeaderMusicByFolder(headerId: String, item: Folder) = MusicHeaderViewData(
    itemId = headerId, item.name, false
)

/**
 * indexOfHeader must be the header's current position in listForUpdateUI, because the rows are
 * inserted right after it. Calling this while the header is already expanded inserts its rows a
 * second time.
 */
fun showChildOf(
    indexOfHeader: Int,
    headerId: String,
    list: List<ImageViewData>,
    listForUpdateUI: ArrayList<ImageViewData>,
    smoothAdapter: SmoothImageAdapter?
) {
    CoroutineScope(Dispatchers.Main).launch {
        // The filter runs on Dispatchers.Default. listForUpdateUI is changed only after the
        // coroutine returns to Main.
        val listChild = withContext(Dispatchers.Default) {
            Log.d("SampleDebugTag", headerId.toString())
            list.filter { it is ImageRowViewData && it.headerId == headerId }
        }
        Log.d("SampleDebugTag", listChild.toString())
        listForUpdateUI.addAll(indexOfHeader + 1, listChild)
        Log.d("SampleDebugTag", listForUpdateUI.toString())
        // The adapter gets a copy, so later changes to listForUpdateUI do not alter the list it
        // already holds.
        smoothAdapter?.submitList(listForUpdateUI.toMutableList())
        // A full redraw is queued through safeDelay after the submit, so the whole list is redrawn
        // and not only the items that differ.
        safeDelay(500) {
            smoothAdapter?.notifyDataSetChanged()
        }
    }

}

/**
 * Needs no index: it removes every row that carries this headerId and leaves the header in place.
 * If the header is already collapsed, nothing is removed and the list is submitted again as it is.
 */
fun hideChildOf(
    headerId: String,
    listForUpdateUI: ArrayList<ImageViewData>,
    smoothAdapter: SmoothImageAdapter?
) {
    CoroutineScope(Dispatchers.Main).launch {
        listForUpdateUI.removeAll { it is ImageRowViewData && it.headerId == headerId }
        smoothAdapter?.submitList(listForUpdateUI.toMutableList())
        smoothAdapter?.notifyDataSetChanged()
    }
}

/**
 * Music version of showChildOf. It matches MusicRowViewData, so image rows with the same headerId
 * are not inserted.
 */
fun showMusicChildOf(
    indexOfHeader: Int,
    headerId: String,
    list: List<ImageViewData>,
    listForUpdateUI: ArrayList<ImageViewData>,
    smoothAdapter: SmoothMusicAdapter?
) {
    CoroutineScope(Dispatchers.Main).launch {
        val listChild = withContext(Dispatchers.Default) {
            list.filter { it is MusicRowViewData && it.headerId == headerId }
        }
        listForUpdateUI.addAll(indexOfHeader + 1, listChild)
        smoothAdapter?.submitList(listForUpdateUI.toMutableList())
        safeDelay(500) {
            smoothAdapter?.notifyDataSetChanged()
        }
    }

}

/**
 * Music version of hideChildOf. It removes only MusicRowViewData rows for headerId, then submits a
 * copy and redraws at once.
 */
fun hideMusicChildOf(
    headerId: String,
    listForUpdateUI: ArrayList<ImageViewData>,
    smoothAdapter: SmoothMusicAdapter?
) {
    CoroutineScope(Dispatchers.Main).launch {
        listForUpdateUI.removeAll { it is MusicRowViewData && it.headerId == headerId }
        smoothAdapter?.submitList(listForUpdateUI.toMutableList())
        smoothAdapter?.notifyDataSetChanged()
    }
}
