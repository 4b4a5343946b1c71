/*
 * Extension functions for the receiver fragment's file list: initRv sets up the RecyclerView, two
 * factories build click handlers for a FileModel, updateItem redraws one row through handle, and
 * syncData passes each tracked file to server and then refreshes its status. They share the
 * fragment's adapter, server, mapFile and position fields.
 */
package ralretia.tech.sharefile.framework.presentation.portal.receiver

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.framework.presentation.portal.adapter.TransferSessionAdapter
import ralretia.tech.sharefile.util.openFile

fun PortalReceiverFragment.initRv() {
    binding.rvSender.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    binding.rvSender.adapter = adapter
    // Disabling change animations stops rows from cross-fading on every notifyItemChanged that
    // updateItem triggers.
    try {
        (binding.rvSender.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        Log.d("zvett", "initRv: disable Animation")
    } catch (t: Throwable) {
        // the item animator is missing or not a SimpleItemAnimator; keep the default animations
    }

    // Any insertion, wherever it lands, scrolls to row 0 so the top of the list is shown; removals
    // and changes do not move the list.
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            binding.rvSender.scrollToPosition(0)
        }
    })

}

fun PortalReceiverFragment.getStatusClickListener(): (FileModel) -> Unit = { item: FileModel ->
    logEvent("ReceiverPortal_Cancelfile_tap")
    when (item.isStatusTransfer) {
        // Only statuses 0 and 5 react to the tap: status 3 goes to sendFileStatus, then
        // setStatusFileReceive, then updateStatus, in that order, and with server null only the
        // local update runs; any other status just logs the event.
        0, 5 -> {
            server?.sendFileStatus(item.tokenFile, 3)
            server?.setStatusFileReceive(item.tokenFile, 3)
            updateStatus(item.tokenFile, 3)
        }
    }
}

fun PortalReceiverFragment.getItemClickListener(): (FileModel) -> Unit = { item: FileModel ->
    if (item.isStatusTransfer == 1) {
        Log.d("openFile", "getItemClickListener: ${item.name}")
        // openFile needs a context, so a detached fragment skips the open; only files with status
        // 1 reach this point.
        context?.let {
            openFile(item, it) {
                // nothing to do once the file has been handed over
            }
        }
    }
}

fun PortalReceiverFragment.updateItem(fileModel: FileModel) {

    // A position of -1 skips the redraw.
    if (position != -1) {
        // The notify runs later on handle's thread, so the position and payload are captured now.
        val pos = position
        handle.post {
            // Status 5 is left out of the log only; the row is redrawn for every status.
            if(fileModel.isStatusTransfer != 5) {
                Log.d("zzzz", "updateItem: ${fileModel.name} ${fileModel.tokenFile}")
            }
            adapter.notifyItemChanged(pos, TransferSessionAdapter.UpdateFile(fileModel))
        }
    }
}



fun PortalReceiverFragment.syncData(){
    // Dispatchers.Default keeps syncFileModel off the main thread; each file's updateStatus
    // switches to Main and finishes before the next file is synced, and lifecycleScope cancels the
    // loop with the fragment's lifecycle.
    lifecycleScope.launch(Dispatchers.Default) {
        for(m in mapFile.values){
            server?.syncFileModel(m)
            withContext(Dispatchers.Main){
                updateStatus(m.tokenFile, m.isStatusTransfer)
            }
        }
    }
}
