package ralretia.tech.sharefile.framework.presentation.action

import ralretia.tech.sharefile.business.data.DataState

internal class GetTransferByTokenPortComplete(
    private val state: DataState<Transfer?>,
    private val onComplete: (Transfer?) -> Unit
) {
    suspend fun run() {
        // Passes state.data without checking the state kind, so onComplete must accept null.
        onComplete(state.data)
    }
}
