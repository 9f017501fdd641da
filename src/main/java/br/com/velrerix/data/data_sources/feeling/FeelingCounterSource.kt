/*
 * A synchronous get and set pair over one Int, with no suspend functions.
 */
package br.com.velrerix.data.data_sources.feeling

/**
 * Where the count of feeling reminders since the last answer is kept.
 */
interface FeelingCounterSource {
    fun getLastAnsweredCounter(): Int
    fun setLastAnsweredCounter(counter: Int)
}
