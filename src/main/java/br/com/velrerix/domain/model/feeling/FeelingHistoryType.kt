/*
 * Renaming a constant breaks reading entries stored under its old name.
 */
package br.com.velrerix.domain.model.feeling

/**
 * Kind of a feeling history entry; stored by name (FeelingHistoryTypeConverter).
 */
enum class FeelingHistoryType {
    RECURRENT,
    BLACKLIST
}
