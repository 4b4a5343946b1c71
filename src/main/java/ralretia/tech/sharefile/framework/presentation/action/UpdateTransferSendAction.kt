/*
 * Passes a transfer's token, sender and receiver names and avatar id to updateTransferSend, then
 * collects the resulting flow with UpdateTransferSendCollector.
 */
package ralretia.tech.sharefile.framework.presentation.action

internal class UpdateTransferSendAction(private var model: TransferViewModel, private var tokenTransfer: String, private var nameSend: String, private var nameReceiver: String, private var idAvatar: Int, val onComplete: (Any?) -> Unit) {
    /**
     * Suspends until that flow completes, since collect returns only then.
     */
    suspend operator fun invoke() =
        model.updateTransfer.updateTransferSend(tokenTransfer, nameSend, nameReceiver, idAvatar).collect( UpdateTransferSendCollector( this))
}
