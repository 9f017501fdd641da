package br.com.velrerix

import android.os.Looper
import app.usecase4.SearchUseCase
import br.com.velrerix.domain.model.download.DownloadFolderContent
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel
import br.com.velrerix.presentation.model.Status
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Job 38 (downloads; its data path, the screens wait for the data-binding mapper): the home view
 * model loads the home's folders and files, then a folder's files, through the download flow use
 * case, repository, data source and DownloadService; a search finds files by title.
 */
@RunWith(RobolectricTestRunner::class)
class P11DownloadTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    private fun load(viewModel: DownloadHomeViewModel, folderId: Int?): DownloadFolderContent {
        viewModel.loadInitialData(folderId)
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (viewModel.homeFolderContent.value?.status.let { it != Status.SUCCESS && it != Status.ERROR } &&
            waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        val result = viewModel.homeFolderContent.value
        assertEquals("result: $result", Status.SUCCESS, result?.status)
        return result!!.data as DownloadFolderContent
    }

    @Test
    fun foldersFilesAndSearch() {
        val home = GlobalContext.get().get<DownloadHomeViewModel>()

        val root = load(home, null)
        assertEquals(listOf("Células"), root.folderList.map { it.title })
        assertEquals(listOf("Roteiro de estudo", "Cifras do louvor"), root.downloadList.map { it.title })

        val folder = load(home, root.folderList.single().id)
        assertEquals(listOf("Roteiro para células"), folder.downloadList.map { it.title })
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/downloads/home/?") && it.contains("folder=1") })

        val found = runBlocking {
            GlobalContext.get().get<SearchUseCase>().fetchSearch(15, 0, "roteiro", listOf(1), null).first()
        }
        assertEquals(listOf("Roteiro de estudo", "Roteiro para células"), found.items.map { it.title })
    }
}
