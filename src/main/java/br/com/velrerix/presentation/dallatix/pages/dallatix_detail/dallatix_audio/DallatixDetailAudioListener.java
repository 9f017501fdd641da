/*
 * One-method callback, onPlayerAction, which takes no arguments about which action occurred.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio;

public interface DallatixDetailAudioListener {
    void onPlayerAction();
}
