package ralretia.tech.sharefile.business.data.network.abstraction

/**
 * Template part of the data layer: nothing fetches dummies over the network.
 */
interface DummyNetworkDataSource
