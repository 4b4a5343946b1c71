/*
 * A class with no members; AppDatabase registers no type converters.
 */
package ralretia.tech.sharefile.framework.datasource.cache.database

class DataConverter
