/*
 * Constant names must equal the server's upper-cased argument types for a match.
 */
package br.com.velrerix.domain.model.home.action

/**
 * Kind of a home action argument; the mappers read it from the upper-cased type sent by the server.
 */
enum class ActionArgType {
    ID,
    URL,
    TITLE
}
