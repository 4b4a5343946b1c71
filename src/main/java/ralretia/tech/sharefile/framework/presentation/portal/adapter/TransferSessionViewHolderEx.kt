/*
 * Extension functions that set up and fill one transfer-session row, which holds five nested
 * lists: image, video, music, document and app. The initRv functions give each inner RecyclerView
 * a layout manager, an adapter and a shared recycled view pool. submitData then passes each
 * adapter its list from the TransferSessionModel, and setSizeText, setProfile and showRv fill in
 * the header texts, the sender line and which sections are visible. Later per-file progress comes
 * in through update, which maps the file's type to an adapter, finds the row by tokenFile, caches
 * the last hit in beforeFileModel and calls updateItem to post a partial-change payload.
 */
package ralretia.tech.sharefile.framework.presentation.portal.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.TransferSessionModel
import ralretia.tech.sharefile.util.getUriAvatar
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.round
import ralretia.tech.sharefile.util.show

/**
 * Images use a four-column vertical grid, and gridSharePool is also given to rvVideo, so view
 * holders recycled by either grid can be reused by the other.
 */
fun TransferSessionAdapter.ItemParent.initRvImage() {
    binding.rvImage.apply {
        layoutManager = GridLayoutManager(itemView.context, 4, GridLayoutManager.VERTICAL, false)
        adapter = imageAdapter
    }
    binding.rvImage.setRecycledViewPool(gridSharePool)
}

/**
 * Uses the same four-column grid and the same pool as images, so the image and video adapters draw
 * holders from one gridSharePool.
 */
fun TransferSessionAdapter.ItemParent.initRvVideo() {
    binding.rvVideo.apply {
        layoutManager = GridLayoutManager(itemView.context, 4, GridLayoutManager.VERTICAL, false)
        adapter = videoAdapter
    }
    binding.rvVideo.setRecycledViewPool(gridSharePool)
}

/**
 * Music, document and app are single-column vertical lists that all share linerSharePool.
 */
fun TransferSessionAdapter.ItemParent.initRvMusic() {
    binding.rvMusic.apply {
        layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        adapter = musicAdapter
    }
    binding.rvMusic.setRecycledViewPool(linerSharePool)
}

/**
 * Same linear setup as music, so holders recycled here can be taken by rvMusic or rvApp through
 * linerSharePool.
 */
fun TransferSessionAdapter.ItemParent.initRvDocument() {
    binding.rvDocument.apply {
        layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        adapter = documentAdapter
    }
    binding.rvDocument.setRecycledViewPool(linerSharePool)
}

fun TransferSessionAdapter.ItemParent.initRvApp() {
    binding.rvApp.apply {
        layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        adapter = appAdapter
    }
    binding.rvApp.setRecycledViewPool(linerSharePool)
}

/**
 * Each section header reads as its label followed by (finished/total), where finished counts files
 * with isStatusTransfer == 1; for example, 2 finished out of 5 images gives the image label then
 * (2/5).
 */
fun TransferSessionAdapter.ItemParent.setSizeText(item: TransferSessionModel) {
        val countImage = "(${getCountSuccess(item.listImage)}/${item.listImage.size})"
        binding.tvImageStatus.text = "${itemView.context.getString(R.string.image)} $countImage"

        val countVideo = "(${getCountSuccess(item.listVideo)}/${item.listVideo.size})"
        binding.tvVideoStatus.text = "${itemView.context.getString(R.string.video)} $countVideo"

        val countAudio = "(${getCountSuccess(item.listMusic)}/${item.listMusic.size})"
        binding.tvMusicStatus.text = "${itemView.context.getString(R.string.music)} $countAudio"

        val countDocument =
            "(${getCountSuccess(item.listDocument)}/${item.listDocument.size})"
        binding.tvDocumentStatus.text = "${itemView.context.getString(R.string.document)} $countDocument"

        val countApp = "(${getCountSuccess(item.listApp)}/${item.listApp.size})"
        binding.tvAppStatus.text = "${itemView.context.getString(R.string.app_apk)} $countApp"

        // The total file count is the sum of all five list sizes, whatever their transfer status.
        val countItem = item.listImage.size +
                item.listVideo.size +
                item.listMusic.size +
                item.listDocument.size +
                item.listApp.size

        // Sizes are treated as bytes and divided by 1024 twice to get MB, so 5,242,880 becomes 5.0
        // before rounding to two decimals.
        binding.tvFilesStatus.text = "${countItem} ${itemView.context.getString(R.string.file)} - ${(getTotalFileSize(item) / 1024 / 1024).round(2)} MB"
    }

/**
 * Adds up the size of every file across the five lists as a Float; a session with no files gives
 * 0.
 */
fun getTotalFileSize(item: TransferSessionModel): Float {
    var size = 0F

    item.listImage.forEach {
        size += it.size
    }
    item.listVideo.forEach {
        size += it.size
    }
    item.listMusic.forEach {
        size += it.size
    }
    item.listDocument.forEach {
        size += it.size
    }
    item.listApp.forEach {
        size += it.size
    }
    return size

}


