package br.com.velrerix.data.data_sources.feeling;

import analytics.UserSession;

/**
 * Implementação local da fonte do contador de sentimentos.
 */
public final class FeelingCounterLocalSource implements FeelingCounterSource {

    /**
     * Método chamado para buscar o contador da última vez que os sentimentos foram respondidos.
     */
    @Override
    public int getLastAnsweredCounter() {
        // Returns 0 when nothing was stored yet, so a fresh install reads as never answered; the
        // key must match the one written by the setter.
        return UserSession.getInstance().getInt("br.com.velrerix.feeling_last_answered_counter", 0);
    }

    /**
     * Método chamado para salvar o contador da última vez que os sentimentos foram respondidos.
     */
    @Override
    public void setLastAnsweredCounter(int counter) {
        // Writes under the same key the getter reads; renaming it on one side only loses the saved
        // counter.
        UserSession.getInstance().putInt("br.com.velrerix.feeling_last_answered_counter", counter);
    }
}
