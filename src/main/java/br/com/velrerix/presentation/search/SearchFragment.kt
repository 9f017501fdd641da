package br.com.velrerix.presentation.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchFragmentBinding
import br.com.velrerix.domain.model.search.SearchType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import search2.Search

class SearchFragment(searchParams: SearchParams? = null) : Fragment() {

  init {
    searchParams?.let { arguments = bundleOf(SEARCH_TYPE_EXTRA to it.searchType) }
  }

  /**
   * Koin hands searchParams to the view model factory; the view model is created lazily on first
   * access in onCreateView. An instance the framework recreates (no searchParams) takes the search
   * type kept in its arguments and no result listener: its host replaces it with a new search
   * fragment, and its own listener, each time the host's view is created.
   */
  private val viewModel by viewModel<SearchViewModel> {
    parametersOf(searchParams ?: SearchParams(requireArguments().getSerializable(SEARCH_TYPE_EXTRA) as SearchType, SearchResultListener {}))
  }
  private lateinit var binding: SearchFragmentBinding
  private var searchAdapter: SearchResultsAdapter? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = SearchFragmentBinding.inflate(inflater)
    // Ties data-binding observers to the view lifecycle, so they stop when the view is destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.setViewModel(viewModel)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The adapter must exist before observing, or submitList would drop updates while
    // searchAdapter is null.
    setupRecyclerView()
    observeSearchList()
  }

  private fun observeSearchList() {
    // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
    // recreated view does not add a second one.
    viewModel.searchList.observe(viewLifecycleOwner, this::submitList)
  }

  private fun submitList(list: List<Search>) {
    searchAdapter?.accept(list)
  }

  private fun setupRecyclerView() {
    searchAdapter = SearchResultsAdapter(viewModel.searchParams.searchItemListener)
    binding.resultsList.recyclerView.apply {
      layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
      adapter = searchAdapter
    }
  }

  companion object {
    private const val SEARCH_TYPE_EXTRA = "br.com.velrerix.presentation.search.search_type"
  }
}
