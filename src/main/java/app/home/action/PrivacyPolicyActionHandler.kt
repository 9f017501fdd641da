package app.home.action

import android.content.Context
import android.content.Intent
import android.net.Uri
import analytics.UserSession

class PrivacyPolicyActionHandler : ActionLauncher {
    override fun launch(
        context: Context,
        arguments: List<HomeActionArg>,
        function: ((Intent) -> Unit)?
    ) {
        // Falls back to the default URL when the configured value is null, empty or blank.
        val privacyPolicyUrl = UserSession.instance.configuration.privacyPolicyUrl
            ?.takeUnless { it.isBlank() } ?: DEFAULT_PP_URL
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)))
    }

    companion object {
        const val DEFAULT_PP_URL = "https://app-vendor.example/pp/"
    }
}
