/*
 * Two values that choose between the sent and the scheduled feeling history tabs.
 */
package br.com.velrerix.presentation.feeling.feeling_history.screens.home.components

/**
 * Which history tab a FeelingHistoryList shows: the notifications sent or the ones scheduled.
 */
enum class FeelingHistoryCustomBarTypeEnum {
    NOTIFICATION,
    SCHECDULER,
}
