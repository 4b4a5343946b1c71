/*
 * Connects a file-transfer server's callbacks to the portal receiver screen, using extension
 * functions on PortalReceiverFragment. Incoming file lists become transfer sessions through
 * createTransferSession. Per-file start, progress, result and status events go to updateStatus and
 * updateProgress, which change the FileModel in mapFile, find its session row with findSession,
 * and recompute the overall totals through updateTransferInfo and getBeforeSize. Connection-status
 * updates switch the online flag, the dialogs and the reconnect buttons, and move file statuses
 * between waiting and ready. Every function reads and writes the fragment's shared mapFile,
 * mapSession, listSession, transferInfo, position and currentToken.
 */
package ralretia.tech.sharefile.framework.presentation.portal.receiver

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.valriro.sharefile.core.TransFileCallback
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.FileShareInfo
import ralretia.tech.sharefile.databinding.FragmnetPortalReceiverBinding
import ralretia.tech.sharefile.framework.presentation.splash.PortalTokenTracking
import ralretia.tech.sharefile.framework.presentation.splash.PortalTracking
import ralretia.tech.sharefile.util.TransferSessionUtils
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.show
import ralretia.tech.sharefile.util.showDialogDisConnectRename
import ralretia.tech.sharefile.util.showDialogFailSendConnect

/**
 * Must run once the view exists, because the observers are bound to viewLifecycleOwner; tokenPort
 * is copied from the server at the end, or set to an empty string when there is no server.
 */
fun PortalReceiverFragment.initServerCallback() {
    // The session is built on the callback's own thread, and only the adapter submission is posted
    // through handle.
    this.server?.setListReceiverCallback { files: List<FileShareInfo>, token: String, order: Int ->
        createTransferSession(token, files, order)
        handle.post {
            Log.d("HIDUASAAASS",token)
            adapter.submitList(listSession)
        }
    }
    // onStart, onSuccess and onFailure all pass the file's own status to updateStatus; a null
    // fileInfo is ignored.
    this.server?.setTransFileCallback(object : TransFileCallback<FileShareInfo> {
        override fun onStart(fileInfo: FileShareInfo?) {
            fileInfo?.let {
                updateStatus(it.tokenFile, it.isStatusTransfer)
            }
        }

        override fun onProgress(fileInfo: FileShareInfo?) {
            fileInfo?.let {
                // The receive uri and path are copied into the model before the progress update,
                // so the row knows the saved location as soon as bytes arrive.
                mapFile[fileInfo.tokenFile]?.let { model ->
                    model.uri = fileInfo.fileUriReceive
                    model.path = fileInfo.filePathReceive
                }
                updateProgress(fileInfo)
            }
        }

        override fun onSuccess(fileInfo: FileShareInfo?) {
            Log.d("success", "onSuccess: " + fileInfo)
            fileInfo?.let {
                updateStatus(it.tokenFile, it.isStatusTransfer)

            }
        }

        override fun onFailure(t: Throwable?, fileInfo: FileShareInfo?) {
            Log.d("success", "onFailure: " + fileInfo)
            fileInfo?.let {
                updateStatus(it.tokenFile, it.isStatusTransfer)

            }
        }


    })

    // The status is sent back to the server with setStatusFileReceive before the local model is
    // changed.
    this.server?.setFileStatusListener { token, status ->
        this.server?.setStatusFileReceive(token, status)
        Log.d("success", "initServerCallback: " + status)

        updateStatus(token, status)

    }

    // Old observers are removed first, so calling initServerCallback again for the same view does
    // not stack duplicate connectStatus observers.
    this.server?.connectStatus?.removeObservers(viewLifecycleOwner)
    this.server?.connectStatus?.observe(viewLifecycleOwner) {
        Log.d("online", "initClientCallback: " + it)
        // Null or empty values are skipped; only "status_success" counts as online, and any other
        // value sets every session offline.
        if (it.isNullOrEmpty()) return@observe
        isOnline = it == "status_success"
        listSession.forEach {
            it.onlineStatus = isOnline
        }
        if (it == "status_disconnect") {
            // The disconnect dialog is not shown while the fail dialog is up, and the fail branch
            // below closes the disconnect dialog, so the failure dialog wins.
            if (dialogDisconnect?.isShowing != true && dialogConnectFail?.isShowing != true) {
                dialogQR?.dismiss()

                dialogDisconnect = context?.showDialogDisConnectRename(
                    false, lifecycle
                ) {
                    showQr()
                }
            }
        }
        if (it == "status_fail") {
            if (dialogConnectFail?.isShowing != true) {
                dialogDisconnect?.dismiss()
                dialogQR?.dismiss()

                dialogConnectFail = context?.showDialogFailSendConnect(lifecycle, onCancel = {
                }) {
                    popToHome()
                }
            }

        }
        upDateViewButtonReconnect(isOnline)
        // Status codes: 0 ready, 2 waiting for connection, 4 and 5 in progress
        if (isOnline) {
            // Online moves waiting files (2) back to 0, and offline moves 0, 4 and 5 to 2;
            // statuses 1 and 3 are left alone. For example, a file at 5 that loses the connection
            // becomes 2, then 0 after reconnecting, not 5.
            mapFile.values.forEach { model ->
                if (model.isStatusTransfer == 2) {
                    model.isStatusTransfer = 0
                }
            }
            // Dismiss errors are swallowed so the status handling always goes on to refresh the
            // list.
            try {
                dialogDisconnect?.dismiss()
            } catch (_: Throwable) {
            }
        } else {
            mapFile.values.forEach { model ->
                if (model.isStatusTransfer == 5 ||
                    model.isStatusTransfer == 0 ||
                    model.isStatusTransfer == 4
                ) model.isStatusTransfer = 2
            }
        }
        // A full refresh is used because any number of rows may have changed status.
        adapter.notifyDataSetChanged()

    }
    // The received profile is set as both the sender and the other profile on every existing
    // session; sessions created later pick it up through otherProfile.
    this.server?.othersProfile?.observe(viewLifecycleOwner) {
        otherProfile = it
        listSession.forEach { e ->
            e.senderProfile = it
            e.otherProfile = it
            e.onlineStatus = isOnline
        }
        adapter.notifyDataSetChanged()

    }
    this.tokenPort = this.server?.tokenPort ?: ""
}

