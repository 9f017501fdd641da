/*
 * Four urgency levels, declared from most urgent (VERY_HIGH) to least (LOW).
 */
package br.com.velrerix.domain.model.appupdate

/**
 * How urgent an available update is, from the version gap and the days it has been outdated.
 */
enum class AppUpdatePriority {
    VERY_HIGH,
    HIGH,
    MEDIUM,
    LOW,
}
