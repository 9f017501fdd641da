/*
 * Feature flags from the backend.
 */
package data

import kotlinx.coroutines.flow.Flow

/**
 * The app's feature flags, fetched when the flow is collected (FeatureFlagRepositoryImpl).
 */
interface FeatureFlagRepository {
    /**
     * Flags come as an untyped Any, so callers must cast them.
     */
    suspend fun getFeatureFlags(): Flow<Any>
}
