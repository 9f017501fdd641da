/*
 * Relays each callback of the e3.c_2 interface to a replaceable delegate, so one object can stay
 * registered as the listener while the receiver behind it changes. Each override calls the method
 * of the same name on the current delegate with its arguments passed through unchanged. A null
 * delegate makes every call a no-op. The field is read again on each call, so setDelegate affects
 * only callbacks that begin after it returns.
 */
package app.analytics

import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.k_2

import java.io.IOException

import l3.o_2
import l3.p_2

/**
 * The constructor's delegate defaults to null, so an instance built with no argument drops every
 * event until setDelegate supplies a receiver.
 */
class ForwardingAnalyticsListener(
    private var delegate: e3.c_2? = null,
) : e3.c_2 {
    /**
     * Passing null detaches the current receiver. Events that arrive while no delegate is set are
     * not queued, so a later delegate never sees them.
     */
    fun setDelegate(delegate: e3.c_2?) {
        this.delegate = delegate
    }

    /**
     * The safe-call operator makes each forwarder return without effect when no delegate is set.
     * Otherwise the forwarder returns whatever the delegate's call returns, which for these
     * overrides is nothing.
     */
    override fun A(eventTime: e3.c_2.a_2) {
        delegate?.A(eventTime)
    }

    override fun A0(eventTime: e3.c_2.a_2, videoSize: VideoSize) {
        delegate?.A0(eventTime, videoSize)
    }

    override fun B(eventTime: e3.c_2.a_2, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
        delegate?.B(eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
    }

    override fun B0(eventTime: e3.c_2.a_2, loadEventInfo: o_2, mediaLoadData: p_2) {
        delegate?.B0(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun D(eventTime: e3.c_2.a_2, state: Int) {
        delegate?.D(eventTime, state)
    }

    override fun E(eventTime: e3.c_2.a_2, state: Int) {
        delegate?.E(eventTime, state)
    }

    override fun F(eventTime: e3.c_2.a_2, flag: Boolean) {
        delegate?.F(eventTime, flag)
    }

    /**
     * The IOException is handed over as a value and is not thrown here. Nothing in this class
     * catches exceptions, so anything the delegate throws reaches the caller of this method.
     */
    override fun H(eventTime: e3.c_2.a_2, loadEventInfo: o_2, mediaLoadData: p_2, error: IOException, flag: Boolean) {
        delegate?.H(eventTime, loadEventInfo, mediaLoadData, error, flag)
    }

    override fun I(eventTime: e3.c_2.a_2, volume: Float) {
        delegate?.I(eventTime, volume)
    }

    override fun L(eventTime: e3.c_2.a_2, width: Int, height: Int) {
        delegate?.L(eventTime, width, height)
    }

    override fun N(eventTime: e3.c_2.a_2, error: Exception) {
        delegate?.N(eventTime, error)
    }

    override fun O(eventTime: e3.c_2.a_2, count: Int, first: Long, second: Long) {
        delegate?.O(eventTime, count, first, second)
    }

    override fun Q(eventTime: e3.c_2.a_2, counters: DecoderCounters) {
        delegate?.Q(eventTime, counters)
    }

    /**
     * The item is nullable and is forwarded as-is, so the delegate must accept a null MediaItem.
     */
    override fun R(eventTime: e3.c_2.a_2, item: MediaItem?, reason: Int) {
        delegate?.R(eventTime, item, reason)
    }

    override fun S(eventTime: e3.c_2.a_2, flag: Boolean) {
        delegate?.S(eventTime, flag)
    }

    /**
     * A null reuse value is forwarded unchanged rather than replaced with a default.
     */
    override fun U(eventTime: e3.c_2.a_2, format: Format, reuse: k_2?) {
        delegate?.U(eventTime, format, reuse)
    }

    override fun W(eventTime: e3.c_2.a_2, loadEventInfo: o_2, mediaLoadData: p_2) {
        delegate?.W(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun a0(eventTime: e3.c_2.a_2, flag: Boolean, reason: Int) {
        delegate?.a0(eventTime, flag, reason)
    }

    override fun b(eventTime: e3.c_2.a_2) {
        delegate?.b(eventTime)
    }

    override fun b0(eventTime: e3.c_2.a_2, decoderName: String, timestamp: Long) {
        delegate?.b0(eventTime, decoderName, timestamp)
    }

    /**
     * The int and the two longs go to the delegate in the same order they arrived, as in the
     * forwarder O.
     */
    override fun c(eventTime: e3.c_2.a_2, count: Int, first: Long, second: Long) {
        delegate?.c(eventTime, count, first, second)
    }

    override fun c0(eventTime: e3.c_2.a_2) {
        delegate?.c0(eventTime)
    }

    override fun d(eventTime: e3.c_2.a_2, value: Long) {
        delegate?.d(eventTime, value)
    }

    override fun d0(eventTime: e3.c_2.a_2, state: Int) {
        delegate?.d0(eventTime, state)
    }

    override fun e(eventTime: e3.c_2.a_2, tracks: Tracks) {
        delegate?.e(eventTime, tracks)
    }

    override fun e0(eventTime: e3.c_2.a_2, counters: DecoderCounters) {
        delegate?.e0(eventTime, counters)
    }

    override fun f(eventTime: e3.c_2.a_2, loadEventInfo: o_2, mediaLoadData: p_2) {
        delegate?.f(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun f0(eventTime: e3.c_2.a_2, counters: DecoderCounters) {
        delegate?.f0(eventTime, counters)
    }

    override fun g(eventTime: e3.c_2.a_2, mediaLoadData: p_2) {
        delegate?.g(eventTime, mediaLoadData)
    }

    /**
     * The output is typed Any and is passed on without a cast or check, so the delegate decides
     * how to interpret it.
     */
    override fun h(eventTime: e3.c_2.a_2, output: Any, renderTimeMs: Long) {
        delegate?.h(eventTime, output, renderTimeMs)
    }

    override fun l0(eventTime: e3.c_2.a_2, state: Int) {
        delegate?.l0(eventTime, state)
    }

    override fun m0(eventTime: e3.c_2.a_2, counters: DecoderCounters) {
        delegate?.m0(eventTime, counters)
    }

    override fun n(eventTime: e3.c_2.a_2, metadata: Metadata) {
        delegate?.n(eventTime, metadata)
    }

    override fun n0(eventTime: e3.c_2.a_2, index: Int, position: Long) {
        delegate?.n0(eventTime, index, position)
    }

    override fun o(eventTime: e3.c_2.a_2, flag: Boolean, state: Int) {
        delegate?.o(eventTime, flag, state)
    }

    override fun o0(eventTime: e3.c_2.a_2, decoderName: String, timestamp: Long) {
        delegate?.o0(eventTime, decoderName, timestamp)
    }

    override fun q0(eventTime: e3.c_2.a_2) {
        delegate?.q0(eventTime)
    }

    override fun r(eventTime: e3.c_2.a_2) {
        delegate?.r(eventTime)
    }

    override fun r0(eventTime: e3.c_2.a_2, state: Int) {
        delegate?.r0(eventTime, state)
    }

    override fun s0(eventTime: e3.c_2.a_2, state: Int) {
        delegate?.s0(eventTime, state)
    }

    /**
     * The long comes before the int here, the reverse of n0. Both are forwarded in their declared
     * order.
     */
    override fun u0(eventTime: e3.c_2.a_2, position: Long, index: Int) {
        delegate?.u0(eventTime, position, index)
    }

    /**
     * The PlaybackException is only relayed. This class keeps no state from errors or from any
     * other event.
     */
    override fun v0(eventTime: e3.c_2.a_2, error: PlaybackException) {
        delegate?.v0(eventTime, error)
    }

    override fun w0(eventTime: e3.c_2.a_2, playbackParameters: androidx.media3.common.PlaybackParameters) {
        delegate?.w0(eventTime, playbackParameters)
    }

    override fun x(eventTime: e3.c_2.a_2, flag: Boolean) {
        delegate?.x(eventTime, flag)
    }

    override fun x0(eventTime: e3.c_2.a_2, flag: Boolean) {
        delegate?.x0(eventTime, flag)
    }

    override fun y(eventTime: e3.c_2.a_2) {
        delegate?.y(eventTime)
    }

    /**
     * Like U, this passes a nullable k_2 through unchanged, so a delegate that overrides both
     * receives the same kind of null.
     */
    override fun z0(eventTime: e3.c_2.a_2, format: Format, reuse: k_2?) {
        delegate?.z0(eventTime, format, reuse)
    }
}
