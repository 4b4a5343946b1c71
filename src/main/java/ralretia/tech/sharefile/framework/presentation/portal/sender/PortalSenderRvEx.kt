/*
 * Extension functions that set up and drive the sender screen's RecyclerView. initRv sets the
 * layout, the adapter and the animator settings, and adds an observer for inserted rows. The
 * status listener cancels a file that is still open, and updateItem refreshes a single row through
 * handle with an UpdateFile payload.
 */
package ralretia.tech.sharefile.framework.presentation.portal.sender

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.databinding.FragmnetPortalSenderBinding
import ralretia.tech.sharefile.framework.presentation.portal.adapter.TransferSessionAdapter.UpdateFile

fun PortalSenderFragment.getStatusClickListener(): ((FileModel) -> Unit) {
    return {
        val status = it.isStatusTransfer
        // Only statuses 0 and 5 can be cancelled. The peer is sent status 3 first, then the file
        // is cancelled, then the local row is set to 3. If client is null, only the local update
        // runs.
        if (status == 0 || status == 5) {
            logEvent("SenderPortal_Cancelfile_tap")

            client?.sendFileStatus(it.tokenFile, 3)
            client?.cancelFile(it.tokenFile)
            updateStatus(it.tokenFile, 3)
        }
    }
}

fun PortalSenderFragment.getItemClickListener(): ((FileModel) -> Unit) {
    return {
    }
}

fun PortalSenderFragment.initRv(){
    binding.rvSender.layoutManager =LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    binding.rvSender.setAdapter(adapter)
    try {
        val animator: SimpleItemAnimator? = (binding.rvSender.getItemAnimator() as SimpleItemAnimator?)
        // If the cast gives null, the !! throws, and the catch below absorbs it. Turning off
        // change animations stops repeated row updates from cross-fading.
        animator!!.supportsChangeAnimations = false
        Log.d("zvett", "initRv: disable Animation")
    } catch (t: Throwable) {
        // No animator, or not a SimpleItemAnimator: keep the defaults
    }
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Every insertion, at any index, scrolls the list back to the first row.
            binding.rvSender.scrollToPosition(0)
        }
    })
}

/**
 * The view is left alone while position is -1.
 */
fun PortalSenderFragment.updateItem(fileModel: FileModel) {
    if (position != -1) {
        // The notify runs later on handle's thread, so the position and payload are captured now.
        val pos = position
        handle.post {
            if (fileModel.isStatusTransfer != 5) {
                Log.d("zzzz1", "updateItem: " + fileModel.name + " " + fileModel.tokenFile)
            }
            adapter.notifyItemChanged(pos, UpdateFile(fileModel))
        }
    }
}
