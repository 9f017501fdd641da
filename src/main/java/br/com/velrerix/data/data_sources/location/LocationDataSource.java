package br.com.velrerix.data.data_sources.location;

import kotlin.coroutines.Continuation;

/**
 * Interface para a fonte de dados da localização.
 */
public interface LocationDataSource {

    /**
     * Buscar cidades.
     */
    Object searchCities(String view, Continuation emitter);

    /**
     * Buscar países.
     */
    Object getCountryList(int limit, int offset, Continuation emitter);

    /**
     * Buscar estados.
     */
    Object getStateList(int limit, int offset, Continuation emitter);
}
