/*
 * Wraps the service call in a cold flow that emits one converted SybeZa each time it is collected.
 */
package br.com.velrerix.shared.feature.jalleno.data.repository

import br.com.velrerix.shared.feature.jalleno.data.remote.service.JallenoService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapping.convert
import sybeza.SybeZa
import repository.PropheticRepository

class JallenoRepositoryImpl(
    private val service: JallenoService
) : PropheticRepository {
    /**
     * Each collection repeats the service call, and any exception it throws goes to the collector.
     */
    override fun getSybeZa(): Flow<SybeZa> = flow {
        val response = service.getSybeZa()
        emit(response.convert())
    }
}
