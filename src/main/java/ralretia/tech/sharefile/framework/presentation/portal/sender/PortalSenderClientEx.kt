/*
 * Extension functions on PortalSenderFragment connect the transfer client's callbacks to the
 * fragment's mapFile, listTransferSession and the running totals in transferInfo.
 * initClientCallback registers file callbacks, a status listener and LiveData observers. File
 * events go through updateStatus and updateProgress into mapFile entries, and findSession,
 * updateItem and updateTime then refresh the list and the totals. Connection changes rewrite file
 * statuses and switch the reconnect buttons and the disconnect dialog, while syncData pushes
 * sessions and file models out.
 */
package ralretia.tech.sharefile.framework.presentation.portal.sender

import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.valriro.sharefile.core.TransFileCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileShareInfo
import ralretia.tech.sharefile.business.domain.TransferSessionModel
import ralretia.tech.sharefile.util.TransferSessionUtils
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.show
import ralretia.tech.sharefile.util.showDialogDisConnectRename

fun PortalSenderFragment.sendListSession(listTransferSession: List<TransferSessionModel>) {

    // The scope is not tied to the fragment's lifecycle; it polls every 100 ms and then sends each
    // session in list order.
    CoroutineScope(Dispatchers.Default).launch {
        // Wait until the client service is bound
        while (client == null){
            delay(100)
        }
        Log.d("send", "sendListSession: ")
        listTransferSession.forEach {
            client?.sendSessionTransferable(it)

        }
    }
}
fun PortalSenderFragment.initClientCallback() {

    // A null fileInfo is ignored. onSuccess forces status 1, which updateStatus turns into a full
    // progress bar. onFailure stores the last progress before the status the client reported.
    client?.setSendFileCallback(object : TransFileCallback<FileShareInfo> {
        override fun onStart(fileInfo: FileShareInfo?) {
            fileInfo?.let { updateStatus(it.tokenFile, it.isStatusTransfer) }
        }

        override fun onProgress(fileInfo: FileShareInfo?) {
            fileInfo?.let {
                updateProgress(it)

            }
        }

        override fun onSuccess(fileInfo: FileShareInfo?) {
            fileInfo?.let { updateStatus(it.tokenFile, 1) }
        }

        override fun onFailure(t: Throwable?, fileInfo: FileShareInfo?) {
            fileInfo?.let {
                updateProgress(it)
                updateStatus(it.tokenFile, it.isStatusTransfer)
            }
        }

    })

    // Status 3 also cancels that file on the client before the status is stored.
    client?.setFileStatusListener { tokenFile, i ->
        if (i == 3) {
            client?.cancelFile(tokenFile)
        }
        updateStatus(tokenFile, i)
    }

    // Removing earlier observers first keeps a repeated call from stacking duplicate observers on
    // the view lifecycle.
    client?.connectStatus?.removeObservers(viewLifecycleOwner)
    client?.connectStatus?.observe(viewLifecycleOwner, Observer {
        // Only the exact string status_success counts as online. Any other non-empty value counts
        // as offline and is still passed to navDisConnect.
        if (it.isNullOrEmpty()) return@Observer
        isOnline = it == "status_success"
        listTransferSession.forEach { s ->
            s.onlineStatus = isOnline
        }
        navDisConnect(it)
        upDateViewButtonReconnect(isOnline)
        if (!isOnline) {
            client?.stopSend()
            // Pause every file that is still pending or in progress
            kotlin.runCatching {
                for ((key, v) in mapFile) {
                    if (v.isStatusTransfer == 5 || v.isStatusTransfer == 0 || v.isStatusTransfer == 4) {
                        v.isStatusTransfer = 2
                    }
                }
            }
        } else {
            // On reconnect, files set to 2 go back to 0, which reverses the offline step. Other
            // statuses are left as they are.
            for ((key, v) in mapFile) {
                if (v.isStatusTransfer == 2) {
                    v.isStatusTransfer = 0
                }
            }
        }
        adapter.notifyDataSetChanged()
    })
    // The profile is copied into otherProfile, which syncData reads, and into both profile fields
    // of every session.
    client?.othersProfile?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
        otherProfile = it
        listTransferSession.forEach { s ->
            s.receiverProfile = it
            s.otherProfile = it
        }
        adapter.notifyDataSetChanged()
    })
    // Only receiver type 29 triggers sending the sessions.
    client?.receiverType {
        if (it == 29) {
            sendListSession(listTransferSession)
        }
    }


}

/**
 * Exactly one of the two buttons is visible: btnConnect when online, btnConnectRed otherwise.
 */
fun PortalSenderFragment.upDateViewButtonReconnect(online: Boolean) = binding.apply {
    if (online) {
        btnConnect.show()
        btnConnectRed.gone()
    } else {
        btnConnect.gone()
        btnConnectRed.show()
    }
}

fun PortalSenderFragment.navDisConnect(it: String) {

    // A second dialog is not opened while one is showing. Every status other than
    // status_disconnect dismisses it.
    if (it == "status_disconnect") {
        dialogDisconnect?.let {
            if (it.isShowing) {
                return
            }
        }
        dialogDisconnect = context?.let {
            // Its callback saves the file models and then navigates with 3 and tokenPort.
            it.showDialogDisConnectRename(true,lifecycle) {
                updateDataBaseFileModel()

                safeNav(
                    R.id.portalSenderFragment,
                    PortalSenderFragmentDirections.actionPortalSenderFragmentToHostPotClientFragment(
                        3,
                        tokenPort
                    )
                )
            }

        }
    } else {
        runCatching {
            dialogDisconnect?.dismiss()
        }

    }
}

