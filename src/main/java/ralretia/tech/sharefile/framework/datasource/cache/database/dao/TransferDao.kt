/*
 * Room queries on the Transfer table: insert, delete and update one session, list all of them, and
 * select by row key, session token, direction, status or port token.
 */
package ralretia.tech.sharefile.framework.datasource.cache.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import ralretia.tech.sharefile.framework.datasource.cache.model.TransferFileEntity

@Dao
interface TransferDao {
    @Insert
    suspend fun addTransfer(transferFileEntity: TransferFileEntity)

    /**
     * Delete and update match on the primary key idTransfer, so an entity whose key matches no
     * stored row changes nothing.
     */
    @Delete
    suspend fun removeTransfer(transferFileEntity: TransferFileEntity)

    @Update
    suspend fun updateTransfer(transferFileEntity: TransferFileEntity)

    @Query("SELECT * FROM Transfer")
    suspend fun getTransferFile(): List<TransferFileEntity>

    /**
     * The parameter is an Int compared with the INTEGER idTransfer column, so keys beyond Int
     * range cannot be requested here.
     */
    @Query("SELECT * FROM Transfer WHERE idTransfer = :id")
    suspend fun getTransferFileById(id: Int): TransferFileEntity?

    @Query("SELECT * FROM Transfer WHERE tokenTransfer = :tokeTransfer")
    suspend fun getTransferFileByTokeTransfer(tokeTransfer: String): TransferFileEntity?

    @Query("SELECT * FROM Transfer WHERE typeTransfer = :type ")
    suspend fun getTransferByType(type: Int): List<TransferFileEntity>

    @Query("SELECT * FROM Transfer WHERE isStatus = :status")
    suspend fun getTransferByStatus(status: Int): List<TransferFileEntity>

    @Query("SELECT * FROM Transfer WHERE tokenPorts = :tokenPort")
    suspend fun getTransferByTokenPort(tokenPort: String): List<TransferFileEntity>
}
