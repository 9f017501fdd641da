/*
 * Fetches address, country and state data from the location data source and maps it to domain
 * entities returned as Result.Success. Every call runs inside safeApiCall, so errors thrown by the
 * data source or a mapper are left to that wrapper. No HTTP status check is made here, because the
 * data source returns response models directly.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.location.LocationDataSource
import network.pagedlist.PagedListResponse
import br.com.velrerix.data.network.model.cell.location.AddressResponse
import br.com.velrerix.data.network.model.cell.location.CountryResponse
import br.com.velrerix.data.network.model.cell.location.StateResponse
import app.location.Address as AddressEntity
import app.location.Country as CountryEntity
import app.location.State as StateEntity
import c9.PagedList
import br.com.velrerix.data.network.util.safeApiCall
import data.LocationRepository
import app.mapper2.Mapper
import pagination.PagedListMapper

internal class LocationRepositoryImpl(
    private val locationRemoteDataSource: LocationDataSource,
    private val countryResponseToEntityMapper: PagedListMapper<CountryResponse, CountryEntity>,
    private val addressResponseToEntityMapper: Mapper<AddressResponse, AddressEntity>,
    private val stateResponseToEntityMapper: PagedListMapper<StateResponse, StateEntity>
) : LocationRepository {
    override suspend fun getAddressFromCep(cep: String): Result<AddressEntity> =
        safeApiCall {
            // The cep string is passed unchanged to searchCities, and the single response is
            // mapped to one address.
            val response = locationRemoteDataSource.searchCities(cep)
            val entity = addressResponseToEntityMapper.map(response)

            Result.Success(entity)
        }

    override suspend fun getCountryList(
        limit: Int,
        offset: Int
    ): Result<PagedList<CountryEntity>> =
        safeApiCall {
            // limit and offset are forwarded without checking, so keeping them in range is up to
            // the caller or the server.
            val response = locationRemoteDataSource.getCountryList(
                limit = limit,
                offset = offset
            )

            val entity = countryResponseToEntityMapper.map(response)

            Result.Success(entity)
        }

    override suspend fun getStateList(
        limit: Int,
        offset: Int
    ): Result<PagedList<StateEntity>> =
        safeApiCall {
            val response = locationRemoteDataSource.getStateList(
                limit = limit,
                offset = offset
            )

            // States go through their own PagedListMapper, giving a PagedList of StateEntity in
            // the same shape as the country list.
            val entity = stateResponseToEntityMapper.map(response)

            Result.Success(entity)
        }
}
