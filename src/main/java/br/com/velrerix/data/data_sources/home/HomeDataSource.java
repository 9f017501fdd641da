package br.com.velrerix.data.data_sources.home;

import kotlin.coroutines.Continuation;

/**
 * Interface para a fonte de dados da tela inicial da aplicação.
 */
@SuppressWarnings("all")
public interface HomeDataSource {

    /**
     * Obter as seções exibidas na tela.
     */
    Object getHomeSections(Continuation emitter);

    /**
     * Obter dados complementares das células;
     */
    Object getHomeCells(Continuation emitter);

    /**
     * Obter dados complementares dos eventos;
     */
    Object getHomeEvents(Continuation emitter);

    /**
     * Obter dados complementares das notícias;
     */
    Object getHomeNews(Continuation emitter);

    /**
     * Obter dados complementares das publicações;
     */
    Object getHomeFeed(Continuation emitter);

    /**
     * Obter dados complementares dos acessos rápidos;
     */
    Object getHomeShortcuts(Continuation emitter);

    /**
     * Obter número de notificações não lidas;
     */
    Object getHomeUnreadNotifications(Continuation emitter);
}
