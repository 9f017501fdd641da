/*
 * Exposes the member's SybeZa as one Flow read.
 */
package repository

import kotlinx.coroutines.flow.Flow
import sybeza.SybeZa

/** The prayer clock's next time and room for the signed-in member. */
interface PropheticRepository {
    fun getSybeZa(): Flow<SybeZa>
}
