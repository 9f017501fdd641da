/*
 * Drives the live-broadcast detail screen by holding the channel, transmission, selected
 * sub-screen, share result and per-name reaction counts as LiveData. Taps are counted locally at
 * once and collected in pendingReactions. One loop hands a batch to LiveDetailSendReactionWorker
 * through WorkManager after a 20 s countdown, and another polls getLiveById every 2 minutes for
 * counts and transmission data. Both loops and sendReactionsInstantly take reactionsMutex, and
 * taps made while it is held go to queuedReactions. A send keeps the lock until restoreFromData or
 * releaseReactionsLock runs, and restoreFromData replaces the counts and moves queued taps back
 * into the batch.
 */
package br.com.velrerix.presentation.live.detail

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.home.LiveTransmissionUI

import app.home.usecase.GetLiveByIdUseCase
import app.livedata.OneTimeValue
import app.livedata.refresh
import app.mapper2.Mapper
import app.model.Response2
import app.share.ShareInteractor
import app.share3.ShareRequest

import com.google.gson.Gson

import reactions.LiveReaction
import reactions.LiveReactionsResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import reactions.ReactionCount

import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * When liveChannel is null, every request and batch falls back to transmission id 0.
 */
class LiveDetailViewModel(
    liveChannel: LiveChannelUI?,
    application: Application,
    private val transmissionsMapper: Mapper<LiveTransmissionResponse, LiveTransmissionUI>,
    private val getLiveReactionsUseCase: GetLiveByIdUseCase,
    private val shareUseCase: ShareInteractor
) : AndroidViewModel(application) {

    enum class LiveScreen { HOME, DONATION, ACCEPT_JESUS, ASK_FOR_PRAYER }
    enum class ShareType { COPY, FACEBOOK, WHATS_APP, TELEGRAM }

    private val _liveChannel = MutableLiveData(liveChannel)
    private val _liveTransmission = MutableLiveData(liveChannel?.transmission)
    /**
     * Screen changes are wrapped in OneTimeValue so each is consumed once, and observableScreen
     * mirrors the unwrapped value for data binding.
     */
    private val _liveScreen = MutableLiveData(OneTimeValue(LiveScreen.HOME))
    private val _actionState = MutableLiveData<OneTimeValue<Pair<ShareType, String>>>()
    private val _reactionCounts = MutableLiveData<HashMap<String, ReactionCount>>()

    /**
     * Both loops count these down in 100 ms steps, so a poll comes after 1200 ticks and a send
     * after 200 ticks.
     */
    private val updateIntervalMs = 120000L
    private val sendIntervalMs = 20000L
    /**
     * Starting at 0 makes the first poll run as soon as its loop starts, while sendCountdownMs
     * starts full so the first batch waits the whole 20 s.
     */
    private var updateCountdownMs = 0L
    private var sendCountdownMs = sendIntervalMs
    /**
     * Pending taps have not yet been handed to a worker, and queued taps were made while
     * reactionsMutex was locked and join pending once that work finishes.
     */
    private val pendingReactions = arrayListOf<LiveReaction>()
    private val queuedReactions = arrayListOf<LiveReaction>()
    private val reactionsMutex = Mutex()

    private val _reactionsWorkInfo = MutableLiveData<OneTimeWorkRequest>()

    private val _shareResult = MutableLiveData<Response2<ShareRequest>>()
    val shareResultData: LiveData<Response2<ShareRequest>> = _shareResult
    private val shareSection = ShareSection.LIVE

    val liveChannelData: LiveData<LiveChannelUI?> get() = _liveChannel
    val liveTransmissionData: LiveData<LiveTransmissionUI?> get() = _liveTransmission
    val reactionCountsData: MutableLiveData<HashMap<String, ReactionCount>> get() = _reactionCounts
    val screenData: LiveData<OneTimeValue<LiveScreen>> get() = _liveScreen

    init {
        updateLiveReactionsOnRegularInterval()
        sendReactionsOnRegularInterval()
    }

    /**
     * _liveScreen is initialized before this line even though init sits above it, so this starts
     * at HOME.
     */
    val observableScreen = ObservableField(_liveScreen.value?.peekValue())
    val reactionsWorkInfoData: MutableLiveData<OneTimeWorkRequest> get() = _reactionsWorkInfo
    val actionStateData: LiveData<OneTimeValue<Pair<ShareType, String>>> get() = _actionState

    fun setScreen(liveScreen: LiveScreen) = toggleScreen(liveScreen)

    fun addReaction(name: String) {
        // Each reaction is stamped with the current time and the current transmission id.
        val reactionObject = LiveReaction(
            name,
            Date(),
            _liveTransmission.value?.id ?: 0
        )

        // While the lock is held a send is in flight, so new reactions wait in the queue
        if (!reactionsMutex.isLocked) pendingReactions.add(reactionObject) else queuedReactions.add(
            reactionObject
        )

        // Counts rise locally before any send. An existing entry is changed in place, so refresh()
        // is needed to re-dispatch the same map. While no map has been set, put is skipped and
        // only the reaction itself is kept.
        val reactionCount = _reactionCounts.value?.get(name)
        if (reactionCount != null) {
            reactionCount.count = reactionCount.count + 1
            _reactionCounts.refresh()
        } else {
            val newReactionCount = ReactionCount(name, 1)
            _reactionCounts.value?.put(name, newReactionCount)
        }
    }

    fun isReactionsEnabled() = true

    private fun toggleScreen(liveScreen: LiveScreen) {
        // Choosing the screen already shown returns to HOME, so DONATION chosen while DONATION is
        // shown yields HOME.
        val newScreen = if (_liveScreen.value?.peekValue() == liveScreen) LiveScreen.HOME
        else liveScreen

        // postValue applies later, but observableScreen changes at once.
        _liveScreen.postValue(OneTimeValue(newScreen))
        observableScreen.set(newScreen)
    }

    fun sendReactionsInstantly() {
        // No coroutine is launched when there is nothing to send.
        if (pendingReactions.isEmpty() && queuedReactions.isEmpty()) return

        viewModelScope.launch {
            // Released once the worker's result arrives in restoreFromData
            reactionsMutex.lock()

            // This runs only after lock() resumes, so taps queued while an earlier send held the
            // lock join this batch.
            val reactions = mutableListOf<LiveReaction>()
            reactions.addAll(pendingReactions)
            reactions.addAll(queuedReactions)

            val reactionsInputData = LiveDetailSendReactionWorker.buildInputData(
                transmissionId = _liveTransmission.value?.id ?: 0,
                reactions = reactions
            )

            // Both lists are emptied right after building the input data, so later taps start a
            // new batch.
            pendingReactions.clear()
            queuedReactions.clear()

            val sendReactionsRequest = OneTimeWorkRequestBuilder<LiveDetailSendReactionWorker>()
                .setInputData(reactionsInputData)
                .build()

            // setValue needs the main thread, which viewModelScope's default dispatcher provides,
            // and the !! reads back the value just set.
            _reactionsWorkInfo.value = sendReactionsRequest
            WorkManager.getInstance(getApplication<Application>())
                .enqueue(_reactionsWorkInfo.value!!)

            // A send restarts both countdowns, so the next poll is 2 minutes away and the next
            // timed send 20 s away.
            updateCountdownMs = updateIntervalMs
            sendCountdownMs = sendIntervalMs
        }
    }

    private fun sendReactionsOnRegularInterval() {
        viewModelScope.launch {
            // Ticks every 100 ms; only pending reactions count toward a send, queued ones wait
            // until restoreFromData or the poll moves them over.
            while (true) {
                // Because a held lock and an empty batch both pause the countdown, the 20 s only
                // pass while unsent taps exist and no send or poll is running.
                if (reactionsMutex.isLocked) {
                    delay(100)
                } else if (pendingReactions.isEmpty()) {
                    delay(100)
                } else if (sendCountdownMs > 0) {
                    delay(100)
                    sendCountdownMs = sendCountdownMs - 100
                } else {
                    // Released once the worker's result arrives in restoreFromData
                    reactionsMutex.lock()

                    val reactionsInputData = LiveDetailSendReactionWorker.buildInputData(
                        transmissionId = _liveTransmission.value?.id ?: 0,
                        reactions = pendingReactions
                    )

                    pendingReactions.clear()

                    val sendReactionsRequest =
                        OneTimeWorkRequestBuilder<LiveDetailSendReactionWorker>()
                            .setInputData(reactionsInputData)
                            .build()

                    _reactionsWorkInfo.value = sendReactionsRequest
                    WorkManager.getInstance(getApplication<Application>())
                        .enqueue(_reactionsWorkInfo.value!!)

                    updateCountdownMs = updateIntervalMs
                    sendCountdownMs = sendIntervalMs
                }
            }
        }
    }

    fun share() {
        // Loading is posted before the IO work starts. The request carries the channel id as an
        // Int and the transmission title, and either outcome is posted back from the IO thread.
        _shareResult.postValue(Response2.loading())

        viewModelScope.launch(Dispatchers.IO) {
            when (val scheduleResponse = shareUseCase.share(
                shareRequest = ShareRequest(
                    contentId = _liveChannel.value?.id?.toInt(),
                    shareUrl = null,
                    section = shareSection.value,
                    subgroup = null,
                    contentName = _liveChannel.value?.transmission?.title
                )
            )) {
                is Result.Success -> _shareResult.postValue(Response2.success(scheduleResponse.data))
                is Result.Error -> _shareResult.postValue(Response2.error(Throwable("")))
            }
        }
    }

    /**
     * Mutex.unlock throws when the mutex is not locked, so this must only be called while a send
     * holds the lock.
     */
    fun releaseReactionsLock() {
        reactionsMutex.unlock()
    }

    fun restoreFromData(data: Data) {
        val gson = Gson()

        // The worker's output holds serialized ReactionCount entries and, optionally, an updated
        // transmission as JSON.
        val reactionsArray = data.getStringArray("br.com.velrerix.reactions_array_key")
        val liveTransmission = data.getString("br.com.velrerix.reactions_new_transmission_key")?.let {
            gson.fromJson(it, LiveTransmissionResponse::class.java)!!
        }

        liveTransmission?.let { _liveTransmission.postValue(transmissionsMapper.map(it)) }

        // The reactions array must be present, because counts!! fails when it is absent.
        val counts = reactionsArray?.map { r ->
            gson.fromJson(r, ReactionCount::class.java)
        }
        val reactionCounts = HashMap<String, ReactionCount>()
        for (count in counts!!) reactionCounts[count.name] = count
        // setValue replaces the map synchronously, so recountReactions sees the worker's counts,
        // and it must run on the main thread.
        _reactionCounts.value = reactionCounts

        recountReactions()

        // Taps made during the send become the next batch before the lock is released.
        pendingReactions.addAll(queuedReactions)
        queuedReactions.clear()

        // This releases the lock taken by the send loop or sendReactionsInstantly.
        reactionsMutex.unlock()
    }

    /**
     * Taps queued during the send were not in that batch, so their counts are added on top of the
     * worker's totals. For example, a count of 10 with 2 queued taps of that name gives 12. Names
     * missing from the map are not added.
     */
    private fun recountReactions() {
        _reactionCounts.value?.keys?.forEach { reaction ->
            val count = queuedReactions.count { it.name == reaction }
            _reactionCounts.value?.get(reaction)?.apply { this.count = this.count + count }
        }

        _reactionCounts.refresh()

        // The re-queued taps wait a full send interval.
        sendCountdownMs = sendIntervalMs
    }

    private fun updateLiveReactionsOnRegularInterval() {
        viewModelScope.launch {
            while (true) {
                if (reactionsMutex.isLocked) {
                    delay(100)
                } else if (updateCountdownMs > 0) {
                    delay(100)
                    updateCountdownMs = updateCountdownMs - 100
                } else {
                    // The poll takes the same lock, so taps made while getLiveById is awaited go
                    // to queuedReactions and no send starts meanwhile.
                    reactionsMutex.lock()

                    val getReactionsResponse = getLiveReactionsUseCase.getLiveById(
                        id = _liveTransmission.value?.id ?: 0
                    )
                    when (getReactionsResponse) {
                        is Result.Success -> {
                            // Server counts replace the local map only when no unsent taps exist,
                            // because otherwise they would drop local increments not yet sent.
                            if (pendingReactions.isEmpty() && queuedReactions.isEmpty()) {
                                val reactionCounts = HashMap<String, ReactionCount>()
                                for (r in getReactionsResponse.data.reactions) reactionCounts.put(
                                    r.name,
                                    r
                                )

                                _reactionCounts.postValue(reactionCounts)
                            }

                            // The transmission is updated whether or not the counts were replaced.
                            getReactionsResponse.data.transmission?.let { _liveTransmission.postValue(transmissionsMapper.map(it)) }
                        }
                        is Result.Error -> {
                        }
                    }
                    // The countdown resets on error too, so a failed poll is retried only after
                    // the full 2 minutes.
                    updateCountdownMs = updateIntervalMs

                    // Taps made while the poll held the lock join the next batch.
                    pendingReactions.addAll(queuedReactions)
                    queuedReactions.clear()

                    reactionsMutex.unlock()
                }
            }
        }
    }
}
