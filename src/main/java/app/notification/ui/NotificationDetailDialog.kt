/*
 * Shows a notification's title, content, send date, optional cover image and an action button
 * inside a resizable dialog. The nested Factory constructs the dialog and binds the given
 * notification right away, so the views located by bindViews must already be assigned when
 * create() runs. The button either dismisses the dialog or opens the notification's redirect URL,
 * depending on whether that URL is blank. The arrived-at text is filled during binding, and
 * showArrivedAt calls show() on it separately.
 */
package app.notification.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.ViewIds
import br.com.velrerix.presentation.base.extensions.show
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.datetime.LocalDateValue
import app.datetime.TimeFormats.padTwoDigits
import app.dialogs.ResizableDialog
import ca.Notification as Notification2

open class NotificationDetailDialog internal constructor(context: Context) : ResizableDialog(context) {

    /**
     * These are assigned in bindViews. Reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleTextView: TextView
    private lateinit var contentTextView: TextView
    private lateinit var arrivedAtTextView: TextView
    private lateinit var coverImageView: ImageView
    private lateinit var confirmButton: Button

    companion object Builder {
        class Factory constructor(
            private val context: Context,
            private val notification: Notification2
        ) {
            /**
             * Binding inside apply means every dialog built here has its views populated before
             * the caller receives it.
             */
            fun create() = NotificationDetailDialog(context).apply {
                bindNotification(notification)
            }
        }
    }

    override fun bindViews(view: View?) {
        view?.apply {
            titleTextView = findViewById(ViewIds.notification_detail_title)
            contentTextView = findViewById(ViewIds.notification_detail_content)
            arrivedAtTextView = findViewById(ViewIds.notification_detail_arrived_at)
            coverImageView = findViewById(ViewIds.notification_detail_image_view)
            confirmButton = findViewById(ViewIds.notification_detail_confirm_button)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.notification_detail_dialog
    }

    fun showArrivedAt() {
        arrivedAtTextView.show()
    }

    private fun openLink(notification: Notification2) {
        val url = notification.redirectUrl.orEmpty()

        val intentUrl = if (url.startsWith("http")) url else "https://$url"

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl))
        ContextCompat.startActivity(context, intent, null)
    }

    /**
     * A blank sendDate falls back to the no-argument LocalDateValue. The format string receives
     * date.title, then weight and level (each through padTwoDigits) and depth, joined by slashes.
     */
    private fun bindNotification(notification: Notification2) {
        titleTextView.text = notification.title
        contentTextView.text = notification.content

        // Arrived at
        val date = if (notification.sendDate.isNotBlank()) {
            LocalDateValue(notification.sendDate)
        } else {
            LocalDateValue()
        }
        arrivedAtTextView.text = context.resources.getString(
            StringResources.notification_detail_date,
            date.title,
            date.weight.padTwoDigits() + "/" + date.level.padTwoDigits() + "/" + date.depth
        )

        // Cover image
        val coverImageUrl = notification.image

        if (coverImageUrl.isNullOrBlank()) {
            coverImageView.apply {
                val params = this.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = 0
                show()
            }
        } else {
            // Glide caches the decoded resource on disk and center-crops it into the view.
            Glide.with(context)
                .load(coverImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .into(coverImageView)
        }

        // Link
        if (notification.redirectUrl.isNullOrBlank()) {
            // With no link, the button only closes the dialog and shows the plain confirm label.
            confirmButton.apply {
                setOnClickListener { dismiss() }
                setText(StringResources.notification_detail_confirm)
            }
        } else {
            // With a link, the button opens it and does not dismiss the dialog itself.
            confirmButton.apply {
                setOnClickListener { openLink(notification) }
                setText(StringResources.notification_detail_access_link)
            }
        }
    }
}
