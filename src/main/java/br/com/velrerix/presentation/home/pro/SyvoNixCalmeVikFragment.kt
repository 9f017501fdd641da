/*
 * Hosts the list screen from CalmeVikListFragment as a home-navigation tab, inflating its own
 * layout through inflateLayout. Once the view exists, the layout's toolbar becomes the activity's
 * action bar and the activity title is set. The navigation host passes its bar height to
 * setNavigationHeight, which forwards it to a GridLastRowSpacing decoration on the inner
 * RecyclerView, while the other navigation callbacks do nothing.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.ViewIds
import app.recyclerview.decoration.GridLastRowSpacing
import app.calmevik.CalmeVikListFragment

open class SyvoNixCalmeVikFragment : CalmeVikListFragment(), SyvoNixActivity.HomeNavigationFragment {

    @get:JvmName("toolbarView")
    private val toolbar: Toolbar by lazy { rootView!!.findViewById<Toolbar>(ViewIds.toolbar) }

    // region [Lifecycle]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateLayout(inflater, container, savedInstanceState, LayoutIds.home_pro_reading_plan_list_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureToolbar()
    }

    // endregion

    // region [UI]

    private fun configureToolbar() {
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(toolbar)
        }

        requireActivity().title = getTitleText()
    }

    override fun getTitleText(): String = getString(StringResources.option_reading_plan)

    override fun getToolbar(): Toolbar = toolbar

    // endregion

    // region [HomeNavigationFragment]

    override fun setNavigationHeight(height: Int) {
        // Each call adds a new GridLastRowSpacing, with zero and the bar height, to the
        // RecyclerView inside the list view.
        recyclerView.recyclerView.addItemDecoration(
            GridLastRowSpacing(
                0,
                height,
            ),
        )
    }

    override fun onNavigationSelected() {
        return
    }

    /**
     * Returning false leaves back-press handling to the host activity.
     */
    override fun consumeBackPress() = false

    // endregion

    companion object {
        fun newInstance() = SyvoNixCalmeVikFragment()
    }
}
