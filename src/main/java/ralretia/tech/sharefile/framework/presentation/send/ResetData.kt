/*
 * Clears the selection flag of every given file, then passes the files, grouped by type code, to
 * the matching update functions of the shared UpdateDataViewModel. Finally it hands the whole list
 * to addListDataSelect.
 */
package ralretia.tech.sharefile.framework.presentation.send

import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.framework.presentation.action.UpdateDataViewModel

fun resetData(listSelect: List<FileModel>, updateDataViewModel: UpdateDataViewModel) {
    // An empty list makes no call at all.
    if (listSelect.isNotEmpty()) {
        // Flags are cleared first, so every update call below receives files that are already
        // deselected.
        listSelect.forEach {
            it.isSelected = false
        }

        updateListImage(listSelect.filter { fileModel -> fileModel.type == 1 },
            updateDataViewModel)

        updateListVideo(listSelect.filter { fileModel -> fileModel.type == 2 },
            updateDataViewModel)

        updateListMusic(listSelect.filter { fileModel -> fileModel.type == 5 },
            updateDataViewModel)

        // Codes 6, 3 and 4 each go to updateListNonFile in a separate call, and a file with any
        // other code reaches only addListDataSelect. Example: types [1, 1, 4] give updateListImage
        // two files and the type-4 call one file, while the other calls get empty lists.
        updateListNonFile(listSelect.filter { fileModel -> fileModel.type == 6 },
            updateDataViewModel)

        updateListNonFile(listSelect.filter { fileModel -> fileModel.type == 3 },
            updateDataViewModel)

        updateListNonFile(listSelect.filter { fileModel -> fileModel.type == 4 },
            updateDataViewModel)

        updateDataViewModel.addListDataSelect(listSelect)
    }
}
