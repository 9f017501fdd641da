/*
 * Holds the state of the event detail screen. It loads one event by id into a state flow, turns
 * user actions into NavigationEvent values posted through LiveData, and tracks the mark toggle and
 * share requests. Loading starts when something collects eventDetailModelResponseFlow or when
 * retry is pressed. A successful load also sets markedFlow and wraps the event in an EventModel2.
 * The ticket, map, calendar and event-site actions need a loaded event: before a load succeeds
 * they send a null payload, or, for tickets, do nothing.
 */
package br.com.velrerix.presentation.event.pages.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.usecase.user.GetBasicUserProfileUseCase
import br.com.velrerix.presentation.event.model.EventModelListener
import br.com.velrerix.presentation.event.model.EventBaseModel
import br.com.velrerix.presentation.event.model.EventDayItem
import br.com.velrerix.presentation.event.model.EventDetailModel
import br.com.velrerix.presentation.event.model.EventModel2
import br.com.velrerix.shared.feature.event.domain.usecase.MarkEventUseCase
import app.model.Response2 as Response
import app.search.state.UiState
import app.share.ShareInteractor
import app.usecase5.EventHolder
import app.usecase5.GetEventUseCase
import app.bindingadapters.RetryListener
import app.event.ticket.EventDetailsEntity
import app.share3.ShareRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EventDetailViewModel(
    val eventId: Int,
    private val viewEventUseCase: GetEventUseCase,
    private val getUserUseCase: GetBasicUserProfileUseCase,
    private val shareUseCase: ShareInteractor,
    private val passEventToPurchaseUseCase: EventHolder,
    private val markEventUseCase: MarkEventUseCase
) : ViewModel(), EventModelListener, RetryListener {
    /**
     * Written only by fetchData and starts empty; onBuyTicketClick reads it directly instead of
     * reading the shared flow.
     */
    private val eventDetailState = MutableStateFlow(Response.empty<EventBaseModel>())

    // Loads the event each time collection starts
    val eventDetailModelResponseFlow: StateFlow<Response<EventBaseModel>> = eventDetailState.onStart {
        // onStart runs again with each new upstream collection. WhileSubscribed(5000) keeps
        // upstream alive for five seconds after the last subscriber leaves, so a subscriber that
        // returns within that time does not cause another fetch, but one that returns later does.
        fetchData()
    }.stateIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = Response.loading()
    )

    /**
     * Each navigation request overwrites this single value, and LiveData gives its latest value to
     * new observers, so resetNavigation replaces a handled action with IDLE.
     */
    private val mutableDetail: MutableLiveData<NavigationEvent> = MutableLiveData()
    val detail: LiveData<NavigationEvent> get() = mutableDetail

    fun navigate(option: EventDetailNavigationOptions, payload: Any? = null) {
        mutableDetail.value = NavigationEvent(option = option, payload = payload)
    }

    fun openEventSite() {
        navigate(
            EventDetailNavigationOptions.ACCESS_EVENT_SITE,
            (eventDetailModelResponseFlow.value.data as EventModel2?)?.entity?.siteUrl
        )
    }

    /**
     * siteModel is non-null only while the latest navigation payload is an EventDetailModel, so
     * this sends that model's site URL or null.
     */
    fun openSite() {
        navigate(
            EventDetailNavigationOptions.ACCESS_SITE,
            siteModel.value?.siteUrl
        )
    }

    fun resetNavigation() {
        navigate(EventDetailNavigationOptions.IDLE)
    }

    private val mutableShare = MutableLiveData<Response<Any>>()
    val share: LiveData<Response<Any>> get() = mutableShare
    private val shareSection = ShareSection.EVENT

    val markedFlow = MutableStateFlow(false)
    val markedEventFlow = MutableStateFlow<UiState<Unit>>(UiState.Idle())

    /**
     * The checks run in order: an external subscription wins even when inscriptions are open, open
     * inscriptions lead to purchase, and anything else reports unavailable.
     */
    fun onBuyTicketClick() {
        (eventDetailState.value.data as? EventModel2)?.let {
            when {
                it.entity.hasExternalSubscription == true -> {
                    navigate(
                        EventDetailNavigationOptions.EXTERNAL_SUBSCRIPTION,
                        it.entity.externalSubscriptionUrl
                    )
                }

                it.inscriptionStatus == EventBaseModel.EventBaseInscriptionStatus.OPEN -> {
                    // The event is stored in the shared holder before navigating. A null basic
                    // profile selects the not-logged-in route.
                    passEventToPurchase(it.entity)
                    navigate(
                        if (getUserUseCase.getBasicUserProfile() != null) {
                            EventDetailNavigationOptions.TICKET_PURCHASE
                        } else {
                            EventDetailNavigationOptions.TICKET_PURCHASE_WITH_USER_NOT_LOGGED_IN
                        }
                    )
                }

                else -> {
                    navigate(EventDetailNavigationOptions.TICKET_PURCHASE_NOT_AVAILABLE)
                }
            }
        }
    }

    /**
     * Every emission goes to markedEventFlow, but only processed ones flip markedFlow: false
     * becomes true after one processed emission and turns back to false after the next.
     */
    fun onMarkClick() {
        viewModelScope.launch {
            markEventUseCase.invoke(eventId.toLong()).collect {
                if (it.isProcessed) markedFlow.emit(!markedFlow.value)
                markedEventFlow.emit(it)
            }
        }
    }

    fun openMap() {
        navigate(
            EventDetailNavigationOptions.OPEN_MAP,
            (eventDetailModelResponseFlow.value.data as? EventModel2)?.getMapUri()
        )
    }

    fun addToCalendar() {
        navigate(
            EventDetailNavigationOptions.CALENDAR,
            (eventDetailModelResponseFlow.value.data as? EventModel2)
        )
    }

    fun passEventToPurchase(event: EventDetailsEntity) {
        passEventToPurchaseUseCase.setEvent(event)
    }

    /**
     * Loading is published before the coroutine starts. The request carries the event id, the
     * section value and the loaded event's site URL, which is null when no event is loaded.
     */
    fun share() {
        mutableShare.value = Response.loading()
        viewModelScope.launch(Dispatchers.Main) {
            val result = shareUseCase.share(
                ShareRequest(
                    eventId,
                    null,
                    shareSection.value,
                    null,
                    (eventDetailModelResponseFlow.value.data as? EventModel2)?.entity?.siteUrl
                )
            )

            if (result is Result.Success) {
                mutableShare.value = Response.success(result.data)
            } else {
                mutableShare.value = Response.error(Throwable(""))
            }
        }
    }

    /**
     * Both mappings read the latest navigation payload and give null when it has another type,
     * including for IDLE, whose payload is null.
     */
    val siteModel = mutableDetail.map { it.payload as? EventDetailModel }

    val detailModel = mutableDetail.map { it.payload as? EventDayItem }

    /**
     * Contact callbacks from the event model map one-to-one to navigation options, with the tapped
     * value as payload.
     */
    override fun onPhoneCall(phone: String) {
        navigate(EventDetailNavigationOptions.PHONE_CALL, phone)
    }

    override fun onUrlClick(url: String) {
        navigate(EventDetailNavigationOptions.OPEN_URL, url)
    }

    override fun onWhatsappClick(phone: String) {
        navigate(EventDetailNavigationOptions.OPEN_WHATSAPP_CHAT, phone)
    }

    override fun onEmailClick(email: String) {
        navigate(EventDetailNavigationOptions.SEND_EMAIL, email)
    }

    override fun onRetryClick() {
        fetchData()
    }

    fun fetchData() {
        // Every call, retries included, shows loading again until the fetch finishes.
        eventDetailState.value = Response.loading()

        viewModelScope.launch(Dispatchers.Main) {
            val event = viewEventUseCase.getEvent(eventId)

            if (event is Result.Success) {
                // markedFlow is set before success is published, so the mark toggle already
                // matches when the model appears. The model receives this view model, which
                // implements EventModelListener.
                markedFlow.emit(event.data.isMarked)
                eventDetailState.value = Response.success(EventModel2(event.data, this@EventDetailViewModel))
            } else {
                eventDetailState.value = Response.error(Throwable(""))
            }
        }
    }
}
