/*
 * Reads location data from LocationService, unwrapping each response to its body or throwing
 * HttpException on an error status.
 */
package br.com.velrerix.data.data_sources.location

import br.com.velrerix.data.network.service.LocationService

import retrofit2.HttpException

class LocationRemoteDataSourceImpl(private val service: LocationService) : LocationDataSource {
    /**
     * cep is forwarded as given, with no formatting or validation here.
     */
    override suspend fun searchCities(cep: String) =
        service.getAddressInfoFromCep(cep).let { if (it.isSuccessful) it.body()!! else throw HttpException(it) }

    /**
     * page and size are passed through with no bounds check.
     */
    override suspend fun getCountryList(page: Int, size: Int) =
        service.getCountryList(page, size).let { if (it.isSuccessful) it.body()!! else throw HttpException(it) }

    override suspend fun getStateList(page: Int, size: Int) = service.getStateList(page, size).let {
        if (it.isSuccessful) it.body()!! else throw HttpException(it)
    }
}
