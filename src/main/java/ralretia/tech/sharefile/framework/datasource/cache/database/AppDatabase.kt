/*
 * Declares the Room database over the three entity tables and supplies one DAO per table, with the
 * DAO code generated by Room.
 */
package ralretia.tech.sharefile.framework.datasource.cache.database

import androidx.room.Database
import androidx.room.RoomDatabase
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.DummyDao
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.FileDao
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.TransferDao
import ralretia.tech.sharefile.framework.datasource.cache.model.DummyEntity
import ralretia.tech.sharefile.framework.datasource.cache.model.FileModelEntity
import ralretia.tech.sharefile.framework.datasource.cache.model.TransferFileEntity

@Database(
    entities = [DummyEntity::class, FileModelEntity::class, TransferFileEntity::class],
    version = 10,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dummyDao(): DummyDao
    abstract fun fileDao(): FileDao
    abstract fun transferDao(): TransferDao

    companion object {
        /**
         * File name for the database that the Room builder creates or opens.
         */
        const val DATABASE_NAME = "app_db"
    }
}
