/*
 * Shows a paged news list filtered by category, backed by a NewsViewModel kept in the host
 * activity's ViewModelStore. onViewCreated wires listeners, then the RecyclerView with its adapter
 * and endless-scroll listener, then the LiveData observers, and finally seeds the category
 * selector with one entry of id 0. Choosing a category resets the view model's cursor and clears
 * the adapter, and scrolling to the end asks for the next page. Each UiState the view model emits
 * is passed to binding extensions that switch between the full-screen loader, the inline list
 * loader, the error view and the list.
 */
package br.com.velrerix.presentation.news.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.AnimResources
import br.com.velrerix.DimenResources
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.ViewIds
import br.com.velrerix.models.News
import br.com.velrerix.presentation.base.components.CategoryType
import br.com.velrerix.presentation.news.detail.NewsDetailActivity2 as NewsDetailActivity
import app.databinding.CategoryRecyclerBinding
import app.recyclerview.decoration.GridLastRowSpacing
import app.recyclerview.decoration.HorizontalSpacing
import app.recyclerview.decoration.SpacingItemDecoration
import app.search.state.UiState
import base.BaseFragment
import c9.PagedList
import kotlin.LazyThreadSafetyMode
import app.presentation.widgets2.EndlessScrollListener as EndlessRecyclerScrollListener

open class NewsListFragment : BaseFragment() {
    companion object {
        /**
         * The arguments Bundle is empty, and nothing in this fragment reads it.
         */
        fun newInstance(): Fragment = NewsListFragment().apply {
            arguments = Bundle()
        }
    }

