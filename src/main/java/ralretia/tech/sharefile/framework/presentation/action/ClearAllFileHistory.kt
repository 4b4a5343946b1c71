/*
 * Collects the type-1 history flow and then the type-2 history flow, giving each collector this
 * action.
 */
package ralretia.tech.sharefile.framework.presentation.action

internal class ClearAllFileHistory(
    val viewModel: TransferViewModel,
    val onClearCompleteSent: () -> Unit,
    val onClearCompleteReceived: () -> Unit
) {
    suspend fun run() {
        viewModel.getFileHistory.getFileHistory(1).collect(ClearAllSentCollector(this))
        // This starts only after the type-1 flow completes, because collect suspends until then.
        viewModel.getFileHistory.getFileHistory(2).collect(ClearAllReceivedCollector(this))
    }
}
