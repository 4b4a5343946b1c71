package ralretia.tech.sharefile.framework.presentation.history.adapter

import kotlinx.coroutines.flow.Flow
import ralretia.tech.sharefile.business.domain.FileModel

/**
 * The card's five categories, by FileModel.type; the rules are those of ExpandDataFilter1..5.
 */
fun Flow<FileModel>.filterImages(): Flow<FileModel> = ExpandDataFilter1(this)

fun Flow<FileModel>.filterVideos(): Flow<FileModel> = ExpandDataFilter2(this)

fun Flow<FileModel>.filterMusics(): Flow<FileModel> = ExpandDataFilter3(this)

fun Flow<FileModel>.filterDocuments(): Flow<FileModel> = ExpandDataFilter4(this)

fun Flow<FileModel>.filterApks(): Flow<FileModel> = ExpandDataFilter5(this)
