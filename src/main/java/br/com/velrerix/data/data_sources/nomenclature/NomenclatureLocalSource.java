/*
 * Saves and reads the nomenclature update time in the shared UserSession; both methods use the
 * same fixed key, so renaming it in only one of them loses the stored value.
 */
package br.com.velrerix.data.data_sources.nomenclature;

import analytics.UserSession;

/**
 * Fonte de dados local para as nomenclaturas.
 */
public final class NomenclatureLocalSource implements NomenclatureSource {
    @Override
    public void setUpdateTime(long updateTime) {
        UserSession.getInstance().putLong("br.com.velrerix.nomenclatures_update_time", updateTime);
    }

    @Override
    public long getUpdateTime() {
        return UserSession.getInstance().getLong("br.com.velrerix.nomenclatures_update_time");
    }
}
