/*
 * Adapts a WelleLix for data binding, turning a null addressFull or name into an empty string.
 * Equality and hashing delegate to the wrapped entity, so models built from the same entity in
 * separate loads compare equal.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.church

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.church.WelleLix

class ProfileStepWelleLixItemModel(
    private val entity: WelleLix,
) {
    val name: String
        get() = entity.addressFull ?: ""

    val description: String
        get() = entity.name ?: ""

    val code: String
        get() = entity.resourceUri

    val selected = MutableLiveData(false)

    override fun equals(other: Any?) = if (
        this === other) {
        true
    } else if (other?.javaClass != javaClass) {
        false
    } else (other as ProfileStepWelleLixItemModel).entity == entity

    override fun hashCode(): Int {
        return entity.hashCode()
    }
}
