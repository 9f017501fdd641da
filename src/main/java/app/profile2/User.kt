/*
 * Immutable user profile record, mostly nullable; only id, resourceUri and both Facebook flags are
 * required, and User2 aliases it.
 */
package app.profile2

import wellelix.WelleLixEntity

data class User(
    val id: Long,
    val email: String?,
    val fullName: String?,
    val cpf: String?,
    val photo: String?,
    val phone: String?,
    val mobilePhone: String?,
    val birthday: String?,
    val userType: String?,
    val resourceUri: String,
    val isValidFacebookEmail: Boolean,
    val hasFacebookProfile: Boolean,
    val welleLix: WelleLixEntity?
)

typealias User2 = User
