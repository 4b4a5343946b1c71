/*
 * Gives screens coroutine access to the transfer interactors. Each public method starts a job in
 * viewModelScope on Dispatchers.IO, runs one interactor or an action object that wraps it, and
 * hands the result to the caller's callback. The interactors are public constructor properties, so
 * action classes such as UpdateTransferSendAction can reach them through the view model they
 * receive. Jobs are cancelled with the view model's scope, so a callback may never run if the view
 * model is cleared first.
 */
package ralretia.tech.sharefile.framework.presentation.action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.HistoryModel
import ralretia.tech.sharefile.business.domain.TransferFile
import ralretia.tech.sharefile.business.interactors.AddTransfer
import ralretia.tech.sharefile.business.interactors.CancelFile
import ralretia.tech.sharefile.business.interactors.GetFileHistory
import ralretia.tech.sharefile.business.interactors.GetTransferByTokenPort
import ralretia.tech.sharefile.business.interactors.RemoveFile
import ralretia.tech.sharefile.business.interactors.RemovePort
import ralretia.tech.sharefile.business.interactors.RemoveTransfer
import ralretia.tech.sharefile.business.interactors.UpdateFile
import ralretia.tech.sharefile.business.interactors.UpdatePort
import ralretia.tech.sharefile.business.interactors.UpdateTransfer
import ralretia.tech.sharefile.business.interactors.getTransferByTokenPort
import ralretia.tech.sharefile.business.interactors.removeFiles

/**
 * The sessions and files in the database, on the screens' behalf: each call runs on IO and calls
 * back on the main thread.
 */
@HiltViewModel
class TransferViewModel @Inject constructor(
    val addTransfer: AddTransfer,
    val cancelFile: CancelFile,
    val removeFile: RemoveFile,
    val removePort: RemovePort,
    val removeTransfer: RemoveTransfer,
    val updatePort: UpdatePort,
    val updateFile: UpdateFile,
    val updateTransfer: UpdateTransfer,
    val getFileHistory: GetFileHistory,
    val getTransferByTokenPort: GetTransferByTokenPort
) : ViewModel() {

    /**
     * Returns the Job so the caller can cancel storing the session. The optional sendAva and
     * sessionSize default to 0 when the caller leaves them out.
     */
    fun addTransfer(
        data: List<FileModel>,
        tokenPort: String,
        token: String,
        sendName: String,
        receiverName: String,
        type: Int,
        isRetry: Boolean,
        sendAva: Int = 0,
        sessionSize: Int = 0,
        onComplete: (TransferFile?) -> Unit
    ): Job {
        // The caller's list may change while the session is stored.
        val files = data.toList()
        return viewModelScope.launch(Dispatchers.IO) {
            addTransfer.addTransfer(
                files, tokenPort, token, sendName, receiverName, type, isRetry, sendAva, sessionSize
            ).collect {
                // Loading and error states are dropped, so onComplete is not called for a store
                // that fails.
                if (it is DataState.Success) {
                    // withContext suspends collection until the callback returns, so callbacks for
                    // later emissions run in order on the main thread.
                    withContext(Dispatchers.Main) { onComplete(it.data) }
                }
            }
        }
    }

    fun updatePortPending(
        tokenPorts: String,
        listData: List<FileModel>,
        onComplete: (Any?) -> Unit
    ) = viewModelScope.launch(Dispatchers.IO) {
        // A new action object is built for each call and run at once through its invoke operator.
        // It gets this view model to reach the interactors; which thread onComplete runs on is
        // left to it.
        UpdatePortPendingAction(this@TransferViewModel, listData, tokenPorts, onComplete)()
    }

    fun getTransferByTokenPort(tokenPort: String, onComplete: (List<HistoryModel>?) -> Unit) =
        viewModelScope.launch(Dispatchers.IO) {
            // Because its first argument is the interactor, this call goes to the imported
            // top-level getTransferByTokenPort, not to this method. The cast takes what it
            // delivers to be a list of HistoryModel or null.
            @Suppress("UNCHECKED_CAST")
            getTransferByTokenPort(getTransferByTokenPort, tokenPort) { onComplete(it as List<HistoryModel>?) }
        }

    fun updateTransferSend(
        tokenTransfer: String,
        nameSend: String,
        nameReceiver: String,
        idAvatar: Int,
        onComplete: (Any?) -> Unit
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Suspends until the interactor's flow ends, so the job stays active for the whole update.
        UpdateTransferSendAction(this@TransferViewModel, tokenTransfer, nameSend, nameReceiver, idAvatar, onComplete)()
    }

    fun getFileHistory(
        typeTransfer: Int = GetFileHistory.ALL,
        onComplete: (List<HistoryModel>?) -> Unit
    ) = viewModelScope.launch(Dispatchers.IO) {
        // The default GetFileHistory.ALL selects the unfiltered history; any other value is passed
        // on as the transfer type to filter by.
        if (typeTransfer == GetFileHistory.ALL) {
            GetFileHistoryAll(this@TransferViewModel, onComplete).run()
        } else {
            GetFileHistoryByType(this@TransferViewModel, typeTransfer, onComplete).run()
        }
    }

    fun removeTransfer(idTransfer: Int, onComplete: (TransferFile?) -> Unit) =
        viewModelScope.launch(Dispatchers.IO) { removeTransferAction(idTransfer, onComplete) }

    /**
     * Like the token lookup above, this call goes to the imported top-level removeFiles, which
     * takes the RemoveFile interactor first.
     */
    fun removeFiles(files: List<FileModel>, onComplete: () -> Unit) =
        viewModelScope.launch(Dispatchers.IO) { removeFiles(removeFile, files, onComplete) }

    fun clearAllFileHistory(onClearCompleteSent: () -> Unit, onClearCompleteReceived: () -> Unit) =
        viewModelScope.launch(Dispatchers.IO) {
            // Separate callbacks for the sent history and the received history are handed to
            // ClearAllFileHistory.
            ClearAllFileHistory(this@TransferViewModel, onClearCompleteSent, onClearCompleteReceived).run()
        }
}
