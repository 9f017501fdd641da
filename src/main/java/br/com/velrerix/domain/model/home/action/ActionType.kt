/*
 * Resolves a raw action string to an enum constant. find first matches the constant name in any
 * letter case, then falls back to each constant's alternative names, and returns null when neither
 * matches. findOrDefault swaps that null for a fallback constant.
 */
package br.com.velrerix.domain.model.home.action

import java.util.Locale

enum class ActionType(private val alternativeNames: List<String> = emptyList()) {
    AGENDA,
    BIBLE,
    BONUS_URL,
    BROWSER,
    CELLS,
    CHANGE_CHURCH,
    CONTACT,
    CREDIT_CARDS,
    DELETE_ACCOUNT,
    DONATIONS,
    DOWNLOADS,
    EVENTS,
    FEELING_HISTORY,
    GROUPS,
    HYMNAL,
    INSTITUTIONAL_PAGES(listOf("pages")),
    JOURNEY,
    KIDS,
    MY_KIDS,
    LIVES,
    LOGIN,
    LOGOUT,
    MEMBERSHIP_CARDS,
    NEWS,
    NOTES,
    NOTIFICATION,
    PRAYER_REQUEST,
    PREACHES,
    PRIVACY_POLICY,
    PROFILE,
    READINGS(listOf("reading_plans")),
    SHARE,
    SUBSCRIPTIONS,
    WHATSAPP,
    ABOUT_THE_APP,
    CELL_FINDER,
    UNKNOWN,
    UNKNOWN_SHORTCUT,
    HOME,
    MORE,
    FOLDERS,
    CHANGE_EMAIL,
    EVENT_TICKETS,
    READING,
    DALLATIX_SERIES,
    YOUTUBE,
    PAGE,
    TESTIMONY(listOf("testimonials")),
    JALLENO_ROOM;

    companion object Resolver {
        fun find(value: String): ActionType? {
            // Blank input, including only whitespace, skips both lookups and returns null.
            if (value.isBlank()) return null

            val type: ActionType = try {
                // Locale.ROOT keeps case mapping independent of the device language. valueOf
                // throws for unmatched names, and that exception becomes UNKNOWN.
                valueOf(value.uppercase(Locale.ROOT))
            } catch (e: IllegalArgumentException) {
                UNKNOWN
            }

            // A literal "unknown" also arrives here as UNKNOWN, so it goes on to the alias search
            // and ends as null.
            if (type != UNKNOWN) return type

            // Fall back to the alternative names of each action
            for (action in ActionType.entries)
                // Aliases are compared in lowercase, so "Reading_Plans" becomes "reading_plans"
                // and resolves to READINGS.
                if (value.lowercase(Locale.ROOT) in action.alternativeNames) return action

            return null
        }

        /**
         * For example, findOrDefault("xyz") gives UNKNOWN, and findOrDefault("", HOME) gives HOME.
         */
        fun findOrDefault(value: String, default: ActionType = UNKNOWN): ActionType {
            return find(value) ?: default
        }
    }
}
