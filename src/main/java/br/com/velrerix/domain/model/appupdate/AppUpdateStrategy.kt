/*
 * Three update presentation modes, declared from most to least intrusive.
 */
package br.com.velrerix.domain.model.appupdate

/**
 * How the update is offered: a blocking prompt, a background download, or not now.
 */
enum class AppUpdateStrategy {
    IMMEDIATE,
    FLEXIBLE,
    LAZY,
}
