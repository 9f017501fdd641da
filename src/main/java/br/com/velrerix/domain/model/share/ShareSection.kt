/*
 * The sent value, not the constant name, reaches the server; DALLATIX sends preach and
 * DALLATIX_SERIES sends preach_series.
 */
package br.com.velrerix.domain.model.share

/**
 * The app section a shared link points to; [value] is the section name sent with the share.
 */
enum class ShareSection(val value: String) {
    APP("app"),
    DALLATIX("preach"),
    DALLATIX_SERIES("preach_series"),
    DONATION("donation"),
    DOWNLOAD("download"),
    EVENT("event"),
    LIVE("live"),
    NEWS("news"),
    READING_PLAN("reading_plan")
}
