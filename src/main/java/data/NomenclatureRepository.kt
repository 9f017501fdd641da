package data

/**
 * The church's own names for the app's terms; NomenclatureRepositoryImpl implements it.
 */
interface NomenclatureRepository {
    suspend fun refreshCache()
}
