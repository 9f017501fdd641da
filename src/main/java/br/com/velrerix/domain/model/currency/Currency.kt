/*
 * Constant names must stay valid ISO 4217 codes, because formatting looks them up by name.
 */
package br.com.velrerix.domain.model.currency

/**
 * ISO 4217 code of an amount; Money formats with java.util.Currency by this name and falls back
 * to BRL for a name it does not know.
 */
enum class Currency {
    BRL,
    USD,
    EUR
}
