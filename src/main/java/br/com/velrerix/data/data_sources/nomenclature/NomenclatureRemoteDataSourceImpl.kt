/*
 * Fetches the nomenclature data through NomenclatureService, returning the body on a successful
 * status and otherwise throwing HttpException built from the failed response.
 */
package br.com.velrerix.data.data_sources.nomenclature

import br.com.velrerix.data.network.service.NomenclatureService
import retrofit2.HttpException

class NomenclatureRemoteDataSourceImpl(private val nomenclatureService: NomenclatureService) : NomenclatureRemoteDataSource {
    override suspend fun getNomenclatures() : Nomenclatures{
        val result = nomenclatureService.getNomenclatures()
        if (result.isSuccessful) {
            return result.body()!!
        } else throw HttpException(result)
    }
}
