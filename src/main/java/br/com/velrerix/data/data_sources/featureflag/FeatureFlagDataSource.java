package br.com.velrerix.data.data_sources.featureflag;

import br.com.velrerix.data.network.model.featureflag.FeatureFlagStatusResponse;
import kotlin.coroutines.Continuation;

/**
 * Fonte de dados para as feature flags.
 */
@SuppressWarnings("all")
public interface FeatureFlagDataSource {
    /**
     * Requisição de feature flags;
     */
    Object getFeatureFlags(Continuation<? super FeatureFlagStatusResponse> emitter);
}
