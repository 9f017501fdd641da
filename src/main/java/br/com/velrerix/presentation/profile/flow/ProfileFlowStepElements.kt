package br.com.velrerix.presentation.profile.flow

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row of step markers above the profile flow's step screen (profile_flow_activity). */
class ProfileFlowStepElements @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
