/*
 * Forwards to the wrapped collector FileModel values whose type is 4 or 7, in arrival order, and
 * drops all others silently.
 */
package ralretia.tech.sharefile.framework.presentation.history.adapter

import kotlinx.coroutines.flow.FlowCollector
import ralretia.tech.sharefile.business.domain.FileModel

class CollapseDataFilterCollector4(
    val collector: FlowCollector<FileModel>
) : FlowCollector<FileModel> {
    override suspend fun emit(value: FileModel) {
        // A value of type 4 or type 7 passes, while type 5, for example, does not.
        if (value.type == 4 || value.type == 7) {
            collector.emit(value)
        }
    }
}
