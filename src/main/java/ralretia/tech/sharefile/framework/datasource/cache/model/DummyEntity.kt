/*
 * Room table row backing Dummy, keyed by id.
 */
package ralretia.tech.sharefile.framework.datasource.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = DummyEntity.TABLE_NAME)
data class DummyEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val desc: String
) {
    /**
     * ID, NAME and DESC match the property names, which Room uses as column names by default.
     */
    companion object {
        const val TABLE_NAME = "dummy"
        const val ID = "id"
        const val NAME = "name"
        const val DESC = "desc"
    }
}
