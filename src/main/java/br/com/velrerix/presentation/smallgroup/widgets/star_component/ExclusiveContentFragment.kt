/*
 * Bottom sheet opened by both star widgets; it inflates its view binding in onCreateView and, once
 * the view exists, makes taps on starOne dismiss the sheet.
 */
package br.com.velrerix.presentation.smallgroup.widgets.star_component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.statusbar.BaseBottomSheet
import app.databinding.SmallGroupIxvoVelBinding

class ExclusiveContentFragment : BaseBottomSheet() {

    companion object {
        fun newInstance(): ExclusiveContentFragment {
            return ExclusiveContentFragment()
        }
    }

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SmallGroupIxvoVelBinding

    private fun bindListeners() = with(binding) {
        starOne.setOnClickListener { dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SmallGroupIxvoVelBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called here rather than in onCreateView's caller so binding is guaranteed to be set
        // before listeners are attached.
        bindListeners()
    }
}
