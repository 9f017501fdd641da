/*
 * View-based counterpart of the star button: a FrameLayout that inflates its binding into itself
 * and, once given a StarComponentItem, opens ExclusiveContentFragment on that item's host fragment
 * manager whenever its root is tapped.
 */
package br.com.velrerix.presentation.smallgroup.widgets.star_component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.SmallGroupStarBinding2 as SmallGroupStarBinding
import star.StarComponentItem

@SuppressLint("ViewConstructor")
class SmallGroupIxvoVel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    var binding = SmallGroupStarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Takes a StarComponentItem instead of a listener; the host is resolved on every tap, not when
     * this is called.
     */
    fun setOnClickListener(ixvoVelItem: StarComponentItem) {
        binding.root.setOnClickListener {
            ExclusiveContentFragment.newInstance()
                .show(ixvoVelItem.host().fragmentManager(), "ExclusiveContentFragment")
        }
    }
}
