/*
 * Shows a menu's sub menus as tabs, each holding an InstitutionalPageFragment for one entry, with
 * the bottom padding passed on to every tab. The menu and padding come from the arguments, or from
 * the saved state after recreation. setupPager builds all the tabs at once, after the views are
 * bound.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import base.BaseFragment;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.presentation.base.components.NotScrollableViewPager;

import com.google.android.material.tabs.TabLayout;

public class InstitutionalPageGroupFragment extends BaseFragment
{
    /**
     * These key strings match those in InstitutionalPageFragment, so both fragments use the same
     * bundle layout.
     */
    private static final String ARG_PAGE_MENU = "EXTRA_PAGE_MENU";
    private static final String ARG_PAGE_PADDING = "EXTRA_PAGE_PADDING";

    private TabLayout tabLayout;
    private NotScrollableViewPager viewPager;

    private InstitutionalPageGroupMenu pageMenu;

    private InstitutionalPageTabsAdapter pagerAdapter;

    private int pagePadding = 0;

    public InstitutionalPageGroupFragment()
    {
    }

    public static Fragment newInstance(InstitutionalPageGroupMenu pageMenu, int pagePadding)
    {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PAGE_MENU, pageMenu);
        args.putInt(ARG_PAGE_PADDING, pagePadding);

        Fragment fragment = new InstitutionalPageGroupFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A saved state replaces the arguments; it holds both the menu and the padding.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();

        readArguments(args);
    }

    private void readArguments(Bundle args)
    {
        pageMenu = (InstitutionalPageGroupMenu) args.getSerializable(ARG_PAGE_MENU);
        pagePadding = args.getInt(ARG_PAGE_PADDING);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        return super.inflateLayout(inflater, container, savedInstanceState, LayoutIds.fragment_home_page_group);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        bindViews();

        setupPager();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        // Written so that onCreate can rebuild the menu and padding from this bundle.
        outState.putSerializable(ARG_PAGE_MENU, pageMenu);
        outState.putInt(ARG_PAGE_PADDING, pagePadding);

        super.onSaveInstanceState(outState);
    }

    private void bindViews()
    {
        tabLayout = rootView.findViewById(ViewIds.home_page_group_tbl_sub_menu);
        viewPager = rootView.findViewById(ViewIds.home_page_group_vpg_pager);
    }

    private void setupPager()
    {
        // The child fragment manager ties the lifecycle of the tab fragments to this fragment.
        pagerAdapter = new InstitutionalPageTabsAdapter(getChildFragmentManager());

        viewPager.setAdapter(pagerAdapter);

        // setupWithViewPager takes its tab titles from the adapter, and the notifyDataSetChanged
        // after the loop refreshes them.
        tabLayout.setupWithViewPager(viewPager);

        // Iterates the sub menu list directly. InstitutionalPagesFragment creates this fragment
        // only for a menu whose hasSubMenu is true.
        for (InstitutionalPageGroupMenu subMenu : pageMenu.getSubMenu())
            pagerAdapter.addTab(new InstitutionalPageTabsAdapter.TabItem(subMenu.getTitle(), InstitutionalPageFragment.newInstance(subMenu, pagePadding)));

        pagerAdapter.notifyDataSetChanged();

        // Keeps two pages on each side alive, so neighbouring tabs keep their loaded web views
        // when the user switches.
        viewPager.setOffscreenPageLimit(2);
    }
}
