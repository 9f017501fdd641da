/*
 * Fetches the list of top-level institutional menus and shows each one as a tab. A menu with sub
 * menus becomes an InstitutionalPageGroupFragment, and any other menu becomes an
 * InstitutionalPageFragment. onViewCreated binds the views, then sets up the pager, which starts
 * loadPages at once, and then wires the empty view as a retry. showLoading, showContent and
 * showEmpty switch the loading, tab and empty views. A network failure shows a snackbar with a
 * retry action instead.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.BaseFragment;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallUtils;
import br.com.velrerix.models.BaseListResponse;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import callback.ApiCallback;

import java.util.List;

import network.ApiClient;

import retrofit2.Call;
import retrofit2.Response;

public class InstitutionalPagesFragment extends BaseFragment
{
    public static final String TAG = "r";

    private View containerRoot;

    private View loadingView;

    private View emptyView;

    private Toolbar toolbar;

    private TabLayout tabLayout;

    private ViewPager viewPager;

    /**
     * Created once in setupPager; showMenus appends tabs to it.
     */
    private InstitutionalPageTabsAdapter pagerAdapter;

    private Call call;

    /**
     * Set through setPagePadding and passed to each tab fragment when it is created, so only tabs
     * created after the call receive a new value.
     */
    private int pagePadding = 0;

    public InstitutionalPagesFragment()
    {
    }

    /**
     * The arguments bundle is empty and this fragment reads nothing from it.
     */
    public static Fragment newInstance()
    {
        Bundle args = new Bundle();

        Fragment fragment = new InstitutionalPagesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
		return super.inflateLayout(inflater, container, savedInstanceState, LayoutIds.fragment_institutional_pages);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        bindViews();

        setupPager();

        setupRetry();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Cancels the latest page-list request when the fragment is destroyed.
        CallUtils.cancel(call);
    }

    private void setupRetry()
    {
        emptyView.setOnClickListener(this::onRetryClicked);
    }

    private void bindViews()
    {
        containerRoot = rootView.findViewById(ViewIds.institutional_pages_container_root);

        toolbar = rootView.findViewById(ViewIds.toolbar);

        tabLayout = rootView.findViewById(ViewIds.tabs);

        viewPager = rootView.findViewById(ViewIds.institutional_pages_view_pager);

        loadingView = rootView.findViewById(ViewIds.view_container_load);

        emptyView = rootView.findViewById(ViewIds.view_container_empty);
    }

    public void showLoading()
    {
        loadingView.setVisibility(View.VISIBLE);

        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);

        emptyView.setVisibility(View.GONE);
    }

	@Override
	public void showContent()
	{
		loadingView.setVisibility(View.GONE);

		// The tabs and the pager appear only once the adapter holds tabs. With none they stay
		// hidden, leaving the empty view or nothing on screen.
		if (pagerAdapter != null && pagerAdapter.getCount() > 0)
		{
			tabLayout.setVisibility(View.VISIBLE);
			viewPager.setVisibility(View.VISIBLE);
		}
	}

    private void showEmpty()
    {
        showContent();

        // The message is set each time the empty view is shown.
        emptyView.setVisibility(View.VISIBLE);

        ((TextView) emptyView.findViewById(ViewIds.txt_empty)).setText(StringResources.institutional_pages_empty_message);
    }

    private void setupPager()
    {
        // Uses the child fragment manager for the top-level tabs.
        pagerAdapter = new InstitutionalPageTabsAdapter(getChildFragmentManager());

        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        // Keeps three pages on each side alive, so switching tabs does not recreate their
        // fragments.
        viewPager.setOffscreenPageLimit(3);

        // The toolbar stays hidden; the tabs alone head the screen.
        toolbar.setVisibility(View.GONE);

        loadPages();
    }

    private void onRetryClicked(final View view)
    {
        // Retries the whole list request from the empty view.
        loadPages();
    }

    public void loadPages()
    {
        showLoading();

        // Each call replaces the field, so onDestroy cancels only the most recent request.
        call = ApiClient.createService(VelreRixApi.class).getPages();

        call.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener() {
			@Override
			public void onResponse(Call<?> call, Response<?> response)
			{
				BaseListResponse<InstitutionalPageGroupMenu> pages = (BaseListResponse<InstitutionalPageGroupMenu>) response.body();

				// A failed HTTP status shows the empty view, which retries on click.
				if (response.isSuccessful() && pages != null)
					showMenus(pages.getObjects());
				else
					showEmpty();

				// Runs after either branch to hide the loading view. The tabs appear only if
				// showMenus added some.
				showContent();
			}

			// Not an override: the snackbar below uses it as its action through this::onRetry.
			public void onRetry(final View view)
			{
				loadPages();
			}

            @Override
            public void onFailure(Call<?> call, Throwable t)
            {
				if (containerRoot == null)
					return;

				// Only the loading view is hidden. The tabs and the empty view stay hidden, which
				// leaves the snackbar's action as the way to retry.
				loadingView.setVisibility(View.GONE);

				Snackbar.make(containerRoot, StringResources.error_internet_unavailable, Snackbar.LENGTH_INDEFINITE).setAction(getString(StringResources.label_try_again), this::onRetry).show();
			}
		}, this));
    }

    private void showMenus(List<InstitutionalPageGroupMenu> pages)
    {
        // A null or empty list shows the empty message.
        if (pages == null || pages.isEmpty())
        {
            showEmpty();

            return;
        }

        // Tabs are appended to those already in the adapter, and the adapter is notified once,
        // after the loop.
        for (InstitutionalPageGroupMenu menu : pages)
        {
            if (menu.hasSubMenu())
                pagerAdapter.addTab(new InstitutionalPageTabsAdapter.TabItem(menu.getTitle(), InstitutionalPageGroupFragment.newInstance(menu, pagePadding)));
            else
				pagerAdapter.addTab(new InstitutionalPageTabsAdapter.TabItem(menu.getTitle(), InstitutionalPageFragment.newInstance(menu, pagePadding)));
        }

        pagerAdapter.notifyDataSetChanged();
    }

    public void setPagePadding(int pagePadding)
    {
        // Used by the tab fragments created later in showMenus; tabs that already exist keep the
        // padding they were built with.
        this.pagePadding = pagePadding;
    }
}
