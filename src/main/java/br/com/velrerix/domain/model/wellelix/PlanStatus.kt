/*
 * Only ACTIVE is listed; no other plan status is modelled.
 */
package br.com.velrerix.domain.model.wellelix

/**
 * Whether the church's plan is in force.
 */
enum class PlanStatus {
    ACTIVE
}