fun TransferSessionAdapter.ItemParent.setProfile(item: TransferSessionModel) {
        // The text starts with the sender's name and ends with the receiver's name, and the span
        // ranges below depend on that layout.
        val text = "${item.senderProfile.name} ${
            itemView.context.getString(R.string.is_sending_to)
        } ${item.receiverProfile.name}"
        val spannable = SpannableString(text)
        // When the sender is not otherProfile, the sender's name (chars 0 until its length) is
        // coloured; otherwise the receiver's name is coloured, measured back from the end, so a
        // 20-char text and a 4-char name give the range 16 to 20.
        if (item.senderProfile.name != item.otherProfile.name) {
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.blue_share_it
                    )
                ),
                0,
                item.senderProfile.name.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.blue_share_it
                    )
                ),
                text.length - item.receiverProfile.name.length,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        binding.tvSender.text = spannable
        // Both the colour and the text follow onlineStatus, and they always name otherProfile,
        // whichever side is sending.
        if (item.onlineStatus) {
            binding.tvConnectStatus.setTextColor(Color.parseColor("#247FFF"))
            binding.tvConnectStatus.text =
                "${item.otherProfile.name} ${itemView.context.getString(R.string.is_online)}"
        } else {
            binding.tvConnectStatus.setTextColor(Color.parseColor("#F0301D"))
            binding.tvConnectStatus.text =
                "${item.otherProfile.name} ${itemView.context.getString(R.string.is_offline)}"
        }

        // The thumbnail shows the sender's avatar, resolved from avatarPos by getUriAvatar.
        Glide.with(itemView)
            .load(itemView.context.getUriAvatar(item.senderProfile.avatarPos))
            .into(binding.imgThumbnail)
    }

// Counts files whose transfer status is 1
private fun getCountSuccess(listFile: List<FileModel>): Int {
    var countSuccess = 0

    // An empty list gives 0.
    listFile.forEach {
        if (it.isStatusTransfer == 1) {
            countSuccess++
        }
    }
    return countSuccess
}

/**
 * Every group is explicitly shown or hidden because the holder is reused between rows; setting
 * only one state would leave a section from an earlier row visible.
 */
fun TransferSessionAdapter.ItemParent.showRv(item: TransferSessionModel) {

        if (item.listImage.isNotEmpty()) {
            binding.groupImage.show()
        } else {
            binding.groupImage.gone()
        }

        if (item.listVideo.isNotEmpty()) {
            binding.groupVideo.show()
        } else {
            binding.groupVideo.gone()
        }

        if (item.listMusic.isNotEmpty()) {
            binding.groupMusic.show()

        } else {
            binding.groupMusic.gone()
        }

        if (item.listDocument.isNotEmpty()) {
            binding.groupDocument.show()
        } else {
            binding.groupDocument.gone()
        }

        if (item.listApp.isNotEmpty()) {
            binding.groupApp.show()
        } else {
            binding.groupApp.gone()
        }
    }

/**
 * update looks up positions in each adapter's currentList, so these lists must be submitted before
 * progress updates for this row are applied.
 */
fun TransferSessionAdapter.ItemParent.submitData(item: TransferSessionModel) {
        imageAdapter.submitList(item.listImage)
        videoAdapter.submitList(item.listVideo)
        musicAdapter.submitList(item.listMusic)
        documentAdapter.submitList(item.listDocument)
        appAdapter.submitList(item.listApp)
    }

fun TransferSessionAdapter.ItemParent.update(item: FileModel) {
        // This stays -1 on the cached path, so the lookup block below is skipped and updateItem
        // runs only once.
        var findPosition = -1

        // beforeFileModel holds the (tokenFile, position) of the last file updated, so repeated
        // updates for the same file skip the linear search.
        val findPair = beforeFileModel?.copy()

        if (findPair != null && item.tokenFile == findPair.first) { // Cập nhật Item
            updateItem(item, findPair.second)
        } else findPosition = when (item.type) {
            1 -> findPosition(item, imageAdapter.currentList)
            2 -> findPosition(item, videoAdapter.currentList)
            3, 6 -> findPosition(item, appAdapter.currentList)
            4 -> findPosition(item, documentAdapter.currentList)
            5 -> findPosition(item, musicAdapter.currentList)
            else -> -1
        }
        if (findPosition != -1) {
            // Only a found position is cached, so the next update for this token goes straight to
            // updateItem.
            beforeFileModel = Pair(item.tokenFile, findPosition)
            updateItem(item, findPosition)
        }
    }

/**
 * A linear scan that returns the index of the first entry with the same tokenFile, or -1 when none
 * matches; with duplicate tokens only the first one can be reached.
 */
fun findPosition(fileModel: FileModel, listFile: List<FileModel>): Int {
    listFile.forEachIndexed { index, model ->
        if (fileModel.tokenFile == model.tokenFile) return index
    }
    return -1
}

fun TransferSessionAdapter.ItemParent.updateItem(item: FileModel, position: Int) {

    // This type-to-adapter mapping must match the one in update, or the position would be applied
    // to the wrong list. Status 5 passes the shared preload payload and every other status a new
    // Preload; with a payload, RecyclerView rebinds the row with that payload instead of as a
    // plain full change.
    when (item.type) {
        1 ->
            if (item.isStatusTransfer == 5)
                imageAdapter.notifyItemChanged(position, preload)
            else imageAdapter.notifyItemChanged(position, Preload())

        2 ->
            if (item.isStatusTransfer == 5)
                videoAdapter.notifyItemChanged(position, preload)
            else videoAdapter.notifyItemChanged(position, Preload())

        5 ->
            if (item.isStatusTransfer == 5)
                musicAdapter.notifyItemChanged(position, preload)
            else musicAdapter.notifyItemChanged(position, Preload())

        4 ->
            if (item.isStatusTransfer == 5)
                documentAdapter.notifyItemChanged(position, preload)
            else documentAdapter.notifyItemChanged(position, Preload())

        // Types 3 and 6 go to the app list, as in update; any other type matches no branch and
        // notifies nothing.
        3, 6 ->
            if (item.isStatusTransfer == 5)
                appAdapter.notifyItemChanged(position, preload)
            else appAdapter.notifyItemChanged(position, Preload())
    }
}
