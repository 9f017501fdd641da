/*
 * State for the church step: a paged, searchable list of tertiary groups fetched through the use
 * case, plus the single selected church. Init reads the step's initial value, preselects its
 * WelleLix if present, and loads the first page only when the member has no cell info; otherwise
 * it reports success straight away. Each successful page updates pagination and adds mapped items
 * to one shared list, which is emitted again. The selection feeds the answer map and the validity
 * check.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.church

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ProfileStepViewModel
import br.com.velrerix.Strings
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.church.WelleLix
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.domain.usecase.wellelix.FindTertiaryGroupsUseCase
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import kotlinx.coroutines.launch
import app.model.Response2 as Response
import c9.PageMeta
import app.bindingadapters.RetryListener
import profile3.ProfileStepItem
import wellelix.WelleLixSearch

class ProfileStepChurchViewModel(
    profileStep: ProfileStep,
    private val listWelleLixUseCase: FindTertiaryGroupsUseCase
) :
    ProfileStepViewModel(profileStep),
    RetryListener {
    /**
     * Meta of the last loaded page; null means the next load is treated as a first page.
     */
    var pagination: PageMeta? = null
    val tertiaryGroupsState: MutableLiveData<Response<Any>> = MutableLiveData(Response.loading())
    val loading: MutableLiveData<Boolean> = MutableLiveData(true)
    val searchQuery: ObservableField<String> = ObservableField()
    /**
     * The same list instance is emitted on each success and grows page by page.
     */
    private val tertiaryGroups = mutableListOf<WelleLix>()
    val memberHasCellInfo: Boolean
    var selectedOption: ProfileStepWelleLixItemModel? = null

    init {
        // profileStep.value must be a ProfileStepChurchInitialValue; any other type, or null,
        // makes this cast throw.
        val initialValue = (profileStep.value as ProfileStepChurchInitialValue)
        memberHasCellInfo = initialValue.memberHasCellInfo
        initialValue.welleLix?.also { welleLix ->
            selectedOption = ProfileStepWelleLixItemModel(welleLix).apply {
                selected.value = true
            }
        }

        if (!memberHasCellInfo) {
            loadTertiaryGroups()
        } else {
            tertiaryGroupsState.value = Response.success(Any())
        }
    }

    fun clearTertiaryGroups() {
        tertiaryGroups.clear()
    }

    fun mapToWelleLix(item: WelleLixSearch): WelleLix {
        // Only id, resourceURI, isActive, name and address come from the search item; the other
        // fields are null.
        return WelleLix(
            item.id.toInt(),
            item.resourceURI,
            item.isActive,
            item.name,
            null,
            null,
            null,
            item.address,
            null
        )
    }

    fun buildParams(): HashMap<String, String?> {
        // Both values are null when nothing is selected.
        return hashMapOf(profileStep.name to selectedOption?.description,
                         "wellelix" to selectedOption?.code
        )
    }

    fun loadTertiaryGroups(query: String? = null) {
        tertiaryGroupsState.value = Response.loading()
        // Read before launch because a successful result overwrites pagination inside the
        // coroutine.
        val firstPage = pagination == null
        viewModelScope.launch {
            when (val tertiaryGroupsResult = listWelleLixUseCase.findTertiaryGroups(query ?: "", pagination)) {
                is Result.Success -> {
                    pagination = tertiaryGroupsResult.data.meta
                    // A first page replaces the list, while a next page (of a search too) is
                    // appended.
                    if (firstPage) tertiaryGroups.clear()
                    tertiaryGroupsResult.data.items.forEach {
                        tertiaryGroups.add(mapToWelleLix(it))
                    }
                    tertiaryGroupsState.value = Response.success(tertiaryGroups)
                    loading.value = false
                }

                is Result.Error -> tertiaryGroupsState.value =
                    Response.error(CustomThrowable(Strings.profile_error_churches_retrieve_error, tertiaryGroupsResult.getErrorMessage() ?: "Não foi possível carregar países. Tente novamente em instantes."))
            }
        }
    }

    /**
     * The unvalidated result carries no answers and uses deepLinkJump as its key.
     */
    override fun createResult(): ProfileStepItem = ProfileStepItem(step = this.profileStep, answers = null, key = profileStep.deepLinkJump)

    override fun createValidatedResult(): ProfileStepItem {
        return ProfileStepItem(
            step = this.profileStep,
            answers = buildParams(),
            key = addressData?.checkedValue ?: profileStep.deepLinkAction
        )
    }

    /**
     * Retry passes no search query and keeps the current pagination.
     */
    override fun onRetryClick() {
        loadTertiaryGroups()
    }

    /**
     * A selection preset from the initial value also counts as valid.
     */
    override fun isValid() = !(selectedOption == null)
}
