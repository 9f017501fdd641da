/*
 * Serves nomenclature records from the local database and refreshes that database from the remote
 * source when the last recorded update is missing or at least twelve hours old. refreshCache
 * checks staleness against a stored timestamp, fetches and maps the remote list inside
 * safeApiCall, inserts the mapped rows, and only then saves the new update time. A failed fetch
 * therefore leaves the old timestamp, and the next call tries again.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureSource
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureRemoteDataSource
import br.com.velrerix.data.network.model.nomenclature.NomenclatureResponse
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import data.NomenclatureRepository
import nomenclature.Nomenclature
import app.mapper2.CellMembersMapper as ListMapper
import app.mapper2.Mapper
import nomenclature.NomenclatureDao
import nomenclature.model.NomenclatureEntity
import java.util.Calendar
import java.util.Date

class NomenclatureRepositoryImpl(
  private val nomenclatureRemoteDataSource: NomenclatureRemoteDataSource,
  private val nomenclatureLocalDataSource: NomenclatureSource,
  private val nomenclatureDao: NomenclatureDao,
  private val nomenclatureResponseToEntityPagedListMapper: ListMapper<NomenclatureResponse, Nomenclature>,
  private val nomenclatureTableToEntityMapper: Mapper<NomenclatureEntity, Nomenclature>,
  private val nomenclatureEntityToTableMapper: ListMapper<Nomenclature, NomenclatureEntity>,
) : NomenclatureRepository {
  override suspend fun getNomenclatureBy(type: NomenclatureType): Nomenclature? {
    val nomenclatureEntity =
      nomenclatureDao.getByField(
        field = type.name.lowercase(),
      )

    return if (nomenclatureEntity != null) {
      nomenclatureTableToEntityMapper.map(nomenclatureEntity)
    } else {
      null
    }
  }

  override suspend fun refreshCache() {
    if (!isCacheStale()) return

    val result = getNomenclaturesFromRemote()

    if (result !is Result.Success) return

    saveNomenclatures(result.data)

    // This is written after the insert, so if saving throws, the timestamp is not advanced.
    nomenclatureLocalDataSource.setUpdateTime(Date().time)
  }

  private suspend fun getNomenclaturesFromRemote() =
    safeApiCall {
      val response = nomenclatureRemoteDataSource.getNomenclatures()

      Result.Success(
        data = nomenclatureResponseToEntityPagedListMapper.map(response.objects),
      )
    }

  private fun isCacheStale(): Boolean {
    val lastFetch = nomenclatureLocalDataSource.getUpdateTime()

    // A stored time of zero means no fetch was ever recorded, so the cache counts as stale.
    if (lastFetch != 0L) {
      val fetchTime = Calendar.getInstance()
      fetchTime.timeInMillis = lastFetch
      fetchTime.add(Calendar.HOUR_OF_DAY, 12)

      // For example, a fetch at 08:00 stays fresh until 20:00. At exactly 20:00 after() is false,
      // so the cache is stale.
      if (fetchTime.after(Calendar.getInstance())) {
        return false
      }
    }

    return true
  }

  private suspend fun saveNomenclatures(list: List<Nomenclature>) {
    nomenclatureDao.insert(nomenclatureEntityToTableMapper.map(list).toTypedArray())
  }
}
