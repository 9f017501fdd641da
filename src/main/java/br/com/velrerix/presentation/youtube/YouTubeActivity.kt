/*
 * Shows one YouTube video whose URL arrives as an intent extra, through the custom player view.
 * start builds the launching intent. onCreate fades in, binds the layout, initializes the player
 * at 0, makes the thumbnail close the screen and centres the player with side margins that depend
 * on the orientation.
 */
package br.com.velrerix.presentation.youtube

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import binding.delegate.ViewBindings
import br.com.velrerix.AnimResources
import br.com.velrerix.LayoutIds
import app.databinding.PlayerViewBinding
import util.dpToPx

class YouTubeActivity : AppCompatActivity() {
    private val binding: PlayerViewBinding by ViewBindings.activityBinding(LayoutIds.activity_youtube)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(AnimResources.fade_in, AnimResources.fade_out)

        // Binds the layout's data to this activity's lifecycle.
        binding.lifecycleOwner = this

        loadVideoFromIntent()
        setupCloseButton()
        updateLayoutParams()
    }

    private fun loadVideoFromIntent() {
        // With no URL extra, which start produces when given null, the player is never
        // initialized.
        intent.getStringExtra(VIDEO_URL_EXTRA)?.also {
            // A start value of 0 makes the player skip its percentage seek.
            binding.player.initialize(it, 0f, lifecycle)
        }
    }

    private fun setupCloseButton() {
        binding.thumbnail.setOnClickListener {
            finish()
        }
    }

    private fun updateLayoutParams() {
        // 16 dp of side margin is used only in portrait; in landscape the player spans the full
        // width.
        val padding = dpToPx(this, 16)

        val layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
            )

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
        } else {
            layoutParams.leftMargin = padding
            layoutParams.rightMargin = padding
        }

        // Keeps the player centred vertically and horizontally in the RelativeLayout.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)

        binding.player.layoutParams = layoutParams
    }

    override fun finish() {
        super.finish()

        // Runs the same fade when the activity closes as when it opens.
        overridePendingTransition(AnimResources.fade_in, AnimResources.fade_out)
    }

    companion object {
        /**
         * Key shared by start, which writes the URL, and loadVideoFromIntent, which reads it.
         */
        private const val VIDEO_URL_EXTRA = "br.com.velrerix.presentation.youtube.video_url"

        fun start(
            context: Context,
            url: String?,
        ) {
            context.startActivity(
                Intent(context, YouTubeActivity::class.java)
                    .apply {
                        putExtra(VIDEO_URL_EXTRA, url)
                    },
            )
        }
    }
}
