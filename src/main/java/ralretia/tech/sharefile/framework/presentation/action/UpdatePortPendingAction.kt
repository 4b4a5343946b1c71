/*
 * Calls the model's updatePort.updatePortPending with the file list and token, and collects the
 * resulting flow so that onComplete receives successful results.
 */
package ralretia.tech.sharefile.framework.presentation.action

import ralretia.tech.sharefile.business.domain.FileModel

internal class UpdatePortPendingAction(private var model: TransferViewModel, private var listData: List<FileModel>, private var tokenPorts: String, val onComplete: (Any?) -> Unit) {
    suspend operator fun invoke() =
            model.updatePort.updatePortPending(  listData , tokenPorts).collect( UpdatePortPendingCollector( this))
}
