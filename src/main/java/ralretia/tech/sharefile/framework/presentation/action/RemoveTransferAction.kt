/*
 * Removes a transfer by id through the view model's removeTransfer flow and hands each successful
 * result to a callback on the main thread.
 */
package ralretia.tech.sharefile.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.domain.TransferFile

suspend fun TransferViewModel.removeTransferAction(
    idTransfer: Int,
    onComplete: (TransferFile?) -> Unit
) {
    // Suspends until the flow completes, so onComplete may run once per Success emission, or never
    // if none arrives.
    removeTransfer.removeTransfer(idTransfer).collect {
        when (it) {
            is DataState.Success -> {
                withContext(Dispatchers.Main) {
                    onComplete(it.data)
                }
            }
        }

    }
}
