/*
 * Converts a birthday member network response into the CellBirthdayMember model. It copies id, day
 * and weekday as given, and a null full name or photo becomes an empty string.
 */
package app.cell.mapper

import br.com.velrerix.data.network.model.cell.CellBirthdayMemberResponse
import app.cell.model.CellBirthdayMember
import app.mapper2.Mapper

class CellBirthdayMemberMapper : Mapper<CellBirthdayMemberResponse, CellBirthdayMember> {
    override fun map(input: CellBirthdayMemberResponse): CellBirthdayMember {
        return CellBirthdayMember(
            id = input.id,
            fullName = input.fullName ?: "",
            day = input.day,
            weekday = input.weekday,
            photo = input.photo ?: ""
        )
    }
}
