/*
 * Renaming a constant makes its stored rows read back as ERROR.
 */
package br.com.velrerix.domain.model.feeling

/**
 * State of a feeling history entry; an unknown stored name reads back as ERROR.
 */
enum class FeelingHistoryStatus {
    LOADING,
    SUCCESS,
    ERROR
}
