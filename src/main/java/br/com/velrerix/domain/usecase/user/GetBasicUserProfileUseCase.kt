/*
 * Builds a User2 copy of the session's basic user person, or returns null when the session holds
 * none.
 */
package br.com.velrerix.domain.usecase.user

import analytics.UserSession
import br.com.velrerix.models.WelleLix
import app.mapper2.Mapper
import app.profile2.User2
import wellelix.WelleLixEntity

class GetBasicUserProfileUseCase(
    private val welleLixMapper: @JvmSuppressWildcards Mapper<WelleLix, WelleLixEntity>?
) {
    /**
     * Facebook flags default to false when missing. welleLix stays null when the person has none
     * or no mapper was supplied.
     */
    fun getBasicUserProfile(): User2? = UserSession.getInstance().run {
        // The return inside let exits the whole function with the built User2, so the final null
        // is reached only when basicUserPerson is null.
        basicUserPerson?.let { basicUserPerson ->
            return User2(
                id = basicUserPerson.id,
                email = basicUserPerson.user?.email,
                fullName = basicUserPerson.fullName,
                cpf = basicUserPerson.cpf,
                photo = basicUserPerson.photo,
                phone = basicUserPerson.phone,
                mobilePhone = basicUserPerson.mobilePhone,
                birthday = basicUserPerson.birthday,
                userType = basicUserPerson.userType,
                resourceUri = basicUserPerson.resourceUri,
                isValidFacebookEmail = basicUserPerson.isValidFacebookEmail ?: false,
                hasFacebookProfile = basicUserPerson.hasFacebookProfile ?: false,
                welleLix = basicUserPerson.welleLix?.let { welleLixMapper?.map(it) }
            )
        }
        return null
    }
}
