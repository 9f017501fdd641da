package app.subgroup.sync

import analytics.LogUtils
import analytics.UserSession
import app.storage2.WelleLixStorage
import br.com.velrerix.data.network.service.VelreRixApi
import events.ClearTertiaryGroupEvent
import events.SubgroupChangedEvent
import logging.Logger
import network.ApiClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.concurrent.TimeUnit

class SubGroupSync(private val initializeComponents: () -> Unit) {

    companion object {
        val TAG: String = LogUtils.tagOf(SubGroupSync::class.java)
    }

    /**
     * Runs a blocking network call, so it must stay off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onEventAsync(event: SubgroupChangedEvent?) {
        val uS = UserSession.getInstance()

        // WOW: Verifica se já existe o SubGroup salvo e se o cache está válido (2 horas)
        val currentSubGroup = uS.getSubGroup()
        val lastCacheTime = uS.getLong("PREFERENCES_SUBGROUP_LAST_TIME_CACHE")
        // Cache window is two hours: saved at 10:00, still valid until 12:00; a missing timestamp
        // read as 0 makes it expired.
        val isCacheValid = (Calendar.getInstance().timeInMillis - lastCacheTime) <= TimeUnit.HOURS.toMillis(2)

        // WOW: Busca o SubGroup apenas se não existe ou se o cache expirou
        if (currentSubGroup == null || !isCacheValid) {
            // Fetches when no subgroup is stored or the cache has expired.
            val service = ApiClient.createService(VelreRixApi::class.java)
            try {
                // WOW: Fazer a chamada síncronamente
                val response = service.getSubgroup(uS.getAppId()).execute() // Usar execute() em vez de enqueue()
                if (response.isSuccessful && response.body() != null) {
                    val subGroupList = response.body()?.objects
                    if (subGroupList != null && subGroupList.isNotEmpty()) {
                        // Only the first subgroup of the response is saved; an empty list keeps
                        // the stored one.
                        val subGroup = subGroupList.get(0)

                        uS.saveSubGroup(subGroup)
                    }
                }
            } catch (ex: Exception) {
                // WOW: Tratar qualquer exceção, como timeouts de rede
                Logger.treeGroup.tag(TAG)
                    .logWithThrowable(ex, "Error when getting subgroup by App id [" + uS.getAppId() + "]")
            }
        }

        // Re-reads the session so a subgroup kept from cache also triggers initialisation after a
        // failed fetch.
        if (UserSession.getInstance().getSubGroup() != null) {
            initializeComponents()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onEventAsync(event: ClearTertiaryGroupEvent?) {
        try {
            // Any failure while clearing is swallowed.
            WelleLixStorage.clear()
        } catch (ignore: Exception) {
        }
    }
}
