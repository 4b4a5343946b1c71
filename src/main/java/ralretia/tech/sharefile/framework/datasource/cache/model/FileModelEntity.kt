package ralretia.tech.sharefile.framework.datasource.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table FileModelEntity, read and written by FileDao_Impl in this constructor's order.
 */
@Entity
data class FileModelEntity(
    @PrimaryKey(autoGenerate = true) val idDatabase: Long,
    val id: Long,
    val idFolder: Long,
    val type: Int,
    val typeDoc: String?,
    val name: String,
    val uri: String,
    val path: String,
    val size: Float,
    val duration: Long,
    @ColumnInfo(name = "packagename") val packageName: String?,
    val timeCreated: Long,
    @ColumnInfo(name = "tokenTransfer") val tokenransfer: String,
    val tokenPorts: String,
    val tokenFile: String,
    val idTransfer: Long,
    val isStatusTransfer: Int,
    val linkThumb: String,
    val progression: Float
)
