/*
 * Reuses NewsListFragment's list behaviour inside a home-navigation tab by inflating a layout that
 * wraps the list in a toolbar container. onCreateView hands the nested list binding to the
 * parent's binding field, and super.onViewCreated then runs on the parent. The container's toolbar
 * becomes the activity's action bar with the news title, and the navigation bar height goes to a
 * GridLastRowSpacing decoration on the list's RecyclerView.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.news.list.NewsListFragment as NewsFragment
import app.databinding.ToolbarContainerBinding
import app.recyclerview.decoration.GridLastRowSpacing

class SyvoNixNewsFragment : NewsFragment(), SyvoNixActivity.HomeNavigationFragment {

    lateinit var syvoNixNewsBinding: ToolbarContainerBinding

    // region [Lifecycle]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        syvoNixNewsBinding = DataBindingUtil.inflate(inflater, LayoutIds.home_pro_news_fragment, container, false)

        // The parent's binding is set here from the nested list layout, since the parent's own
        // onCreateView is not called.
        binding = syvoNixNewsBinding.listLayout

        return syvoNixNewsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureToolbar()
    }

    // endregion

    // region [UI]

    private fun configureToolbar() {
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(getToolbar())
        }

        requireActivity().title = getTitleText()
    }

    override fun getTitleText(): String = getString(StringResources.hint_news)

    override fun getToolbar(): Toolbar = syvoNixNewsBinding.toolbar

    // endregion

    // region [HomeNavigationFragment]

    override fun setNavigationHeight(height: Int) {
        // binding is the nested list binding assigned in onCreateView, and each call adds another
        // decoration to its RecyclerView.
        binding.rcvNews.recyclerView.addItemDecoration(
            GridLastRowSpacing(
                0,
                height,
            ),
        )
    }

    override fun onNavigationSelected() {
        return
    }

    override fun consumeBackPress() = false

    // endregion

    companion object {
        fun newInstance() = SyvoNixNewsFragment()
    }
}
