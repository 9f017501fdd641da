/*
 * Retrofit interface with one GET whose whole JSON reply Gson maps to Nomenclatures.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.data_sources.nomenclature.Nomenclatures
import retrofit2.Response
import retrofit2.http.GET

/**
 * The church's own names for the app's terms (nomenclatures), all in one page.
 */
interface NomenclatureService {
    @GET("v1/nomenclature/")
    suspend fun getNomenclatures(): Response<Nomenclatures>
}
