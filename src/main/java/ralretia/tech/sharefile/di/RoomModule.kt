/*
 * Opens the single Room database and hands its DAOs to Hilt.
 */
package ralretia.tech.sharefile.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ralretia.tech.sharefile.framework.datasource.cache.database.AppDatabase

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {
    /**
     * With fallbackToDestructiveMigration, a stored version that differs from the schema version
     * and has no migration makes Room drop and recreate every table, losing all stored history.
     */
    @Singleton
    @Provides
    fun provideDb(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Unscoped, but AppDatabase caches each DAO, so every call returns the same object.
     */
    @Provides
    fun provideDummyDao(db: AppDatabase) = db.dummyDao()

    @Provides
    fun provideFileDao(db: AppDatabase) = db.fileDao()

    @Provides
    fun provideTransferDao(db: AppDatabase) = db.transferDao()
}
