package br.com.velrerix.shared.feature.testimony.domain.model

/**
 * The kinds of testimony the church takes; the backend names each in lowercase ("family", ...).
 */
enum class TestimonyCategory {
    FAMILY, FINANCIAL, HEALTH, JOB, MINISTRY, SPIRITUAL, WEDDING, OTHER;

    companion object {
        /** An unknown name falls back to OTHER. */
        fun fromString(value: String): TestimonyCategory =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: OTHER
    }
}