    lateinit var binding: CategoryRecyclerBinding
    /**
     * Built on first access with no locking, through requireActivity() as the store owner, so the
     * ViewModel is kept by the activity and outlives this fragment's view.
     */
    private val viewModel: NewsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver(this, null, { requireActivity() }, null, null).invoke()
    }
    private lateinit var mAdapter: NewsAdapter
    private lateinit var pagedScrollListener: EndlessRecyclerScrollListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, LayoutIds.fragment_news, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // This must run before setupObservers, because newsState uses mAdapter and
        // pagedScrollListener, which are lateinit fields assigned here.
        setupRecyclerView()
        setupObservers()
        // The single entry with id 0 makes onCategorySelected request news with no category
        // filter; categoriesState replaces this list once the real categories load.
        binding.categoryButton.setCategories(
            listOf(
                CategoryType(0L, null, StringResources.news_list_filter_all)
            )
        )
    }

    private fun setupListeners() {
        binding.categoryButton.setOnClickListener {
            onCategorySelected(it)
        }
        binding.rcvNews.setOnErrorInflate {
            setErrorRetryListener(it)
        }
        binding.filterErrorTryAgain.setOnClickListener {
            onErrorTryAgain(it)
        }
    }

    private fun setupRecyclerView() {
        binding.rcvNews.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            setLayoutManager(layoutManager)

            mAdapter = NewsAdapter(
                onClick = { openNewsDetail(it) },
                onRetryClickListener = { retryNewsLoad() }
            )
            setAdapter(mAdapter)

            addItemDecorations()
            pagedScrollListener = object : EndlessRecyclerScrollListener(layoutManager) {
                // Loads the next page unless a page is already being loaded
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    if (viewModel.hasNextPage() && viewModel.newsLiveData.value != UiState.Processing<PagedList<News>>()) viewModel.loadNextPage()
                }
            }

            // The scroll listener is attached to the wrapper's inner recyclerView, while the
            // layout manager and adapter go through the wrapper's own setters.
            this.recyclerView.addOnScrollListener(pagedScrollListener)
            this.setLayoutAnimation(
                AnimationUtils.loadLayoutAnimation(
                    context,
                    AnimResources.layout_animation_from_bottom
                )
            )
            // Each time the wrapper inflates its empty view, setEmptyText writes the empty-list
            // message into its txt_empty label.
            this.setOnEmptyInflate { setEmptyText(it) }
        }
    }

    private fun openNewsDetail(news: News) {
        NewsDetailActivity.start(
            activity = requireActivity(),
            id = news.id,
            title = news.page.title,
            image = news.page.image,
            contentUrl = news.page.url,
            ixraDor = news.ixraDorNames
        )
    }

    private fun retryNewsLoad() {
        // A retry from an adapter row asks for the next page at the current cursor, while
        // retryOnClick refreshes the whole feed instead.
        viewModel.loadNextPage()
    }

    private fun setEmptyText(view: View?) {
        (view!!.findViewById<View>(ViewIds.txt_empty) as TextView).setText(StringResources.news_list_empty)
    }

    /**
     * Subclasses can override this to change spacing. getDimension returns pixels as a Float, and
     * toInt truncates them, so 12.75 becomes 12.
     */
    open fun addItemDecorations() {
        binding.rcvNews.recyclerView.addItemDecoration(
            GridLastRowSpacing(
                resources.getDimension(DimenResources.space_2x).toInt(),
                0
            )
        )
        binding.rcvNews.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                bottom = resources.getDimension(DimenResources.padding_or_margin_micro).toInt()
            )
        )
        binding.rcvNews.recyclerView.addItemDecoration(
            HorizontalSpacing(
                resources.getDimension(DimenResources.padding_or_margin_small).toInt(),
                true
            )
        )
    }

    private fun onCategorySelected(categoryType: CategoryType) {
        // The cursor is reset first so the request starts from the beginning, and the adapter is
        // then cleared so that pages of the old category are not kept.
        viewModel.resetCursor()

        // Id 0 is the "all" entry seeded in onViewCreated, so it maps to an unfiltered request
        // with a null category.
        if (categoryType.id == 0L) viewModel.retrieveNews(null) else viewModel.retrieveNews(
            categoryType
        )
        mAdapter.clear()
    }

    private fun setErrorRetryListener(view: View) {
        view.setOnClickListener { retryOnClick(it) }
    }

    private fun retryOnClick(it: View) {
        viewModel.refresh()
    }

    /**
     * One tap hides the filter error and retries both the category request and the news request.
     */
    private fun onErrorTryAgain(it: View) {
        with(binding) {
            hideFilterError()
            viewModel.retrieveNewsCategories()

            viewModel.refresh()
        }
    }

    private fun setupObservers() {
        viewModel.categoriesStateLiveData.observe(viewLifecycleOwner) {
            categoriesState(it)
        }
        viewModel.newsLiveData.observe(viewLifecycleOwner) { newsState(it) }
    }

    private fun categoriesState(state: UiState<List<CategoryType>>) {
        when (state) {
            is UiState.Processed -> {
                with(binding) {
                    hideFilterError()
                    categoryButton.setCategories(state.data)
                }
            }
            is UiState.Error -> with(binding) { showFilterError() }
            else -> {}
        }
    }

    private fun newsState(state: UiState<PagedList<News>>) {
        when (state) {
            is UiState.Processed -> {
                with(binding.rcvNews) {
                    // Hides the full-screen loader and the error view and shows the list wrapper.
                    binding.showEmptyState()
                    recyclerView.scheduleLayoutAnimation()
                    // Pages are appended, so earlier pages stay in the list; only
                    // onCategorySelected empties the adapter.
                    mAdapter.appendNews(state.data.items)

                    // An offset of 0 marks a first page: the list jumps to the top and the scroll
                    // listener's loading flag is cleared so that it can fire again.
                    if (state.data.meta.offset == 0L) {
                        recyclerView.scrollToPosition(0)
                        pagedScrollListener.setLoading(false)
                    }
                }
            }
            is UiState.Error -> with(binding) { showNewsList() }
            is UiState.Processing -> with(binding) {
                // With a cursor of 0 (first page) the full-screen loader replaces the list;
                // otherwise the list stays visible and shows its own loading indicator.
                showListOrEmpty(viewModel.cursor)
            }
            else -> {}
        }
    }
}
