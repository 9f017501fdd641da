/*
 * Returns the OneSignal id, or null if reading it throws; languages outside pt, es and en, such as
 * "fr" or "PT", become "pt".
 */
package br.com.velrerix.presentation.base.extensions

import com.onesignal.OneSignal
import com.onesignal.user.IUserManager

fun OneSignal.onesignalId(): String? =
    try {
        OneSignal.User.onesignalId
    } catch (e: Exception) {
        null
    }

fun IUserManager.setSupportedLanguage(language: String) {
    setLanguage(language.takeIf { it in listOf("pt", "es", "en") } ?: "pt")
}
