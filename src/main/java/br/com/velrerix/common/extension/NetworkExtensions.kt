/*
 * Checks the active network's capabilities and returns false as soon as any step along the way
 * gives nothing.
 */
package br.com.velrerix.common.extension

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the device has a network that reaches the internet. */
fun isConnected(context: Context): Boolean {
    // A null from any lookup, such as when there is no active network, ends the check with false.
    val connectivity = context.getSystemService(ConnectivityManager::class.java) ?: return false
    val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
    // NET_CAPABILITY_INTERNET means the network is expected to reach the internet, not that this
    // was verified.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
