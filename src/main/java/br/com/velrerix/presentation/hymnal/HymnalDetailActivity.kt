/*
 * Shows one hymn by id. The title the opener passed appears at once. An asynchronous API call then
 * fills in the server's title and text, or shows an internet error in the text field when it
 * fails. The call is kept in a field from onCreate to onDestroy so it can be handed to
 * CallUtils.cancel when the screen goes away.
 */
package br.com.velrerix.presentation.hymnal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import br.com.velrerix.LayoutIds
import br.com.velrerix.ViewIds
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.network.util.CallUtils
import br.com.velrerix.models.hymnal.Hymnal
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import callback.ApiCallback
import network.ApiClient
import retrofit2.Call
import retrofit2.Response

/** One hymn: its title at once (from the list), then its text as the hymn call returns it. */
class HymnalDetailActivity : BaseOldActivity() {

    companion object {
        private const val EXTRA_ID = "hymnal_id"
        private const val EXTRA_TITLE = "hymnal_title"

        @JvmStatic
        fun start(context: Context, id: Long, title: String?) {
            context.startActivity(
                Intent(context, HymnalDetailActivity::class.java).putExtra(EXTRA_ID, id).putExtra(EXTRA_TITLE, title)
            )
        }
    }

    private var call: Call<Hymnal>? = null

    override fun getLayoutResId(): Int = LayoutIds.activity_hymnal_detail

    override fun getToolbarTitle(): String? = intent.getStringExtra(EXTRA_TITLE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHomeButton()
        findViewById<TextView>(ViewIds.hymnal_detail_txt_title).text = intent.getStringExtra(EXTRA_TITLE)
        // A missing id extra reads as 0, and that 0 is still sent to getHymnalDetail.
        call = ApiClient.createService(VelreRixApi::class.java).getHymnalDetail(intent.getLongExtra(EXTRA_ID, 0))
        call?.enqueue(ApiCallback(object : ApiCallback.ApiCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // A null or non-Hymnal body returns quietly, leaving the opener's title and an
                // empty text.
                val hymnal = response.body() as? Hymnal ?: return
                findViewById<TextView>(ViewIds.hymnal_detail_txt_title).text = hymnal.title
                findViewById<TextView>(ViewIds.hymnal_detail_txt_text).text = hymnal.text
            }

            override fun onFailure(call: Call<*>, e: Throwable) {
                findViewById<TextView>(ViewIds.hymnal_detail_txt_text).setText(br.com.velrerix.StringResources.error_internet_unavailable)
            }
        }, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        CallUtils.cancel(call)
    }
}
