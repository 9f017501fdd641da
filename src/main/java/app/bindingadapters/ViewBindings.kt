/*
 * Top-level binding helpers that take a view plus bound values and apply them to it: images,
 * icons, colors, text, error messages, input masks, visibility, Glide image loading and simple
 * animations. Most resource-taking helpers treat null or 0 as "leave the view unchanged" rather
 * than clearing it, so an earlier value stays visible. loadImage builds one Glide request, picks
 * its transforms from the corner and blur arguments and adds a placeholder only in the circular
 * case. animateCounter and setTouchAnimation hand per-frame and per-touch work to private helpers;
 * the functions share no state.
 */
@file:JvmName("ViewBindings")

package app.bindingadapters

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import br.com.velrerix.AnimResources
import br.com.velrerix.ColorResources
import br.com.velrerix.DrawableResources
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import androidx.core.content.ContextCompat
import util.DrawableTintHelper
import app.profile2.Phone
import app.mask.CpfMaskWatcher
import app.presentation.widgets2.MoneyTextWatcher

fun setDrawableRes(view: ImageView, drawableRes: Int?) {
    when {
        // Null or 0 keeps the current drawable.
        drawableRes != null && drawableRes != 0 -> {
            view.setImageDrawable(DrawableTintHelper.getDrawable(view.context, drawableRes))
        }
    }
}

fun setImageRes(imageView: AppCompatImageView, @DrawableRes resId: Int) {
    when {
        // Zero or Resources.ID_NULL leaves the image as it is instead of clearing it.
        resId == 0 || resId == Resources.ID_NULL -> Unit
        else -> imageView.setImageResource(resId)
    }
}

fun setIconRes(view: MaterialButton, iconRes: Int?) {
    when {
        iconRes != null && iconRes != 0 -> {
            // The tinted icon goes into the top slot, so it sits above the button text; null or 0
            // keeps the existing icon.
            view.setCompoundDrawablesWithIntrinsicBounds(
                null,
                DrawableTintHelper.getTintedDrawable(
                    view.context,
                    iconRes,
                    ColorResources.donation_button_icon_colors
                ),
                null,
                null
            )
        }
    }
}

fun setEnabledState(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

/**
 * JvmName makes callers on the JVM side see this function as setSelected.
 */
@JvmName("setSelected")
fun setSelectedState(view: View, selected: Boolean) {
    view.isSelected = selected
}

fun setTextColorRes(view: TextView, colorRes: Int?) {
    when {
        // The color resource id is resolved through ContextCompat; null or 0 keeps the existing
        // color.
        colorRes != null && colorRes != 0 -> view.setTextColor(
            ContextCompat.getColor(
                view.context, colorRes
            )
        )
    }
}

fun setBackgroundColorRes(view: View, colorRes: Int?) {
    when {
        colorRes != null && colorRes != 0 -> view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                colorRes
            )
        )
    }
}

fun setTextRes(textView: TextView, textRes: Int?) {
    when {
        // getText keeps any styling in the string resource, unlike getString.
        textRes != null && textRes != 0 -> textView.text = textView.resources.getText(textRes)
    }
}

fun setErrorText(view: TextInputLayout, text: String?) {
    when {
        // Non-null text, even an empty string, turns the error state on; null clears the message
        // and then switches the error state off.
        text != null -> {
            view.isErrorEnabled = true
            view.error = text
        }
        else -> {
            view.error = null
            view.isErrorEnabled = false
        }
    }
}

fun setErrorRes(view: TextInputLayout, stringRes: Int?) {
    when {
        // Null clears the error; otherwise the resource is resolved to a string and handed to
        // setErrorText.
        stringRes != null -> {
            setErrorText(view, view.resources.getString(stringRes))
        }
        else -> setErrorText(view, null)
    }
}

fun setErrorResWithArgs(view: TextInputLayout, stringRes: Int?, vararg args: String) {
    when {
        stringRes != null -> {
            // The args fill the format placeholders of the string resource in order.
            setErrorText(view, view.resources.getString(stringRes, *args))
        }
        else -> setErrorText(view, null)
    }
}

fun setMoneyMask(
    editText: EditText,
    enabled: Boolean,
    digits: Int?,
    currency: Currency?,
    isSigned: Boolean
) {
    // A new MoneyTextWatcher is added on each call; a null currency falls back to
    // Money.defaultCurrency(), and digits, possibly null, becomes the watcher's maxLength.
    editText.addTextChangedListener(
        MoneyTextWatcher(
            editText = editText,
            currency = currency ?: Money.defaultCurrency(),
            maxLength = digits
        )
    )
}

fun setCpfMask(editText: EditText, enabled: Boolean) {
    // Only true attaches the watcher; each call with true adds one more watcher.
    if (enabled) {
        editText.addTextChangedListener(CpfMaskWatcher("###.###.###-##", editText))
    }
}

fun setPhoneMask(textView: TextView, phone: String?) {
    // A null phone leaves the text unchanged.
    phone?.let {
        when {
            // Exactly 11 characters uses the five-then-four mask, fewer than 11 uses the
            // four-then-five mask, and more than 11 leaves the text as it was.
            phone.length == 11 -> {
                textView.text = Phone(phone).formatWithMask(phone, "(##)$#####-####")
            }
            phone.length < 11 -> {
                textView.text = Phone(phone).formatWithMask(phone, "(##)$####-#####")
            }
            else -> null
        }
    }
}

