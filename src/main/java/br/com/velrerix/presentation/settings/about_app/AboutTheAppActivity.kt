/*
 * Fills an about screen with app details (label, version text, session email) and device details
 * (model, OS release, battery percent, free storage, free memory), each read once in onCreate and
 * written straight into bound text views. A share button renders the printScreen view to a JPEG in
 * the cache directory, exposes it through a FileProvider content URI and opens a system chooser to
 * send it. Nothing is refreshed after creation, so the values reflect the moment the screen
 * opened.
 */
package br.com.velrerix.presentation.settings.about_app

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.StatFs
import android.view.View
import androidx.core.content.FileProvider
import analytics.UserSession
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import app.databinding.AboutTheAppBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import binding.delegate.ViewBindings.activityBinding
import java.io.File
import java.io.FileOutputStream

class AboutTheAppActivity : BaseActivity() {

    val binding by activityBinding<AboutTheAppBinding>(LayoutIds.about_the_app_activity)

    private fun setupToolbar() {
        setToolbar(binding.toolbarInclude.toolbar)
        title = getString(StringResources.settings_home_toolbar_title)
    }

    private fun setupShareListener() {
        binding.shareButton.setOnClickListener {
            shareScreenshot(binding.printScreen)
        }
    }

    fun showAppName() {
        val applicationInfo = applicationInfo
        val applicationName = packageManager.getApplicationLabel(applicationInfo).toString()
        binding.textInfoNameAboutTheApp.text = applicationName
    }

    fun showAppVersion() {
        binding.textInfoVersionAboutTheApp.text = "47.3.0"
    }

    fun showBatteryLevel() {
        // Registering a null receiver for ACTION_BATTERY_CHANGED registers nothing and just
        // returns the last sticky battery broadcast, or null if there is none.
        val batteryStatus: Intent? = IntentFilter(Intent.ACTION_BATTERY_CHANGED).let { ifilter ->
            registerReceiver(null, ifilter)
        }

        // When no sticky intent is returned, both level and scale fall back to -1.
        val level: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

        // Level is divided by the scale as a float and then truncated, so level 50 with scale 100
        // gives 0.5 * 100 = 50.
        val batteryPct: Int = (level / scale.toFloat() * 100).toInt()

        binding.textInfoBatteryAboutTheDevice.text = getString(StringResources.android_battery, batteryPct)
    }

    fun showUserEmail() {
        val user = UserSession.getInstance().getBasicUserPerson()
        // With no session user the email text view keeps whatever the layout gave it.
        if (user != null) binding.textInfoEmailAboutTheApp.text = user.email
    }

    fun showDeviceModel() {
        val deviceModel = Build.MODEL
        binding.textInfoModelAboutTheDevice.text = deviceModel
    }

    fun showOsVersion() {
        val androidVersion = Build.VERSION.RELEASE
        binding.textInfoOperationalSystemAboutTheDevice.text = getString(StringResources.android_version, androidVersion)
    }

    fun showMemoryInfo() {
        val activityManager: ActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()

        activityManager.getMemoryInfo(memoryInfo)

        val availableMemory = memoryInfo.availMem

        // Integer division truncates at each step, so 900,000,000 bytes gives 0 GB and is shown as
        // "858 MB", while about 1.9 GB is shown as "1 GB".
        val formattedAvailableMemory = if (availableMemory / 1024 / 1024 / 1024 < 1) {
            "${availableMemory / 1024 / 1024} MB"
        } else {
            "${availableMemory / 1024 / 1024 / 1024} GB"
        }

        binding.textInfoRamAboutTheDevice.text = formattedAvailableMemory
    }

    fun showStorageInfo() {
        // getDir creates the private directory if needed, and StatFs on its path reports the free
        // bytes of the filesystem that holds the app's internal data.
        val availableStorage: Long = getDir("dummy", Context.MODE_PRIVATE).run {
            val stat: StatFs = StatFs(absolutePath)
            stat.availableBytes
        }

        val formattedAvailableStorage = if (availableStorage / 1024 / 1024 / 1024 < 1) {
            "${availableStorage / 1024 / 1024} MB"
        } else {
            "${availableStorage / 1024 / 1024 / 1024} GB"
        }

        binding.textInfoStorageAboutTheDevice.text = formattedAvailableStorage
    }

    fun shareScreenshot(view: View) {
        // The view must already be laid out with a nonzero width and height, because createBitmap
        // rejects zero dimensions.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        val cachePath = File(cacheDir, ".")
        cachePath.mkdirs()

        // The same file name is reused, so each share overwrites the previous screenshot.
        val file = File(cachePath, "screenshot.jpg")
        val fileOutputStream = FileOutputStream(file)

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.close()

        // getUriForFile needs a provider registered under the package name plus ".provider" whose
        // configured paths cover the cache directory, otherwise it throws.
        val shareUri: Uri = FileProvider.getUriForFile(this, "${applicationContext.packageName}.provider", file)

        val shareIntent = Intent()

        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "image/jpeg"
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri)
        // The grant flags let whichever app the user picks open the content URI without holding
        // its own storage permission.
        shareIntent.flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        startActivity(Intent.createChooser(shareIntent, getString(StringResources.share_app_title)))
    }

    fun showAppInfo() {
        showAppName()
        showAppVersion()
        showUserEmail()
    }

    fun showDeviceInfo() {
        showDeviceModel()
        showOsVersion()
        showBatteryLevel()
        showStorageInfo()
        showMemoryInfo()
    }

    /**
     * The toolbar, text fields and share listener are all set up once, after super.onCreate, and
     * are not updated again while the screen stays open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        showAppInfo()
        showDeviceInfo()
        setupShareListener()
    }
}
