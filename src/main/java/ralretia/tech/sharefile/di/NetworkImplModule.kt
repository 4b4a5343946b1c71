/*
 * Binds the network contract to DummyNetworkDataSourceImpl over the DummyApi from RetrofitModule
 * and a DummyDtoMapper; being unscoped, each injection builds a new instance around the one
 * singleton DummyApi.
 */
package ralretia.tech.sharefile.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ralretia.tech.sharefile.business.data.network.abstraction.DummyNetworkDataSource
import ralretia.tech.sharefile.framework.datasource.network.api.DummyApi
import ralretia.tech.sharefile.framework.datasource.network.implementation.DummyNetworkDataSourceImpl
import ralretia.tech.sharefile.framework.datasource.network.mappers.DummyDtoMapper

@Module
@InstallIn(SingletonComponent::class)
object NetworkImplModule {
    @Provides
    fun provideDummyNetworkDataSource(
        dummyApi: DummyApi,
        dummyDtoMapper: DummyDtoMapper
    ): DummyNetworkDataSource = DummyNetworkDataSourceImpl(dummyApi, dummyDtoMapper)
}
