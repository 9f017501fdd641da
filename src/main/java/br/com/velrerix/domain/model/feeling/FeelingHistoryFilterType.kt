/*
 * Stored by name, so renaming a constant orphans the entries already stored.
 */
package br.com.velrerix.domain.model.feeling

/**
 * Which list a feeling history entry belongs to; stored by name (FeelingHistoryFilterTypeConverter).
 */
enum class FeelingHistoryFilterType {
    NOTIFICATION,
    SCHEDULER
}