fun PortalReceiverFragment.createTransferSession(
    token: String,
    list: List<FileShareInfo>,
    index: Int
) {
    // Only the first callback for a token builds a session and adds its file sizes to
    // transferInfo.total; later callbacks with the same token only update the index and the sort.
    var session = mapSession[token]
    if (session == null) {
        val mapToFileModel = mutableListOf<FileModel>()
        list.forEach { file ->
            transferInfo.total += file.size
            val fileModel = with(TransferSessionUtils) { file.mapToFileModel(token) }
            // New files start ready (0) when connected and waiting (2) when not.
            if (isOnline) {
                fileModel.isStatusTransfer = 0
            } else {
                fileModel.isStatusTransfer = 2
            }
            mapFile[file.tokenFile] = fileModel
            mapToFileModel.add(fileModel)
        }
        Log.d("zzzz", "createTransferSession: " + index)
        session = with(TransferSessionUtils) { mapToFileModel.mapToTransferSession(token) }
        session.onlineStatus = isOnline
        session.receiverProfile = myProfile
        session.senderProfile = otherProfile
        session.otherProfile = otherProfile
        this.mapSession[token] = session
        this.listSession.add(session)
        // addTransfer is posted to the main looper; its callback saves a tracking entry to prefs
        // when it gets a non-null result.
        Handler(Looper.getMainLooper()).post {
            transferViewModel.addTransfer(
                data = mapToFileModel,
                tokenPort = tokenPort,
                token = token,
                sendName = session.senderProfile.name,
                receiverName = session.receiverProfile.name,
                type = 2,
                isRetry = false,
                sendAva = session.senderProfile.avatarPos
            ) {
                if (it != null) {
                    val portalTracking = prefUtil.portalTracking
                    portalTracking.add(
                        PortalTracking(
                            "ReceiverPortal_", it.tokenTransfer
                        )
                    )
                    prefUtil.portalTracking = portalTracking
                    val tokePortalTracking = prefUtil.tokePortalTracking
                    if (tokePortalTracking.isNotEmpty()) {
                        // A token-tracking entry is added only when none matches this fragment's
                        // tokenPort, although the added entry carries the result's tokenPorts.
                        if(tokePortalTracking.find { it.tokenPortal == this@createTransferSession.tokenPort } ==null) {
                            try {
                                tokePortalTracking.add(
                                    PortalTokenTracking(
                                        "ReceiverPortal_", it.tokenPorts
                                    )
                                )
                            } catch (_: Throwable) {
                            }
                        }
                    } else {
                        tokePortalTracking.add(
                            PortalTokenTracking(
                                "ReceiverPortal_", it.tokenPorts
                            )
                        )
                    }
                    prefUtil.tokePortalTracking = tokePortalTracking
                }
            }
        }

    }
    // After sorting, currentToken is cleared so that findSession looks up the row position again
    // instead of trusting a stale index.
    session.index = index
    if (this.listSession.size > 1) {
        listSession.sortBy { it.index }
        currentToken = ""
    }
}

/**
 * A file that is waiting (2) or at 3 is not moved to 4. Status 1 fills progression to the full
 * size.
 */
fun PortalReceiverFragment.updateStatus(tokenFile: String, status: Int) {
    val model = mapFile[tokenFile]
    model?.let {
        if ((model.isStatusTransfer == 3 || model.isStatusTransfer == 2) && status == 4) return
        model.isStatusTransfer = status
        if (status == 1) {
            model.progression = model.size
        }
        val tksession = model.tokenransfer
        findSession(tksession)
        updateItem(model)
    }

    // The totals are refreshed with isUpdateBeforeSize false: beforeSize is kept, and the scan
    // runs only when the file differs from the last one seen.
    server?.getFileShareInfo(tokenFile)?.let {
        updateTransferInfo(
            it, false
        )
    }
}

