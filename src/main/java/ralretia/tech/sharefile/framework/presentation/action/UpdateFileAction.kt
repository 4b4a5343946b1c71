/*
 * Saves an edited FileModel through the view model's updateFile flow and passes each successful
 * result to a callback on the main thread.
 */
package ralretia.tech.sharefile.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.domain.FileModel

suspend fun TransferViewModel.updateFileAction(
    fileModel: FileModel,
    onComplete: (FileModel?) -> Unit
){
    updateFile.updateFileModel(fileModel).collect {
        when (it) {
            is DataState.Success -> {
                // onComplete runs on Dispatchers.Main whatever dispatcher the caller collects on,
                // and emissions other than Success never reach it.
                withContext(Dispatchers.Main) {
                    onComplete(it.data)
                }
            }
        }
    }
}
