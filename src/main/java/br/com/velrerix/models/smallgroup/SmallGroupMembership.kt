package br.com.velrerix.models.smallgroup

import br.com.velrerix.domain.model.smallgroup.SmallGroup
import com.google.gson.annotations.SerializedName

/**
 * One of the user's small-group memberships, as the membership-card list of VelreRixApi answers it.
 */
class SmallGroupMembership(
    @SerializedName("id") val id: Long,
    @SerializedName("approved") val approved: Boolean,
    @SerializedName("small_group") val smallGroup: SmallGroup,
)