fun PortalReceiverFragment.updateProgress(fileShareInfo: FileShareInfo) {
    val model = mapFile[fileShareInfo.tokenFile]
    model?.let {
        // The totals update before the freeze check, so files at 3 or 1 still count toward overall
        // progress but their row values stay fixed.
        updateTransferInfo(fileShareInfo)
        if (model.isStatusTransfer == 3 || model.isStatusTransfer == 1) return
        model.progression = fileShareInfo.progression.toFloat()
        model.size = fileShareInfo.size

        if (model.isStatusTransfer != 1)
            model.isStatusTransfer = 5
        else model.progression = model.size
        Log.d("bbb", "updateImage: " + model)
        try {
            val tksession = fileShareInfo.tokenTransfer
            findSession(tksession)
            updateItem(model)
        } catch (_: Throwable) {

        }
    }
}

fun PortalReceiverFragment.updateTransferInfo(
    fileShareInfo: FileShareInfo,
    isUpdateBeforeSize: Boolean = true
) {
    if (fileShareInfo.tokenFile != transferInfo.beforeTokenFile || isUpdateBeforeSize) {
        getBeforeSize(fileShareInfo.tokenFile, isUpdateBeforeSize)

    }
    Log.d("vvvzzz", "updateTransferInfo: " + transferInfo.beforeSize)

    // Overall progress is the bytes of the files before this one plus this file's progress, and it
    // never goes down. For example, with beforeSize 300 and progression 50 it becomes 350, but if
    // progress is already 400 it stays 400.
    val currentProgression = transferInfo.beforeSize + fileShareInfo.progression
    if (currentProgression > transferInfo.progress) transferInfo.progress = currentProgression
    // A zero or negative speed keeps the last positive speed.
    if (fileShareInfo.speed > 0)
        transferInfo.speed = fileShareInfo.speed
    transferInfo.beforeTokenFile = fileShareInfo.tokenFile
    // Remaining time is the bytes left divided by speed, truncated by toLong. For example, total
    // 1000, progress 350 and speed 65 give 10.
    transferInfo.time = ((transferInfo.total - transferInfo.progress) / transferInfo.speed).toLong()
    updateTime()
}

// Sums the sizes of the files listed before the given one and of all files
fun PortalReceiverFragment.getBeforeSize(tokenFile: String, isUpdateBeforeSize: Boolean = true) {
    try {
        val files: MutableList<FileShareInfo> = mutableListOf()
        // Files are read across all sessions in listSession order, which is sorted by index once
        // there is more than one session.
        this.listSession.forEach {
            val mapToList = with(TransferSessionUtils) { it.mapToList() }
            files.addAll(mapToList)
        }
        var beforeSize = 0f; var total = 0f;
        var isBefore = true
        files.forEach {
            Log.d("zzzz", "getBeforeSize: " + tokenFile + "  " + it.tokenFile)

            // The flag flips before this file is added, so the file counts toward total but not
            // toward beforeSize; if the token is never found, beforeSize equals total.
            if (it.tokenFile == tokenFile) {
                isBefore = false
                Log.d("zzzz", "getBeforeSize123: " + tokenFile + "  " + it.tokenFile)

            }
            // Files at 4 or 3 count by bytes received rather than full size. For example, with A
            // (size 100), B (status 4, progression 50) and C (size 300), and C as the target,
            // beforeSize is 150 and total is 450.
            if (it.isStatusTransfer == 4 || it.isStatusTransfer == 3) {
                if (isBefore) beforeSize += it.progression
                total += it.progression
            } else {
                if (isBefore) beforeSize += it.size
                total += it.size
            }
        }
        if (isUpdateBeforeSize)
            transferInfo.beforeSize = beforeSize
        transferInfo.total = total
    } catch (_: Throwable) {
    }
}

fun PortalReceiverFragment.findSession(token: String) {
    // If the token is already current or empty, nothing changes; if no session matches, position
    // and currentToken keep their old values.
    if (token == currentToken || token.isNotEmpty() == false) return
    listSession.forEachIndexed { index, fileShareSession ->
        if (fileShareSession.tokenSession == token) {
            position = index
            currentToken = token
            return
        }

    }
}
/**
 * Shows the QR button when online and the other button when offline, then returns the binding.
 */
fun PortalReceiverFragment.upDateViewButtonReconnect(online: Boolean): FragmnetPortalReceiverBinding {
    return binding.apply {
        if(online){
            btnShowQr.show()
            btnShowRed.gone()
        }else {
            btnShowQr.gone()
            btnShowRed.show()
        }
    }
}
