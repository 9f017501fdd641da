/*
 * The base contract that the list and nullable mapper interfaces specialise.
 */
package app.mapper2

/**
 * Turns one input into one output; implemented by the app's data mappers.
 */
interface Mapper<I, O> {
    fun map(input: I): O
}