fun PortalSenderFragment.updateStatus(tokenFile: String, status: Int) {
    mapFile[tokenFile]?.let {
        // The return inside let leaves the whole function. So when the stored status is 3 or 2 and
        // the incoming status is 4, the item, the totals and the time are not refreshed.
        if (it.isStatusTransfer == 3 || it.isStatusTransfer == 2) {
            if (status == 4) {
                return
            }
        }
        it.isStatusTransfer = status
        if (status == 1) {
            it.progression = it.size
        }
        findSession(it.tokenransfer)
        updateItem(it)

    }
    // This also runs for tokens missing from mapFile. Passing false recomputes only total and
    // leaves beforeSize unchanged.
    getBeforeSize(tokenFile, false)
    updateTime()
}

fun PortalSenderFragment.updateProgress(fileShareInfo: FileShareInfo) {
    val fileSend = mapFile[fileShareInfo.tokenFile]
    // This runs before the map lookup, so transferInfo moves even for unknown tokens.
    updateTransferInfo(fileShareInfo)

    fileSend?.let {

        it.progression = fileShareInfo.progression.toFloat()
        it.size = fileShareInfo.size
        // A file already at status 1 keeps its full progress when a late progress event arrives.
        // Any other file becomes 5.
        if (it.isStatusTransfer != 1) {
            it.isStatusTransfer = 5
        } else {
            it.progression = it.size
        }
        Log.d("bbb", "updateImage: $it")

        findSession(fileShareInfo.tokenTransfer)
        updateItem(it)
    }

}

fun PortalSenderFragment.updateTransferInfo(fileShareInfo: FileShareInfo) {
    if (fileShareInfo.tokenFile != transferInfo.beforeTokenFile) {
        getBeforeSize(fileShareInfo.tokenFile)
    }
    val currentTotal = fileShareInfo.progression + transferInfo.beforeSize
    // Progress never goes down. If progress is 500 and an event gives 300 plus a beforeSize of
    // 100, it stays 500.
    if (currentTotal > transferInfo.progress) {
        transferInfo.progress = currentTotal
    }
    val percent = (fileShareInfo.progression / fileShareInfo.size)
    // Only take the speed while the file is between 5% and 95%
    if (fileShareInfo.speed > 0 && percent > 0.05f && percent < 0.95f) {
        transferInfo.speed = fileShareInfo.speed
    }
    // Remaining time is (total − progress) / speed. For example, 1000 left at a speed of 100 gives
    // 10. The last kept speed is used when this event's speed was skipped.
    transferInfo.time = ((transferInfo.total - transferInfo.progress) / transferInfo.speed).toLong()
    updateTime()

}

// Sums the sizes of files before the given one and the total of all files
fun PortalSenderFragment.getBeforeSize(
    tokenFile: String,
    isUpdateBeforeSize: Boolean = true,
) {
    // Files are walked in session order. nowIsTransfer turns false at the target file itself, so
    // the target and every later file count only toward sumTotal. Files with status 4 or 3 count
    // by their progression, the others by their size. Example: sizes 100, 200 and 300, the second
    // is the target, and the first has status 3 at 40. That gives beforeSize 40 and total 540. If
    // the token is absent, every file counts toward beforeSize.
    var sumLastProgress = 0f
    var sumTotal = 0f
    var nowIsTransfer = true
    val listFile = ArrayList<FileShareInfo>()
    listTransferSession.forEach { ts ->
        listFile.addAll(with(TransferSessionUtils) { ts.mapToList() })
    }
    listFile.forEach { fi ->
        Log.d(
            "zzzzvvzz",
            "getBeforeSize: ${fi.isStatusTransfer}  ${fi.name} ${fi.isStatusTransfer}",
          )
        if (fi.tokenFile == tokenFile) {
            Log.d("zzzz", "getBeforeSize123: ${tokenFile}  ${fi.tokenFile}")

            nowIsTransfer = false
        }

        if (fi.isStatusTransfer == 4 || fi.isStatusTransfer == 3) {
            Log.d("zzzvvzz", "getBeforeSize: can ${fi.name} ${fi.progression}")

            sumTotal += fi.progression
            if (nowIsTransfer) {
                sumLastProgress += fi.progression
            }
        } else {
            if (nowIsTransfer) {
                sumLastProgress += fi.size
            }
            sumTotal += fi.size

        }
    }

    if (isUpdateBeforeSize) {
        transferInfo.beforeSize = sumLastProgress
    }
    transferInfo.total = sumTotal
}

fun PortalSenderFragment.findSession(token: String) {
    // An empty or unmatched token leaves position and currentToken unchanged. The return on a
    // match ends the whole function.
    if (token == currentToken) return
    if (token.isNotEmpty()) {
        listTransferSession.forEachIndexed { index, transferSessionModel ->
            if (transferSessionModel.tokenSession == token) {
                position = index
                currentToken = token
                return
            }
        }
    }
}

fun PortalSenderFragment.syncData(onSuccess: () -> Unit = {}) {
    listTransferSession.forEach {
        transferViewModel.updateTransferSend(
            it.tokenSession,
            myProfile.name,
            otherProfile.name,
            otherProfile.avatarPos
        ) { s ->
            if (s != null) {
                Log.d("TransferSync", "subscribeObserver: ")

            }
        }

    }
    // onSuccess runs on Main only after every file model has been passed to syncFileModel.
    lifecycleScope.launch(Dispatchers.Default) {
        mapFile.forEach {
            client?.syncFileModel(it.value)
            Log.d("ClientService", "syncFileModel: 4  ${it.value.progression}")
        }
        withContext(Dispatchers.Main) {
            onSuccess()
        }

    }
}
