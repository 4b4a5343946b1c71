/*
 * Room queries on the FileModelEntity table: insert, delete and update one entity, and selects by
 * row key, file token, port token, session id, or session id with type.
 */
package ralretia.tech.sharefile.framework.datasource.cache.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import ralretia.tech.sharefile.framework.datasource.cache.model.FileModelEntity

@Dao
interface FileDao {
    @Insert
    suspend fun addFile(fileModelEntity: FileModelEntity)

    /**
     * Delete and update match rows by the primary key idDatabase, so the entity passed must carry
     * the key of a stored row; when none matches, nothing changes.
     */
    @Delete
    suspend fun removeFile(fileModelEntity: FileModelEntity)

    @Update
    suspend fun updateFile(fileModelEntity: FileModelEntity)

    @Query("SELECT * FROM FileModelEntity")
    suspend fun getFile(): List<FileModelEntity>

    @Query("SELECT * FROM FileModelEntity WHERE idDatabase = :id")
    suspend fun getFileById(id: Long): FileModelEntity?

    @Query("SELECT * FROM FileModelEntity WHERE tokenFile = :token")
    suspend fun getFileByTokenFile(token: String): FileModelEntity?

    @Query("SELECT * FROM FileModelEntity WHERE tokenPorts = :key")
    suspend fun getFileInPorts(key: String): List<FileModelEntity>

    /**
     * Returns an empty list when the session has no files.
     */
    @Query("SELECT * FROM FileModelEntity WHERE idTransfer = :token")
    suspend fun getFileByIdTransfer(token: Long): List<FileModelEntity>

    @Query("SELECT * FROM FileModelEntity WHERE type = :typeToken AND idTransfer = :token")
    suspend fun getFileByType(token: Long, typeToken: Int): List<FileModelEntity>
}
