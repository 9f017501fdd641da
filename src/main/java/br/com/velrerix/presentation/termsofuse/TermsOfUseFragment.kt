/*
 * Shows the terms of use passed in the fragment arguments in a list, enables the accept button
 * only while the checkbox is ticked, and sends the acceptance to an activity-scoped view model.
 * Data flows from the arguments into termsOfUseList and the adapter. The view model's liveData
 * then drives handleState, which disables the button while loading, re-enables it on error and
 * finishes the host activity on success. setupRecyclerView must run before the arguments are read,
 * because addTerms needs the adapter.
 */
package br.com.velrerix.presentation.termsofuse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.Strings
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import br.com.velrerix.presentation.model.Status
import app.databinding.TermsOfUseFragmentBinding
import app.model.Response
import analytics.UserSession
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import web.UrlLauncher

class TermsOfUseFragment(private val homeAsUpEnabled: Boolean = false) : Fragment(),
    SyvoNixActivity.HomeNavigationFragment {

    private lateinit var binding: TermsOfUseFragmentBinding
    private lateinit var adapter: TermsOfUseAdapter
    /**
     * Scoped to the host activity, so every fragment of that activity observes the same liveData.
     */
    private val viewModel: TermsOfUseViewModel by activityViewModel()
    /**
     * Stays empty when the fragment has no arguments, and acceptTerms then sends an empty array.
     */
    private var termsOfUseList: Array<TermsOfUse> = emptyArray()

    override fun getTitleText(): String? = "   ${getString(Strings.accept_terms_toolbar_title)}"

    override fun getToolbar(): Toolbar = binding.progressLayout.toolbar

    override fun onNavigationSelected() {
        // Do nothing
    }

    override fun setNavigationHeight(height: Int) {
        // Do nothing
    }

    override fun consumeBackPress(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TermsOfUseFragmentBinding.inflate(inflater)
        // Gives the layout's binding variable this fragment, so binding expressions can call its
        // public methods such as acceptTerms.
        binding.setTerms(this)
        binding.lifecycleOwner = viewLifecycleOwner
        // Must precede the arguments block, since addTerms on an uninitialized lateinit adapter
        // would throw.
        setupRecyclerView()
        observeViewModel()

        arguments?.let {
            @Suppress("UNCHECKED_CAST")
            termsOfUseList = it.getSerializable("TERMS_OF_USE_LIST") as Array<TermsOfUse>
            adapter.addTerms(termsOfUseList.toList())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupCheckListener()
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.progressLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
            homeAsUpEnabled
        )
        requireActivity().title = getTitleText()
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.sectionsList
        adapter = TermsOfUseAdapter()
        recyclerView.adapter = adapter
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun setupCheckListener() {
        // The checkbox state alone sets the button's enabled state, with no other condition
        // checked.
        binding.acceptCheck.setOnCheckedChangeListener { button, isChecked ->
            updateAcceptButton(button, isChecked)
        }
    }

    private fun updateAcceptButton(button: CompoundButton, value: Boolean) {
        binding.acceptButton.isEnabled = value
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed.
        viewModel.liveData.observe(viewLifecycleOwner, Observer(::handleState))
    }

    private fun handleState(state: Response) {
        when (state.status) {
            // Closes the whole host activity, not just this fragment.
            Status.SUCCESS -> requireActivity().finish()
            Status.LOADING -> {
                binding.acceptButton.isEnabled = false
            }
            // Re-enables the button so the user can try again; a null error shows an empty toast.
            Status.ERROR -> {
                binding.acceptButton.isEnabled = true
                requireContext().showToast(state.error?.message.orEmpty())
            }
            else -> {
            }
        }
    }

    fun acceptTerms() {
        viewModel.setTermsAccepted(termsOfUseList)
        // Disabled at once so a second tap cannot resend before LOADING arrives.
        binding.acceptButton.isEnabled = false
    }

    fun openSubscriptionsWebsite() {
        val websiteUrl = UserSession.current().subGroup?.websiteUrl
        if (!websiteUrl.isNullOrEmpty()) {
            // A base of "site" becomes "site/assinaturas"; a null or empty base shows an error
            // toast instead.
            val url = "$websiteUrl/assinaturas"
            UrlLauncher.open(requireActivity(), url, "")
        } else requireContext().showToast(getString(Strings.error_no_subscription_url_found))
    }
}
