package cell.usecase

import app.cell.mapper.toIndication
import app.cell.model.CellIndication
import app.search.state.UiState
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.cell.CellIndicationResponse
import network.pagedlist.PagedListResponse

/**
 * The repository's indication and contact flows give the backend's page as it came (see
 * CellManagementRepositoryImpl); CellIndicationViewModel reads them as screen states of
 * CellIndication lists. Failures are thrown by the repository and never come here as Result.Error.
 */
internal fun Result<Any>.toIndicationsState(): UiState<List<CellIndication>> = when (this) {
    is Result.Success -> UiState.Processed((data as PagedListResponse<*>).objects.map { (it as CellIndicationResponse).toIndication() })
    is Result.Error -> UiState.Error(getErrorMessage() ?: "")
}

/** A contact action (start, include, close): done when the backend answered it. */
internal fun Result<Any>.toActionState(): UiState<Any> = when (this) {
    is Result.Success -> UiState.Processed(data)
    is Result.Error -> UiState.Error(getErrorMessage() ?: "")
}
