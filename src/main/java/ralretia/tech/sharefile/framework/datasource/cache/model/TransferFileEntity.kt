package ralretia.tech.sharefile.framework.datasource.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table Transfer, read and written by TransferDao_Impl in this constructor's order.
 */
@Entity(tableName = "Transfer")
data class TransferFileEntity(
    @PrimaryKey(autoGenerate = true) val idTransfer: Long,
    val tokenPorts: String,
    @ColumnInfo(name = "tokenTransfer") val tokenransfer: String,
    val timeTransfer: Long,
    val amountFile: Long,
    val sizeTransfer: Float,
    val isStatus: Int,
    val nameDeviceSent: String,
    val nameDeviceReceiver: String,
    val typeTransfer: Int,
    val idAvatar: Int
)
