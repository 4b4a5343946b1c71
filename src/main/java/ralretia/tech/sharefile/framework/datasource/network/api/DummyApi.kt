package ralretia.tech.sharefile.framework.datasource.network.api

/**
 * Template part of the data layer: the Retrofit service with no calls, since nothing fetches
 * dummies.
 */
interface DummyApi