fun loadImage(
    imageView: AppCompatImageView,
    imageUrl: String?,
    isCircular: Boolean?,
    placeholder: Drawable?,
    thumbnailLoading: Boolean?,
    cornerRadius: Int?,
    blur: Boolean?,
    cornerRadiusSides: Int?
) {
    // A null URL becomes empty; Glide still receives it, and the empty value also turns thumbnail
    // mode off below.
    val urlString = imageUrl ?: ""
    // DATA caches only the fetched source data, so transforms run again on each load; dontAnimate
    // shows the result without a transition.
    val requestBuilder =
        Glide.with(imageView.context).load(urlString).dontAnimate().diskCacheStrategy(DiskCacheStrategy.DATA)

    // Side flags: 1 top-left, 2 top-right, 8 bottom-right, 4 bottom-left; 15 rounds every corner
    val cornersTransform =
        if (cornerRadius != null) {
            // A null side mask counts as 15. Example: mask 3 holds bits 1 and 2, so only the two
            // top corners get cornerRadius and both bottom corners get 0.
            GranularRoundedCorners(
                if (hasFlag(cornerRadiusSides ?: 15, 1)) cornerRadius.toFloat() else 0f,
                if (hasFlag(cornerRadiusSides ?: 15, 2)) cornerRadius.toFloat() else 0f,
                if (hasFlag(cornerRadiusSides ?: 15, 8)) cornerRadius.toFloat() else 0f,
                if (hasFlag(cornerRadiusSides ?: 15, 4)) cornerRadius.toFloat() else 0f
            )
        }  else { null }

    when {
        // Without blur the image is center-cropped before rounding; with blur the blur takes the
        // place of the crop; blur without a radius applies only the blur; no radius and no blur
        // applies no transform.
        cornerRadius != null && blur != true -> requestBuilder.transform(CenterCrop(), cornersTransform)
        cornerRadius != null && blur == true -> requestBuilder.transform(BlurTransformation(imageView.context), cornersTransform)
        blur == true -> requestBuilder.transform(BlurTransformation(imageView.context))
        else -> requestBuilder
    }.let {
        // Thumbnail mode needs a non-empty URL and thumbnailLoading set to true.
        val shouldLoadThumbnail = !urlString.isEmpty() && thumbnailLoading == true

        // A placeholder is set only for circular images outside thumbnail mode: the given
        // drawable, or else DrawableResources.img_placeholder_profile.
        if (isCircular == true && !shouldLoadThumbnail) {
            when {
                placeholder != null -> it.placeholder(placeholder)
                else -> it.placeholder(DrawableResources.img_placeholder_profile)
            }
        } else {
            it
        }.into(imageView)
    }
}

fun hasFlag(value: Int, flag: Int): Boolean {
    // Every bit of flag must be set. Value 12 with flag 8 gives 8 == 8, so true; value 3 with flag
    // 4 gives 0, so false.
    return (value and flag) == flag
}

fun playLiveAnimation(view: View, animation: Boolean) {
    // False does nothing, so an animation that is already running is not stopped.
    if (animation) {
        val unheldAnim =
            AnimationUtils.loadAnimation(
                view.context,
                AnimResources.live_animation
            )
        view.startAnimation(unheldAnim)
    }
}

fun animateCounter(
    textView: TextView,
    start: Int?,
    duration: Long?,
    max: Int?
) {
    // A null start leaves the text untouched.
    if (start == null) return

    // Reaching the cap skips the animation: start 150 with max 99 shows "+99".
    if (max != null && start >= max) {
        textView.text = "+$max"
        return
    }

    // The count runs from the number currently shown up to start, so the text must already be an
    // integer string or parseInt throws NumberFormatException; for example, text "10" and start 25
    // count from 10 to 25.
    val counterAnim = ValueAnimator.ofInt(Integer.parseInt(textView.text.toString()), start)

    counterAnim.apply {
        // Duration defaults to 1000 ms when null.
        this.duration = duration ?: 1000
        addUpdateListener { updateAnimatedText(textView, it) }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            // A layout pass after the last frame measures the view again for its final text.
            override fun onAnimationEnd(animator: Animator) = textView.requestLayout()
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    counterAnim.start()
}

private fun updateAnimatedText(textView: TextView, it: ValueAnimator) {
    // Each frame writes the current animated integer as plain text.
    textView.text = it.animatedValue.toString()
}

fun setTouchAnimation(view: View, animationRes: Int) {
    // This replaces any earlier touch listener on the view.
    view.setOnTouchListener { v, event -> onTouchAnimate(view, animationRes, v, event) }
}

private fun onTouchAnimate(view: View, animationRes: Int, v: View, event: MotionEvent): Boolean {
    when (event.action) {
        // Only ACTION_UP acts: it fires the click, then plays the animation loaded from
        // animationRes.
        MotionEvent.ACTION_UP -> {
            v.performClick()
            val anim = AnimationUtils.loadAnimation(view.context, animationRes)
            v.startAnimation(anim)
        }
    }

    // Returning true consumes every touch event, so the view's own touch handling does not run;
    // the performClick call above is what keeps click listeners working.
    return true
}

fun setColorFilterRes(view: AppCompatImageView, res: Int) {
    // Zero leaves any earlier filter in place.
    if (res == 0) return
    view.setColorFilter(ContextCompat.getColor(view.context, res))
}

fun View.setVisible(visible: Boolean) {
    // GONE takes the view out of layout, while setInvisible keeps its space by using INVISIBLE.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
