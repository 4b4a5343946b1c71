/*
 * Forwards to the wrapped collector only FileModel values whose type is 5, in arrival order, and
 * drops all others silently.
 */
package ralretia.tech.sharefile.framework.presentation.history.adapter

import kotlinx.coroutines.flow.FlowCollector
import ralretia.tech.sharefile.business.domain.FileModel

class CollapseDataFilterCollector3(
    val collector: FlowCollector<FileModel>
) : FlowCollector<FileModel> {
    override suspend fun emit(value: FileModel) {
        // The class number 3 and the accepted type 5 differ, so don't match them up by name.
        if (value.type == 5) {
            collector.emit(value)
        }
    }
}
