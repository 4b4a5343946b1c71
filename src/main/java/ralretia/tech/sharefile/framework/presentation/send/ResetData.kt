package ralretia.tech.sharefile.framework.presentation.send

import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.framework.presentation.action.UpdateDataViewModel

/**
 * Does nothing on an empty list, and then does not call addListDataSelect either.
 */
fun resetData(listSelect: List<FileModel>, updateDataViewModel: UpdateDataViewModel) {
    if (listSelect.isNotEmpty()) {
        // Selection is cleared first, so every updater below receives deselected models.
        listSelect.forEach {
            it.selected = false
        }

        updateListImage(listSelect.filter { fileModel -> fileModel.type == 1.toShort() },
            updateDataViewModel)

        updateListVideo(listSelect.filter { fileModel -> fileModel.type == 2.toShort() },
            updateDataViewModel)

        updateListMusic(listSelect.filter { fileModel -> fileModel.type == 5.toShort() },
            updateDataViewModel)

        // Types 6, 3 and 4 all go through updateListNonFile, one call per type.
        updateListNonFile(listSelect.filter { fileModel -> fileModel.type == 6.toShort() },
            updateDataViewModel)

        updateListNonFile(listSelect.filter { fileModel -> fileModel.type == 3.toShort() },
            updateDataViewModel)

        updateListNonFile(listSelect.filter { fileModel -> fileModel.type == 4.toShort() },
            updateDataViewModel)

        updateDataViewModel.addListDataSelect(listSelect)
    }
}
