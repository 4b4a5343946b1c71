/*
 * Sends FileModel items into UpdateDataViewModel. Single items are routed by their type code, and
 * lists are reduced to de-duplicated key strings first.
 */
package ralretia.tech.sharefile.framework.presentation.send

import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.framework.presentation.action.UpdateDataViewModel

 /**
  * Types 1 to 6 each update their own collections, and types 4 and 6 use separate methods. Any
  * other code skips the when, and the item still reaches addDataSelect.
  */
 fun upDataViewModel(it:FileModel,updateDataViewModel: UpdateDataViewModel){
     when(it.type){
         1->{
             updateDataViewModel.upImageAll(it)
             updateDataViewModel.upImageFolder(it)
         }
         2->{
             updateDataViewModel.upVideoAll(it)
             updateDataViewModel.upVideoFolder(it)
         }
         3->{
             updateDataViewModel.upAppAll(it)
         }
         4->{
             updateDataViewModel.upDocAll(it)
         }
         5->{
             updateDataViewModel.upMusicFolder(it)
             updateDataViewModel.upMusicAll(it)
         }
         6->{
             updateDataViewModel.upApkAll(it)
         }
     }
     updateDataViewModel.addDataSelect(it)
 }
 /**
  * A null or empty list posts nothing. Otherwise both lists are de-duplicated, keeping the order
  * of first appearance. For example, idFolder values 5, 5, 7 give ["5", "7"].
  */
 fun updateListImage(filter:List<FileModel>?,updateDataViewModel: UpdateDataViewModel){
    if (!filter.isNullOrEmpty()){
        val uriListA = mutableListOf<String>()
        val uriListB = mutableListOf<String>()
        filter.forEach { itFile->
            uriListA.add(itFile.idFolder.toString()) // list folder
            uriListB.add(itFile.dateCreated) //list all
        }
        val uriSetB = uriListB.distinct()
        updateDataViewModel.upImageListFolderString(uriListA.distinct())
        updateDataViewModel.upImageListAllString(uriSetB)
    }
}
 /**
  * Follows the same steps as updateListImage, but posts to the video setters.
  */
 fun updateListVideo(filter:List<FileModel>?,updateDataViewModel: UpdateDataViewModel){
    if (!filter.isNullOrEmpty()){
        val uriListA = mutableListOf<String>()
        val uriListB = mutableListOf<String>()
        filter.forEach { itFile->
            uriListA.add(itFile.idFolder.toString()) // list folder
            uriListB.add(itFile.dateCreated) //list all
        }
        val uriSetB = uriListB.distinct()
        updateDataViewModel.upVideoListFolderString(uriListA.distinct())
        updateDataViewModel.upVideoListAllString(uriSetB)
    }
}
 /**
  * Only folder ids are de-duplicated here. Just the first item goes to upMusicAll, and the other
  * items are not passed on one by one.
  */
 fun updateListMusic(filter:List<FileModel>?,updateDataViewModel: UpdateDataViewModel){
    if (!filter.isNullOrEmpty()){
        val uriListA = mutableListOf<String>()
        filter.forEach { itFile->
            uriListA.add(itFile.idFolder.toString()) // list folder
        }
        updateDataViewModel.upMusicListFolderString(uriListA.distinct())
        updateDataViewModel.upMusicAll(filter[0])
    }
}
 /**
  * Only the first item is routed through upDataViewModel, so the rest of the list is ignored.
  */
 fun updateListNonFile(filter:List<FileModel>?,updateDataViewModel: UpdateDataViewModel){
    if (!filter.isNullOrEmpty()){
        upDataViewModel(filter[0],updateDataViewModel)
    }
}
