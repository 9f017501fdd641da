/*
 * Three layouts the home screen can take, plus UNKNOWN.
 */
package br.com.velrerix.domain.model.home.menu

/**
 * Layout of the home screen; an unrecognised server value maps to PRO (HomeResponseMapper).
 */
enum class HomeType {
    PRO,
    LITE,
    STARTER,
    UNKNOWN
}
