package ralretia.tech.sharefile.framework.datasource.network.mappers

import javax.inject.Inject

/**
 * Template part of the data layer: no response is mapped, since nothing fetches dummies.
 */
class DummyDtoMapper @Inject constructor()
