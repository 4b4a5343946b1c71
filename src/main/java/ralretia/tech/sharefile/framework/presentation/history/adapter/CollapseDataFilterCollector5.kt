/*
 * Forwards to the wrapped collector FileModel values whose type is 6 or 3, in arrival order, and
 * drops all others silently.
 */
package ralretia.tech.sharefile.framework.presentation.history.adapter

import kotlinx.coroutines.flow.FlowCollector
import ralretia.tech.sharefile.business.domain.FileModel

class CollapseDataFilterCollector5(
    val collector: FlowCollector<FileModel>
) : FlowCollector<FileModel> {
    override suspend fun emit(value: FileModel) {
        // A value of type 3 or type 6 passes, while type 4, for example, does not.
        if (value.type == 6 || value.type == 3) {
            collector.emit(value)
        }
    }
}
