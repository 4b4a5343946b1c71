/*
 * Removes ports for a token through the view model's removePort flow and passes each successful
 * Int result to a callback on the main thread.
 */
package ralretia.tech.sharefile.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.business.data.DataState

suspend fun TransferViewModel.removePortAction(
    tokenPorts: String,
    onComplete: (Int?) -> Unit
) {
    removePort.removePort(tokenPorts).collect {
        // Only Success emissions reach onComplete; any other DataState is dropped without calling
        // it.
        when (it) {
            is DataState.Success -> {
                withContext(Dispatchers.Main) {
                    onComplete(it.data)
                }
            }
        }

    }
}
