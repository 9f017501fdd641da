/*
 * A fun interface, so a lambda returning the count can implement it.
 */
package app.usecase6

/**
 * The feeling store as GetLastFeelingAnsweredCounter reads it.
 */
fun interface FeelingRepository {
    fun getLastAnsweredCount(): Int
}
