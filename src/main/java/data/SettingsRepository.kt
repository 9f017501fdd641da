package data

import android.content.Context
import br.com.velrerix.models.Message
import c9.PagedList
import kotlinx.coroutines.flow.Flow
import settings.DeleteAccountPayload
import settings.SettingsSection

/**
 * The settings menu, the reasons offered for deleting the account, and the deletion itself.
 */
interface SettingsRepository {
    fun getSettingsMenuItems(context: Context): List<*>
    fun getDeleteAccountReasons(group: Int): Flow<PagedList<SettingsSection>>
    fun deleteUserAccount(deleteAccountPayload: DeleteAccountPayload): Flow<Message>
}
