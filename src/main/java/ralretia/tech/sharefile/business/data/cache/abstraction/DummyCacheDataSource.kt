package ralretia.tech.sharefile.business.data.cache.abstraction

/**
 * Template part of the data layer: nothing reads dummies from the cache.
 */
interface DummyCacheDataSource
