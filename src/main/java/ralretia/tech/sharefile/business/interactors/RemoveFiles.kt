/*
 * Collects the bulk-deletion flow from RemoveFile and calls a callback with no arguments on the
 * main dispatcher once Success arrives.
 */
package ralretia.tech.sharefile.business.interactors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

import ralretia.tech.sharefile.business.data.DataState
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.interactors.RemoveFile

internal suspend fun removeFiles(
    removeFile: RemoveFile,
    files: List<FileModel>,
    onComplete: () -> Unit
) {
    removeFile.removeFiles(files).collect {
        // Every state, including Loading, switches to the main dispatcher before the Success check
        // is made.
        withContext(Dispatchers.Main)
        {
            if (it is DataState.Success) {
                onComplete()
            }
        }
    }
}
