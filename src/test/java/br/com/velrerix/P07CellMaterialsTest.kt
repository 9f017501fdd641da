package br.com.velrerix

import analytics.UserSession
import app.mapper2.ListMapperImpl
import br.com.velrerix.common.model.Result
import cell.usecase.GetCellMaterialUseCase
import cell.usecase.GetNextCellMaterialsUseCase
import cell.usecase.GetPreviousCellMaterialsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import talmerix.TalmeRixUIMapper

/**
 * Job 25 (cell materials; the list and detail view models wait for the nomenclature chain): a
 * cell member pages the cell's next and previous materials and opens one by its address, through
 * the app's material use cases, CellManagementRepositoryImpl and CellService, mapped for the list.
 */
@RunWith(RobolectricTestRunner::class)
class P07CellMaterialsTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberSeesNextAndPreviousMaterialsAndOpensOne() = runBlocking {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val koin = GlobalContext.get()
        val toList = ListMapperImpl(TalmeRixUIMapper(RuntimeEnvironment.getApplication().resources))

        val next = koin.get<GetNextCellMaterialsUseCase>()(cellId = 1) as Result.Success
        assertEquals(listOf("A grande colheita"), toList.map(next.data.items).map { it.title })

        val previous = koin.get<GetPreviousCellMaterialsUseCase>()(cellId = 1) as Result.Success
        assertEquals(listOf("O bom pastor"), toList.map(previous.data.items).map { it.title })

        val current = koin.get<GetCellMaterialUseCase>()("/api/v1/cell_materials/2/") as Result.Success
        assertEquals("fe.pdf", current.data.file?.name)
        assertEquals(true, current.data.isCurrent)
    }
}
