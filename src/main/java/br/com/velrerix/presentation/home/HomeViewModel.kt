/*
 * Holds the home screen's state. The home components, the starter menu and the drawer menu each
 * move from UiState Idle to Processing and then to Processed or Error, while homeUI gathers the
 * same data into one Compose State. Building the view model loads the components, and every
 * components emission then loads the starter menu, so that menu never loads on its own. The drawer
 * menu loads only when loadDrawerMenu is called. The photo upload writes its result to homeUI, and
 * sharing writes its result to the shareResult LiveData.
 */
package br.com.velrerix.presentation.home

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Response2
import app.search.state.UiState
import app.share.ShareInteractor
import app.share3.ShareRequest
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.model.home.menu.HomeComponents
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.domain.usecase.home.menu.GetHomeComponentsUseCase
import br.com.velrerix.domain.usecase.home.menu.GetHomeNavigationMenuUseCase
import br.com.velrerix.domain.usecase.home.menu.RemoteDataSource
import br.com.velrerix.domain.usecase.user.UploadUserPhotoUseCase
import analytics.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The home screen (HomeFragment): which sections it shows (HomeComponents), the starter home's
 * menu and the drawer's menu, each as a UiState, and the collected [HomeUI] (with the drawer
 * header's member and church); share() asks the backend for the app's share link (shareResult),
 * as the first commit's factory hands it a ShareInteractor; updateUserPhoto() uploads the member's
 * photo picked in the drawer.
 */
class HomeViewModel(
    private val getHomeComponentsUseCase: GetHomeComponentsUseCase,
    private val getHomeNavigationMenuUseCase: GetHomeNavigationMenuUseCase,
    private val getHomeMenuUseCase: RemoteDataSource<Menu>,
    private val shareInteractor: ShareInteractor,
    private val uploadUserPhotoUseCase: UploadUserPhotoUseCase,
) : ViewModel() {
    /**
     * A LiveData because share() posts to it from an IO thread.
     */
    private val mutableShareResult = MutableLiveData<Response2<Any?>>()
    val shareResult: LiveData<Response2<Any?>> = mutableShareResult

    /**
     * Starts Idle, but init sets Processing right away.
     */
    private val _uiState = MutableStateFlow<UiState<HomeComponents>>(UiState.Idle())
    val uiState: StateFlow<UiState<HomeComponents>> = _uiState

    private val _starterMenuState = MutableStateFlow<UiState<Menu>>(UiState.Idle())
    val starterMenuState: StateFlow<UiState<Menu>> = _starterMenuState

    private val _drawerMenuState = MutableStateFlow<UiState<Menu>>(UiState.Idle())
    val drawerMenuState: StateFlow<UiState<Menu>> = _drawerMenuState

    /** The starter drawer's header: the signed-in member and the church, as the session holds them. */
    private val _homeUI = mutableStateOf(UserSession.getInstance().let { session ->
        val member = session.getUser()
        val church = session.getWelleLix()
        // Missing member or church fields become empty strings; the session is read only here, at
        // creation.
        HomeUI(
            userPhoto = member?.photo.orEmpty(),
            userName = member?.fullName.orEmpty(),
            userEmail = member?.email.orEmpty(),
            churchName = church?.name.orEmpty(),
            churchLogo = church?.logo.orEmpty(),
        )
    })
    val homeUI: State<HomeUI> = _homeUI

    init {
        // Loading begins as soon as the view model is built, so the screen does not have to
        // request it.
        reloadHomeComponents()
    }

    fun reloadHomeComponents() {
        // Set before launching, so observers see Processing even before the flow's first value.
        _uiState.value = UiState.Processing()
        viewModelScope.launch {
            getHomeComponentsUseCase()
                .flowOn(Dispatchers.IO)
                .catch { _uiState.value = UiState.Error(it.message.orEmpty()) }
                .collect { components ->
                    _homeUI.value = _homeUI.value.copy(homeComponents = components)
                    // homeUI is updated before uiState, so a screen reacting to Processed already
                    // finds the components in homeUI.
                    _uiState.value = UiState.Processed(components)
                    // Chained here: each new components value reloads the starter menu.
                    loadStarterMenu()
                }
        }
    }

    private fun loadStarterMenu() {
        _starterMenuState.value = UiState.Processing()
        viewModelScope.launch {
            // Unlike the other two loads, this chain adds no flowOn, so it is collected on
            // viewModelScope's dispatcher.
            getHomeMenuUseCase()
                .catch { _starterMenuState.value = UiState.Error(it.message.orEmpty()) }
                .collect { menu ->
                    _homeUI.value = _homeUI.value.copy(homeMenu = menu)
                    _starterMenuState.value = UiState.Processed(menu)
                }
        }
    }

    fun loadDrawerMenu() {
        _drawerMenuState.value = UiState.Processing()
        viewModelScope.launch {
            getHomeNavigationMenuUseCase()
                .flowOn(Dispatchers.IO)
                .catch { _drawerMenuState.value = UiState.Error(it.message.orEmpty()) }
                .collect { menu ->
                    _homeUI.value = _homeUI.value.copy(drawerMenu = menu, navMenu = menu)
                    // The same menu fills both drawerMenu and navMenu in homeUI.
                    _drawerMenuState.value = UiState.Processed(menu)
                }
        }
    }

    /**
     * Uploads the picture picked in the drawer as the signed-in member's photo, as the profile menu
     * does; the drawer then shows the photo the backend answers with. Nothing is sent without a
     * member or a path.
     */
    fun updateUserPhoto(photoPath: String?) {
        // With no user id in the session, nothing is launched.
        val userId = UserSession.getInstance().getUserId()?.toInt() ?: return
        viewModelScope.launch {
            // A null path ends the coroutine before any upload.
            val result = uploadUserPhotoUseCase.uploadUserPhoto(userId, photoPath ?: return@launch)
            // A failed upload leaves the current photo in homeUI unchanged.
            if (result is Result.Success) _homeUI.value = _homeUI.value.copy(userPhoto = result.data.photo.orEmpty())
        }
    }

    fun share() {
        // postValue works from any thread; loading is posted before the request starts.
        mutableShareResult.postValue(Response2.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // Only the APP section is set in the request, and the other fields are null. A
            // Result.Error posts a generic error without its cause.
            when (val result = shareInteractor.share(ShareRequest(null, null, ShareSection.APP.value, null, null))) {
                is Result.Success -> mutableShareResult.postValue(Response2.success(result.data))
                is Result.Error -> mutableShareResult.postValue(Response2.error(Throwable("")))
            }
        }
    }
}
