/*
 * Persists the in-app update prompt's check state.
 */
package data

/**
 * The stored state of the in-app update prompt: the day it was last checked and the days that have
 * passed since the update was first offered.
 */
interface AppUpdateRepository {
    /**
     * State is nullable, so callers must handle a missing record.
     */
    fun getState(): State?

    fun saveLastCheckedDay(day: Int)

    /**
     * Clearing removes both stored values together.
     */
    fun clearAppUpdateState()

    data class State(val lastCheckedDay: Int, val elapsedDays: Int)
}
