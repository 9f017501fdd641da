package app.di

import br.com.velrerix.data.data_sources.kids.KidsDataSource
import br.com.velrerix.data.data_sources.kids.KidsRemoteDataSourceImpl
import br.com.velrerix.data.network.service.KidsService
import network.ApiClient
import org.koin.dsl.module

/**
 * Part P12 (kids ministry): definitions for the kids classes in the build.
 */
val p12Module = module {
    single<KidsService> { ApiClient.createService(KidsService::class.java) }
    single<KidsDataSource> { KidsRemoteDataSourceImpl(get()) }
}
