/*
 * Adding a channel kind means adding a constant whose name matches the upper-cased type.
 */
package br.com.velrerix.domain.model.live

/**
 * A live channel's kind, from the channel's channel_type (LiveChannelMapper upper-cases it into
 * one of these names; a blank type is UNKNOWN).
 */
enum class LiveType {
    MULTIPLIER,
    YOUTUBE,
    UNKNOWN
}
