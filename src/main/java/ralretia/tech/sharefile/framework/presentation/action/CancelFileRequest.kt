/*
 * Cancels one file by id through the view model's cancelFile use case and passes each successful
 * result's data to onComplete on the main thread.
 */
package ralretia.tech.sharefile.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

import ralretia.tech.sharefile.business.data.DataState

internal class CancelFileRequest(
    private val viewModel: TransferViewModel,
    private val idFile: Int,
    private val onComplete: (Any?) -> Unit
) {

    suspend fun run() {
        // Any state other than success is dropped without a callback.
        viewModel.cancelFile.cancelFile(idFile).collect { it ->
            if (it is DataState.Success){
                withContext(Dispatchers.Main) {
                    onComplete(it.data)
                }
            }
        }
    }

}
