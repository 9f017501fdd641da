/*
 * Context helpers: one checks whether a package is installed, the other looks up a resource id by
 * name in the app's own package.
 */
package analytics

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources

fun Context.isPackageInstalled(packageName: String): Boolean {
    return try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (ex: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context.getResourceId(name: String?, resType: String): Int {
    if (name == null) {
        throw Resources.NotFoundException()
    }
    // getIdentifier yields 0 when nothing matches.
    return resources.getIdentifier(name, resType, packageName)
}
