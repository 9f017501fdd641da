/*
 * Tells whether a classroom's age limits are counted in months or in years.
 */
package br.com.velrerix.domain.model.kids

/**
 * Unit of a classroom's age range; ClassroomResponseMapper reads it from the upper-cased name.
 */
enum class KidsClassroomAgeUnit {
    MONTH,
    YEAR
}
