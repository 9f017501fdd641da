package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Banner strip of the home and event-detail layouts (styleable BannerView: banner_placeholder,
 * banner_roundedCorners). Only the view itself is used by the bindings so far.
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
