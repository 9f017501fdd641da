/*
 * Shows the institutional pages inside the home navigation by inflating
 * home_pro_institutional_pages_fragment. It uses the layout's institutional-pages toolbar as the
 * action bar and hides the generic toolbar view. After super.onViewCreated, the views are looked
 * up, then the toolbar is installed and the activity is titled with option_page.
 */
package br.com.velrerix.presentation.home.pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.institutionalpage.InstitutionalPagesFragment;

public class SyvoNixInstitutionalPagesFragment extends InstitutionalPagesFragment implements SyvoNixActivity.HomeNavigationFragment {
    public Toolbar pagesToolbar;
    public Toolbar toolbar2;

    private void bindViews() {
        // Two toolbars are looked up: pagesToolbar becomes the action bar and is returned by
        // getToolbar, while toolbar2, found by the shared toolbar id, is only hidden.
        this.pagesToolbar = (Toolbar) this.rootView.findViewById(ViewIds.fragment_home_bottom_navigation_institutional_pages_toolbar);
        this.toolbar2 = (Toolbar) this.rootView.findViewById(ViewIds.toolbar);
    }

    public static Fragment newInstance() {
        Bundle args = new Bundle();
        Fragment fragment = new SyvoNixInstitutionalPagesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupToolbar() {
        ((AppCompatActivity) requireActivity()).setSupportActionBar(this.pagesToolbar);
        requireActivity().setTitle(getTitleText());
        // GONE takes toolbar2 out of layout, so only one toolbar occupies space.
        this.toolbar2.setVisibility(View.GONE);
    }

    @Override
    public void onNavigationSelected() {
    }

    @Override
    public String getTitleText() {
        return getString(StringResources.option_page);
    }

    @Override
    public Toolbar getToolbar() {
        return this.pagesToolbar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateLayout(inflater, container, savedInstanceState, LayoutIds.home_pro_institutional_pages_fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupToolbar();
    }

    @Override
    public void setNavigationHeight(int i) {
        // Rather than changing padding directly, the bottom inset is handed to the inherited
        // setPagePadding.
        setPagePadding(i);
    }

    @Override
    public boolean consumeBackPress() {
        return false;
    }
}
