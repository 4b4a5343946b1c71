/*
 * Room DAO with suspend insert, delete, update and read calls on dummy_entity, so callers must run
 * them from coroutines.
 */
package ralretia.tech.sharefile.framework.datasource.cache.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ralretia.tech.sharefile.framework.datasource.cache.model.DummyEntity

@Dao
interface DummyDao {

    /**
     * Inserting an entity whose primary key already exists replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addDummy(dummy: DummyEntity)

    @Delete
    suspend fun removeDummy(dummy: DummyEntity)

    @Query("SELECT * FROM dummy_entity WHERE id = :id")
    suspend fun getDummyById(id: Int): DummyEntity

    /**
     * Room matches the row by primary key; an entity with no matching row changes nothing.
     */
    @Update
    suspend fun updateDummy(dummy: DummyEntity)

    @Query("SELECT * FROM dummy_entity")
    suspend fun getDummies(): List<DummyEntity>
}
