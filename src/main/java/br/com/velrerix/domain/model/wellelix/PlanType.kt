/*
 * Callers compare against these constants to tell which plan a church has.
 */
package br.com.velrerix.domain.model.wellelix

/**
 * The church's plan, read from the plan's name; a name not listed here is UNKNOWN.
 */
enum class PlanType {
    UNKNOWN
}
