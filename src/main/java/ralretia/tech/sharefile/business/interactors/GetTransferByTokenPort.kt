package ralretia.tech.sharefile.business.interactors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.interactors.GetTransferByTokenPort

internal suspend fun getTransferByTokenPort(
    port: GetTransferByTokenPort,
    tokenPort: String,
    onComplete: (Any?) -> Unit
) {
    // Only Success emissions reach onComplete, each on the Main dispatcher; other states are
    // dropped, so a flow with no Success never calls back.
    port.getTransferByTokenPort(tokenPort).collect {
        if (it is DataState.Success) {
            withContext(Dispatchers.Main) {
                onComplete(it.data)
            }
        }
    }
}
