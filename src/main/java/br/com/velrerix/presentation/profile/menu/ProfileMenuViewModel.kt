/*
 * Backs the profile menu screen. On creation it loads the menu in a coroutine and reads the
 * session user to publish both the user and a profile-completion progress state. The screen
 * observes the LiveData fields. Photo uploads report loading, success or error through one stream,
 * and clicks become navigation arguments. _defaultPorgress keeps the last computed completion
 * state so resetProgress can restore it after the pending message.
 */
package br.com.velrerix.presentation.profile.menu

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.R
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.domain.usecase.home.menu.GetMenuProfileUseCase
import br.com.velrerix.domain.usecase.profile.GetProfileUseCase
import br.com.velrerix.domain.usecase.user.UploadUserPhotoUseCase
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.base.extensions.getString
import br.com.velrerix.presentation.profile.ProfileNavigationArgs
import br.com.velrerix.presentation.profile.ProfileNavigationOptions
import kotlinx.coroutines.launch
import home.menu.MenuItem as MenuItem2
import app.model.Response2 as Response
import analytics.UserSession

class ProfileMenuViewModel(
    application: Application,
    private val getMenuProfileUseCase: GetMenuProfileUseCase,
    private val updateUserPhotoUseCase: UploadUserPhotoUseCase,
    private val updateBasicUserWithMemberUseCase: GetProfileUseCase
) : AndroidViewModel(application) {

    private val _menu = MutableLiveData<Menu?>()
    val menuLiveData: LiveData<Menu?> = _menu

    private val _user = MutableLiveData<BasicUserPerson?>()
    val userLiveData: LiveData<BasicUserPerson?> = _user

    private val _progress = MutableLiveData(ProgressUiState())
    val progressLiveData: LiveData<ProgressUiState> = _progress

    /**
     * Holds the completion state built by loadUserProfile; it is private and serves only as the
     * value copied into _progress.
     */
    private val _defaultPorgress = MutableLiveData(ProgressUiState())

    private val _navigation = MutableLiveData<ProfileNavigationArgs>()
    val navigationLiveData: LiveData<ProfileNavigationArgs> = _navigation

    private val _photoUpdateState =
        MutableLiveData<Response<Any?>>()
    val photoUpdateStateLiveData: LiveData<Response<Any?>> = _photoUpdateState

    /**
     * Defaults describe an empty state: no error, empty message and zero progress; NoError is the
     * only ProgressError subtype and marks the pending-fields state.
     */
    data class ProgressUiState(val error: ProgressError? = null, val message: String = "", val value: Float = 0f) {
        sealed class ProgressError {
            object NoError : ProgressError()
        }
    }

    init {
        loadMenu()
        loadUserProfile()
    }

    private fun loadMenu() {
        viewModelScope.launch {
            _menu.value = getMenuProfileUseCase()
        }
    }

    /**
     * Copies the last completion state built by loadUserProfile over whatever _progress shows,
     * such as the pending message.
     */
    fun resetProgress() {
        _progress.value = _defaultPorgress.value
    }

    fun updatePhoto(photoPath: String) {
        val user = UserSession.getInstance().getUser()

        // The upload needs the id of the published user, so a null user or id ends with an error
        // response and no upload.
        val currentUser = userLiveData.value?.id?.toInt()
        if (currentUser == null) {
            _photoUpdateState.postValue(Response.error(Throwable("Invalid user")))
            return
        }

        // Loading is posted before the coroutine starts so observers can show progress while the
        // upload runs.
        _photoUpdateState.postValue(Response.loading())
        viewModelScope.launch {
            when (val result = updateUserPhotoUseCase.uploadUserPhoto(currentUser, photoPath)) {
                is Result.Success -> {
                    _photoUpdateState.value = Response.success(result)
                    // On success the session user's photo is set to the local path, so later reads
                    // of the session user see the new path.
                    user?.photo = photoPath
                }

                is Result.Error -> {
                    _photoUpdateState.value = Response.error(Throwable(result.getErrorMessage()))
                }
            }
        }
    }
    
    /**
     * Forwards the clicked item with the menu-action option; postValue lets this be called from
     * any thread and delivers on the main thread.
     */
    fun onMenuItemClick(menuItem: MenuItem2) {
        _navigation.postValue(ProfileNavigationArgs(ProfileNavigationOptions.EXECUTE_MENU_ACTION, menuItem))
    }

    /**
     * Reads the session user after invoking the profile use case and derives two progress states
     * from it; it sets LiveData values directly, so it must run on the main thread.
     */
    fun loadUserProfile() {
        updateBasicUserWithMemberUseCase.invoke()
        val user = UserSession.getInstance().getUser()
        // Completion is a fraction: a progress of 0.75 gives 75.0, truncated to "75" for the
        // message, while the bar value stays 0.75; a missing progress shows a full bar of 1f.
        _defaultPorgress.value =
            ProgressUiState(
                message = getString(R.string.profile_home_user_profile_completion, user?.progress?.times(100)?.toInt().toString()),
                value = user?.progress ?: 1f
            )
        // Refused profile fields switch the progress to the pending message
        user?.pendencies?.refusedFields?.isNotEmpty()?.let {
            if (it) {
                _progress.value = ProgressUiState(
                    error = ProgressUiState.ProgressError.NoError,
                    message = getString(R.string.profile_home_user_profile_pending),
                    value = user?.progress ?: 1f
                )
            } else {
                _progress.value = _defaultPorgress.value
            }
        }  ?: run {
            // A missing pendencies object or refused list gives the same default state as an empty
            // list.
            _progress.value = _defaultPorgress.value
        }
        // Publishes null when there is no session user.
        _user.value = user
    }

    fun openPhotoPicker() {
        _navigation.postValue(ProfileNavigationArgs(ProfileNavigationOptions.PHOTO_PICKER, null))
    }

    fun openEditProfile() {
        _navigation.postValue(ProfileNavigationArgs(ProfileNavigationOptions.EDIT_PROFILE, null))
    }
}
