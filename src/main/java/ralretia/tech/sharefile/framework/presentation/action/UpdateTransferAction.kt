/*
 * Calls updateTransferSuccess for one transfer id and collects the flow, so onComplete receives
 * each successful TransferFile.
 */
package ralretia.tech.sharefile.framework.presentation.action

import ralretia.tech.sharefile.business.domain.TransferFile

internal class UpdateTransferAction(private var model: TransferViewModel, private var idTransferFile: Int, val onComplete: (TransferFile) -> Unit) {
    suspend operator fun invoke() =
        model.updateTransfer.updateTransferSuccess(  idTransferFile ).collect( UpdateTransferCollector( this))
}
