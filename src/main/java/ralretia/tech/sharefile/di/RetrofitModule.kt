/*
 * Builds one Retrofit instance from the base URL string and one DummyApi proxy from it.
 * Retrofit.Builder throws when that URL's path does not end in a slash, which would fail the first
 * injection of DummyApi.
 */
package ralretia.tech.sharefile.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.framework.datasource.network.api.DummyApi
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {
    /**
     * The base URL is the string setting dummy_api_base_url; nothing calls the service.
     */
    @Singleton
    @Provides
    fun provideRetrofit(@ApplicationContext context: Context): Retrofit =
        Retrofit.Builder().baseUrl(context.getString(R.string.dummy_api_base_url)).build()

    /**
     * A singleton, so every injection shares the one proxy object.
     */
    @Singleton
    @Provides
    fun provideDummyApi(retrofit: Retrofit): DummyApi = retrofit.create(DummyApi::class.java)
}
