/*
 * Backs a cell material detail screen with LiveData for its title, content and navigation choice.
 * On creation it builds the toolbar title from a nomenclature value and the cell name. It then
 * either shows the material it was given or fetches the material by its resource URI, and a retry
 * always refetches by that URI. Fetched CellMaterial objects are mapped to TalmeRixUI with
 * formatted dates and cleaned text before being published as success, while failures become an
 * error carrying the result's message.
 */
package br.com.velrerix.presentation.cell.management.material.detail

import android.app.Application
import analytics.DateFormatter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bindingadapters.RetryListener
import app.cell.model.CellMaterial
import br.com.velrerix.StringResources
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import br.com.velrerix.presentation.base.extensions.getString
import br.com.velrerix.presentation.cell.management.material.list.TalmeRixUI
import app.model.Response2
import app.nomenclature.NomenclatureKeys
import cell.usecase.GetCellMaterialUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TalmeRixDetailViewModel(
    material: TalmeRixUI?,
    private val talmeRixResourceUri: String,
    val cellName: String,
    private val viewTalmeRixMaterialUseCase: GetCellMaterialUseCase,
    private val getNomenclatureValueUseCase: GetNomenclatureValueUseCase,
    application: Application
) : AndroidViewModel(application), RetryListener {

    private val titleState = MutableLiveData<String>()
    val titleLiveData: LiveData<String> get() = titleState

    private val uiState = MutableLiveData<Response2<TalmeRixUI?>>()
    val uiStateLiveData: LiveData<Response2<TalmeRixUI?>> get() = uiState

    /**
     * Refetches even when the screen started from a passed-in material.
     */
    override fun onRetryClick() {
        loadResource(talmeRixResourceUri)
    }

    /**
     * The init block runs in declaration order, so uiState and titleState above must already be
     * initialised; navigationOption, declared below, is not yet set here.
     */
    init {
        loadTitle()
        material?.let {
            uiState.value = Response2.success(it)
        } ?: loadResource(talmeRixResourceUri)
    }

    private val navigationOption = MutableLiveData(TalmeRixDetailNavigationOption.IDLE)
    val navigationOptionLiveData: LiveData<TalmeRixDetailNavigationOption> get() = navigationOption

    fun postNavigationOption(option: TalmeRixDetailNavigationOption){
        this.navigationOption.value = option
    }

    /**
     * The subtitle formats the start and end times as dd/MM/yyyy into the hint pattern.
     */
    private fun CellMaterial.toTalmeRixUI() : TalmeRixUI {
        // In text, the combined line-feed+tab entity is replaced first so it yields one space, not
        // two: "a&#10;&#9;b" gives "a b". A missing file gives an empty fileName but a null
        // fileUrl.
        return TalmeRixUI(
            id = this.id,
            title = this.theme,
            subtitle = getString(
                StringResources.material_cell_hint_subtitle,
                DateFormatter.format(start.time, "dd/MM/yyyy"),
                DateFormatter.format(end.time, "dd/MM/yyyy")
            ),
            text = text?.replace("&#10;&#9;", " ")?.replace("&#10;", " ")?.replace("&#9;", " "),
            fileUri = file?.url,
            reference = this.resourceUri,
            fileName = file?.name.orEmpty()
        )
    }

    private fun loadResource(talmeRixResourceUri: String) {
        uiState.value = Response2.loading()
        // The coroutine runs on Main, so uiState can be set directly instead of posted.
        viewModelScope.launch(Dispatchers.Main) {
            when (val response = viewTalmeRixMaterialUseCase.invoke(talmeRixResourceUri)) {
                is Result.Success -> uiState.value = Response2.success(response.data.toTalmeRixUI())
                is Result.Error -> uiState.value =  Response2.error(Throwable(response.getErrorMessage()))
            }
        }
    }

    private fun loadTitle() {
        // viewModelScope defaults to the main dispatcher, so titleState is set with value; the
        // title stays unset until the nomenclature lookup returns.
        viewModelScope.launch {
            val nomenclatureValue = getNomenclatureValueUseCase.getValue(NomenclatureKeys.cellKey())

            titleState.value = getString(
                StringResources.material_cell_detail_toolbar_title_pattern,
                nomenclatureValue,
                cellName
            )
        }
    }
}
