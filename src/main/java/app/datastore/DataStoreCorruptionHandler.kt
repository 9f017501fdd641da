/*
 * Adapts a lambda into a DataStore CorruptionHandler, so corrupted data is replaced by whatever
 * the lambda builds from the exception.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class DataStoreCorruptionHandler<T>(val produceNewData: (ex: CorruptionException) -> T) :
    CorruptionHandler<T> {
    override suspend fun handleCorruption(ex: CorruptionException) = produceNewData(ex)
}
