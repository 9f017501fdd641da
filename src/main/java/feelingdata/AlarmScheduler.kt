/*
 * Declares the single call that schedules feeling reminder alarms.
 */
package feelingdata

/**
 * Sets the next feeling reminder alarms.
 */
interface AlarmScheduler {
    fun schedule()
}
