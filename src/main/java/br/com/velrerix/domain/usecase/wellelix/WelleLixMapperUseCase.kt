package br.com.velrerix.domain.usecase.wellelix

import br.com.velrerix.models.WelleLix
import app.mapper2.Mapper
import wellelix.WelleLixEntity

/**
 * Holds a mapper from WelleLix to WelleLixEntity and exposes no methods.
 */
class WelleLixMapperUseCase(
    private val welleLixMapper: @JvmSuppressWildcards Mapper<WelleLix, WelleLixEntity>
)
