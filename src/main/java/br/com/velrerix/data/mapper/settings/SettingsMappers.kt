/*
 * Converts settings data between network and domain models. Menu entries from JSON become
 * SettingsMenuItem objects, a delete-account choice becomes its request body, and a page of
 * deletion reasons becomes a PagedList. The mappers hold no state.
 */
package br.com.velrerix.data.mapper.settings

import app.home.action.HomeAction
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.settings.DeleteAccountPayloadRequest
import br.com.velrerix.data.network.model.settings.DeleteAccountReasonResponse
import br.com.velrerix.data.network.model.settings.SettingsMenuItemResponse
import br.com.velrerix.domain.model.home.action.ActionType
import br.com.velrerix.domain.model.settings.SettingsMenuIconColorEnum
import c9.PageMeta
import c9.PagedList
import network.pagedlist.PagedListResponse
import settings.DeleteAccountPayload
import settings.SettingsMenuItem
import settings.SettingsSection
import java.util.Locale

/** The settings menu entries as settings_menu.json holds them ("icon_color" "primary"/"error", "action" an ActionType name). */
class SettingsMenuItemResponseToEntityMapper : Mapper<List<SettingsMenuItemResponse>, List<SettingsMenuItem>> {
    /**
     * An iconColor outside the enum's names makes valueOf throw IllegalArgumentException, which
     * fails the whole list. Locale.ROOT makes "primary" become PRIMARY even under a Turkish
     * locale, where "i" would uppercase to a dotted İ. A null action becomes "" before
     * findOrDefault.
     */
    override fun map(input: List<SettingsMenuItemResponse>) = input.map {
        SettingsMenuItem(
            title = it.title,
            icon = it.icon,
            iconColor = SettingsMenuIconColorEnum.valueOf(it.iconColor.uppercase(Locale.ROOT)),
            action = HomeAction(ActionType.findOrDefault(it.action.orEmpty())),
            isArgsFromBasicUser = it.isArgsFromBasicUser,
        )
    }
}

class DeleteAccountPayloadToRequestMapper : Mapper<DeleteAccountPayload, DeleteAccountPayloadRequest> {
    /**
     * The arguments are positional, so their order must match the request constructor:
     * keepMemberProfile, reason, userInput.
     */
    override fun map(input: DeleteAccountPayload) =
        DeleteAccountPayloadRequest(input.keepMemberProfile, input.reason, input.userInput)
}

/** A page of deletion reasons; a reason's id gives its position, and one that asks for typed text is the visible one. */
class DeleteAccountReasonResponsePagedListToEntityMapper :
    Mapper<PagedListResponse<DeleteAccountReasonResponse>, PagedList<SettingsSection>> {
    /**
     * The Int meta values are widened to Long (limit 20 becomes 20L), and next passes through
     * unchanged. Each reason becomes a SettingsSection in the same order.
     */
    override fun map(input: PagedListResponse<DeleteAccountReasonResponse>) = PagedList(
        PageMeta(input.meta.limit.toLong(), input.meta.next, input.meta.offset.toLong(), input.meta.totalCount.toLong()),
        input.objects.map { SettingsSection(it.group, it.hasUserInput, it.id, it.reason, it.resourceUri) }
    )
}
