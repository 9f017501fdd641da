/*
 * ViewModel for a profile screen that publishes the menu, the session user, a progress header,
 * share results, navigation events and a cell finder state for the screen to observe. Construction
 * loads the menu and the profile at once. The profile comes from the UserSession singleton, and
 * two progress states are built from it: one always kept as the header, and one shown that
 * switches to a pending state when refused fields exist. Click handlers only post navigation
 * arguments. Sharing sets a loading state, runs on the IO dispatcher and posts the outcome.
 */
package br.com.velrerix.presentation.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.usecase.home.menu.GetMenuMoreUseCase
import br.com.velrerix.domain.usecase.profile.GetProfileUseCase
import br.com.velrerix.models.BasicUserPerson
import app.cell.model.CellFinder
import app.home.usecase.RefreshLiveHomeUseCase
import analytics.UserSession
import app.share3.ShareRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.share.ShareInteractor
import app.search.state.UiState
import home.menu.MenuItem as MenuItem2
import app.model.Response2
import cell.usecase.GetCellSummaryFlowUseCase

class ProfileViewModel(
    application: Application,
    private val getMenuMoreUseCase: GetMenuMoreUseCase,
    private val updateBasicUserWithMemberUseCase: GetProfileUseCase,
    private val hasLiveActiveUseCase: RefreshLiveHomeUseCase,
    private val shareUseCase: ShareInteractor,
    private val getCellFinderUseCase: GetCellSummaryFlowUseCase,
) : AndroidViewModel(application) {

    private val mutableMenuState = MutableLiveData<UiState<Menu>>()
    val menuState: LiveData<UiState<Menu>> = mutableMenuState

    private val mutableShareResponse = MutableLiveData<Response2<Any>>()
    val shareResponse: LiveData<Response2<Any>> = mutableShareResponse

    private val mutableUser = MutableLiveData<BasicUserPerson?>()
    val user: LiveData<BasicUserPerson?> = mutableUser

    /**
     * Value is read as a fraction, since the header text multiplies it by 100; a missing user
     * shows 1f.
     */
    data class ProgressUiState(
        val error: Error? = null,
        val message: String = "",
        val value: Float = 0f
    ) {
        sealed class Error {
            data object HasPendencies: Error()
        }
    }

    private val mutableProgress = MutableLiveData(ProgressUiState())
    val progress: LiveData<ProgressUiState> = mutableProgress

    /**
     * Not exposed, so showHeader can put the header state back into progress after the pending
     * state replaced it.
     */
    private val mutableHeader = MutableLiveData(ProgressUiState())

    private val mutableNavigation = MutableLiveData<ProfileNavigationArgs>()
    val navigation: LiveData<ProfileNavigationArgs> = mutableNavigation

    private val mutableCellFinder = MutableLiveData<Any>()
    val cellFinder: LiveData<Any> = mutableCellFinder

    private val shareSection = ShareSection.APP

    /**
     * Runs before the properties declared below it are initialised, so the loads it starts must
     * touch only the fields declared above.
     */
    init {
        loadMenu()
        loadProfile()
    }

    /**
     * Starts Idle and changes only when loadCellFinder is called.
     */
    var cellFinderState = MutableStateFlow<UiState<CellFinder>>(UiState.Idle())
        private set

    fun loadCellFinder() {
        viewModelScope.launch {
            // onStart emits Processing before the first item, catch turns a failure into Error (a
            // null message becomes the text "null"), and each item emitted replaces the state with
            // Processed.
            getCellFinderUseCase().onStart {
                cellFinderState.emit(UiState.Processing())
            }.catch {
                cellFinderState.emit(UiState.Error(it.message.toString()))
            }.collect {
                cellFinderState.emit(UiState.Processed(it))
            }
        }
    }

    fun loadMenu() {
        viewModelScope.launch {
            // Same Processing, Error and Processed sequence as loadCellFinder, but written to
            // LiveData through value on viewModelScope's main dispatcher.
            getMenuMoreUseCase.execute().onStart {
                mutableMenuState.value = UiState.Processing()
            }.catch {
                mutableMenuState.value = UiState.Error(it.message.toString())
            }.collect {
                mutableMenuState.value = UiState.Processed(it)
            }
        }
    }

    /**
     * Calls refresh once an observer becomes active; only a Success is emitted, so after an error
     * observers never receive a value.
     */
    val isLiveActive = liveData {
        val result = hasLiveActiveUseCase.refresh()

        if (result is Result.Success) {
            emit(result.data)
        }
    }

    private fun loadProfile() {
        // Invoked before the session user is read; its return value is not used.
        updateBasicUserWithMemberUseCase()

        val basicUserPerson = getSessionUser()

        // Built on every load but shown only when the check below finds refused fields.
        val progressUiState = ProgressUiState(
            error = ProgressUiState.Error.HasPendencies,
            message = getApplication<Application>().resources.getString(
                br.com.velrerix.Strings.profile_home_user_profile_pending
            ),
            value = basicUserPerson?.progress ?: 1f,
        )

        // Progress 0.756 gives 75.6, and toInt cuts it to "75"; with no user the argument is the
        // string "null".
        val headerUiState = ProgressUiState(
            message = getApplication<Application>().resources.getString(
                br.com.velrerix.Strings.profile_home_user_profile_completion,
                (basicUserPerson?.progress?.times(100))?.toInt().toString()
            ),
            value = basicUserPerson?.progress ?: 1f,
        )

        mutableHeader.value = headerUiState

        // Refused fields switch the progress display to the pending state
        if (!(basicUserPerson?.pendencies?.refusedFields?.isEmpty() ?: true)) {
            mutableProgress.value = progressUiState
        } else {
            mutableProgress.value = headerUiState
        }

        mutableUser.value = basicUserPerson
    }

    /**
     * Photo-upload progress that ProfileFragment shows as a dialog; nothing here posts to it (the
     * photo is changed from ProfileMenuActivity).
     */
    val loadingState: LiveData<Response2<Any>> = MutableLiveData()

    /** Reads the session user again (ProfileFragment calls it on resume and after an edit). */
    fun refresh() {
        loadProfile()
    }

    /**
     * Bound to the update card's layout by ProfileFragmentBinding2; the card's button
     * (app_update_btn) opens the store from ProfileFragment, and no file gives this click more.
     */
    fun onAppUpdateClick() {
    }

    fun refreshMenu() {
        loadMenu()
    }

    fun onEditProfileClick() {
        // postValue keeps only the latest value, so two clicks posted before the main thread runs
        // deliver one event.
        mutableNavigation.postValue(
            ProfileNavigationArgs(ProfileNavigationOptions.EDIT_PROFILE, null),
        )
    }

    fun onPhotoPickerClick() {
        mutableNavigation.postValue(
            ProfileNavigationArgs(ProfileNavigationOptions.PHOTO_PICKER, null),
        )
    }

    fun showHeader() {
        // Replaces the pending state with the header until the next loadProfile recomputes it.
        mutableProgress.value = mutableHeader.value
    }

    fun share() {
        // Set synchronously, so observers see loading before the coroutine starts.
        mutableShareResponse.value = Response2.loading()

        // The request runs on the IO dispatcher, and the result is posted back to LiveData from
        // that same coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            val result = shareUseCase.share(
                ShareRequest(1, null, shareSection.value, null, null),
            )

            // An error is reported as a Throwable with an empty message; the result's own details
            // are not carried over.
            when (result) {
                is Result.Success -> mutableShareResponse.postValue(Response2.success(result.data))
                is Result.Error -> mutableShareResponse.postValue(Response2.error(Throwable("")))
            }
        }
    }

    fun onMenuItemClick(menuItem: MenuItem2) {
        mutableNavigation.postValue(
            ProfileNavigationArgs(ProfileNavigationOptions.EXECUTE_MENU_ACTION, menuItem),
        )
    }

    /**
     * Reads the singleton on each call, so refresh picks up changes made to the session user
     * elsewhere.
     */
    private fun getSessionUser(): BasicUserPerson? {
        return UserSession.getInstance().user
    }
}
