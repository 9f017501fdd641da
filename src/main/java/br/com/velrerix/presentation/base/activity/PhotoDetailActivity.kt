/*
 * Full-screen viewer that shows one image loaded from a URL passed in the launching intent. The
 * companion launch puts the URL under a string extra key, and photoUrl reads it back lazily under
 * that same key. onCreate then sets up an untitled toolbar and asks Glide to fetch the image into
 * the binding's image view.
 */
package br.com.velrerix.presentation.base.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import binding.delegate.ViewBindings.activityBinding
import br.com.velrerix.LayoutIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.databinding.ImageToolbarBinding

class PhotoDetailActivity : BaseActivity() {
    private val binding: ImageToolbarBinding by activityBinding(LayoutIds.photo_detail_activity)

    /**
     * Falls back to an empty string when the extra is absent, so Glide still receives a non-null
     * model.
     */
    val photoUrl: String by lazy {
        intent.getStringExtra("br.com.velrerix.presentation.base.activity.photo_url") ?: ""
    }

    companion object {
        fun launch(
            activity: Activity,
            photo: String
        ) {
            Intent(activity, PhotoDetailActivity::class.java)
                .apply { putExtra("br.com.velrerix.presentation.base.activity.photo_url", photo) }
                .run {
                    activity.startActivity(this)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        loadPhoto()
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            setToolbar(this)
            // Clears the title so the toolbar shows no text above the photo.
            this@PhotoDetailActivity.setTitle("")
        }
    }

    fun loadPhoto() {
        // Using the application context ties this request to the application lifecycle rather than
        // to this activity's lifecycle.
        Glide.with(this.applicationContext)
            .load(photoUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true marks the failure as handled, so the target shows no error
                    // drawable and the view stays as it was.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Because true is returned below, Glide does not set the resource on the
                    // target itself, so this line is what puts the image on screen.
                    binding.imageView.setImageDrawable(resource)
                    return true
                }
            })
            .into(binding.imageView)
    }
}
