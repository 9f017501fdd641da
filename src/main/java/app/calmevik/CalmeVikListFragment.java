/*
 * Shows a searchable, paged two-column list of plans from VelreRixApi.getReadingPlans.
 * onViewCreated binds the PowerfulRecyclerView, and setupRecyclerView builds the adapter and
 * scroll listener and starts the first fetchPlans. Search text is debounced into runSearch, which
 * resets paging and refetches. Paging state lives in offset, meta and refreshing: resetPaging
 * zeroes it, onLoadMore advances offset from meta, and each non-empty response either replaces the
 * list or appends to it. Tapping a plan opens CalmeVikDetailsActivity with request code 2500, and
 * onActivityResult writes the returned plan back at clickedPosition.
 */
package app.calmevik;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.velrerix.DimenResources;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.MenuIds;
import br.com.velrerix.Strings;
import br.com.velrerix.ViewIds;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallUtils;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.Meta;
import br.com.velrerix.models.CalmeVik;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.reading.CalmeVikDetailsActivity;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.ExclusiveContentFragment;
import app.recyclerview.decoration.GridEdgeSpacing;
import app.ui.statusbar.BaseStatusBarFragment;

import com.google.android.material.snackbar.Snackbar;

import callback.ApiCallback;

import analytics.TextUtils2;
import analytics.AnalyticsEvent;

import network.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

import app.presentation.widgets2.EndlessScrollListener;

public class CalmeVikListFragment extends BaseStatusBarFragment {
    public PowerfulRecyclerView recyclerView;
    /**
     * Created in setupRecyclerView; resetPaging calls its reset, so it must exist before any
     * search runs.
     */
    public EndlessScrollListener scrollListener;

    public CalmeVikAdapter adapter;
    public SearchView searchView;
    /**
     * The last query actually searched, already trimmed and sent with every fetch; it stays null
     * until the first non-blank search.
     */
    public String query;

    /**
     * Offset sent by the next fetch; 0 means the first page and also picks the full loading view
     * over the load-more row.
     */
    public long offset;
    /**
     * Paging info from the last non-empty response; null after resetPaging, and onLoadMore only
     * pages when it reports a next page.
     */
    public Meta meta;

    /**
     * Bound to the looper of the thread that constructs the fragment; used only to delay search
     * runs.
     */
    public final Handler handler = new Handler();
    /**
     * Most recent request; each fetchPlans cancels the previous one first, so an older response
     * can't overwrite a newer search.
     */
    public Call call;
    public boolean refreshing;
    public int clickedPosition;

    public static Fragment newInstance() {
        // The fragment takes no arguments, so only an empty bundle is attached.
        Bundle bundle = new Bundle();
        Fragment fragment = new CalmeVikListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /* ************************************************************************************************** Callbacks */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        return inflateLayout(inflater, parent, bundle, LayoutIds.fragment_calmevik_list);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // bindViews must run first because setupViews reads recyclerView and already starts the
        // first fetch.
        bindViews();
        setupViews();
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps a late response from touching views that no longer exist.
        CallUtils.cancel(call);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen_view on every resume, not once per creation.
        sendScreenView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuIds.menu_reading_search, menu);

        // Setup menu item
        MenuItem item = menu.findItem(ViewIds.ic_reading_search);
        setupSearch(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // case plan details has been updated
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 2500) {
            // 2500 matches the code used in onPlanSelected. The bound check compares
            // clickedPosition with getItemCount, in case the list was refreshed or shortened while
            // the details screen was open.
            if (clickedPosition < adapter.getItemCount()) {
                CalmeVik calmeVikResult = (CalmeVik) data.getSerializableExtra("READING_PLAN_DAY_RESULT_INTENT");
                adapter.updatePlan(clickedPosition, calmeVikResult);
            }
        }
    }

    /* ************************************************************************************************* Private methods */

    private void sendScreenView() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.putString("screen_name", "reading_home");

        event.logEvent(requireContext(), "screen_view");
    }

    private void setupSearch(MenuItem item) {
        searchView = (SearchView) item.getActionView();
        // Integer.MAX_VALUE lifts SearchView's width cap so the expanded field can span the
        // toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(Strings.reading_plan_hint_query));

        // Setup SearchView listener for submission and change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Clearing focus fires onSearchFocusChanged; returning false leaves SearchView's
                // default submit handling in place.
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String query) {
                // Debounce: each change drops any pending search and schedules a new one 300 ms
                // later, so quickly typing "grace" runs runSearch once, for "grace". This handler
                // carries nothing else, so clearing all of it drops only pending searches.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        search(query);
                    }
                }, 300); // timeout
                return false;
            }

            private void search(String query) {
                // Trimming makes "  hope " and "hope" the same query for runSearch.
                runSearch(StringUtils.trim(query));
            }

        });

        // Setup SearchView focus listener
        searchView.setOnQueryTextFocusChangeListener((view, hasFocus) -> onSearchFocusChanged(view, hasFocus));
    }

    public final void onSearchFocusChanged(View view, boolean hasFocus) {
        // Collapse searchview in case focus is lost and no query is set
        if (!hasFocus && StringUtils.isBlank(query)) {
            searchView.onActionViewCollapsed();
        }
    }

    private void setupViews() {
        setupRecyclerView();
    }

    /* Recyclerview */
    private void resetRecyclerView() {
        if ((recyclerView != null) && (adapter != null)) {
            recyclerView.reset();
            adapter.hideLoading();
        }
    }

    private void bindViews() {
        recyclerView = rootView.findViewById(ViewIds.calmevik_list_rcv_readingplans);
    }

    public final void runSearch(String query) {
        // No previous search, and query is blank, no search to be triggered
        if ((this.query == null) && TextUtils2.isNullOrBlank(query)) {
            return;
        }

        // Verify starting search and if query is the same
        boolean startingSearch = this.query == null && TextUtils2.isNotBlank(query);
        // StringUtils.equalsIgnoreCase treats two nulls as equal and one null as unequal, without
        // throwing.
        boolean sameQuery = StringUtils.equalsIgnoreCase(this.query, query);

        if (startingSearch || !sameQuery) {
            this.query = query;
            resetPaging();
            fetchPlans();
        }
    }

    private void resetPaging() {
        meta = null;
        offset = 0;
        scrollListener.reset();
        // The next non-empty page then replaces the old query's results instead of being appended
        // to them.
        refreshing = true;
    }

    public final void fetchPlans() {
        Integer limit = 10;

        // The first page shows the full loading view; later pages show the adapter's load-more
        // row.
        if (offset == 0) {
            recyclerView.showLoading();
        } else {
            adapter.showLoadingMore();
        }

        // Cancel any previous call
        if (call != null) {
            call.cancel();
        }

        // Create the call
        if (meta == null) {
            call = ApiClient.createService(VelreRixApi.class).getReadingPlans(limit, 0L, query);
        } else {
            call = ApiClient.createService(VelreRixApi.class).getReadingPlans(limit, meta.getNextOffset(), query);
        }

        // Execute the call
        call = ApiClient.createService(VelreRixApi.class).getReadingPlans(limit, offset, query);
        call.enqueue(new ApiCallback(new ApiCallback.ApiCallbackListener() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful() && (response.body() != null)) {
                    // Set meta and plans
                    List<CalmeVik> plans = ((BaseListResponse<CalmeVik>) response.body()).getObjects();

                    // An empty page hides loading and clears the list only when refreshing is set;
                    // meta and refreshing are left as they were.
                    if ((plans == null) || plans.isEmpty()) {
                        resetRecyclerView();
                        adapter.setPlans(new ArrayList<CalmeVik>(), refreshing);
                        return;
                    }

                    // Only non-empty pages replace meta, so onLoadMore always sees the paging info
                    // of the last page that had plans.
                    meta = ((BaseListResponse<CalmeVik>) response.body()).getMeta();
                    adapter.setPlans(plans, refreshing);

                    // Later pages now append; e.g. after a new search the first 10 plans replace
                    // the list and the next 10 land at positions 10 to 19.
                    refreshing = false;
                    resetRecyclerView();

                } else {
                    // Show error view
                    recyclerView.showError();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // The error view takes the list's place; showErrorView, set as its inflate hook,
                // makes it tap-to-retry.
                if (recyclerView != null) {
                    recyclerView.reset();
                    recyclerView.showError();
                } else {
                    Snackbar.make(recyclerView, Strings.news_msg_fetching_page_error, Snackbar.LENGTH_INDEFINITE)
                            .setAction(getString(Strings.label_try_again), this::retryFetch)
                            .show();

                    resetRecyclerView();
                }
            }

            // Restores the indicator that fits the current offset before asking for the same page
            // again.
            private void retryFetch(View view) {
                if (offset == 0) {
                    recyclerView.showLoading();
                } else {
                    if (adapter != null) {
                        adapter.showLoadingMore();
                    }
                }

                fetchPlans();
            }
        }, this));
    }

    public final void setupRecyclerView() {
        CalmeVikAdapter.CalmeVikListener listener = new CalmeVikAdapter.CalmeVikListener() {
            @Override
            public void onPlanSelected(CalmeVik plan, int position) {
                Intent intent = CalmeVikDetailsActivity.createIntent(requireContext(), plan);
                // The request code must match the 2500 checked in onActivityResult;
                // clickedPosition is recorded here for that callback to read.
                startActivityForResult(intent, 2500);
                clickedPosition = position;
            }

            @Override
            public void onExclusiveInfoRequested() {
                FragmentManager fm = requireActivity().getSupportFragmentManager();
                ExclusiveContentFragment fragment = ExclusiveContentFragment.Companion.newInstance();
                fragment.show(fm, "ExclusiveContentFragment");
            }
        };
        adapter = new CalmeVikAdapter(listener);

        // Two columns; GridEdgeSpacing below gets the same 2 along with the
        // padding_or_margin_small spacing.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        // Add recyclerview custom spacing-decoration
        int spacing = (int) getResources().getDimension(DimenResources.padding_or_margin_small);
        recyclerView.getRecyclerView().addItemDecoration(new GridEdgeSpacing(2, spacing, true));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnEmptyInflate(view -> {
            TextView emptyTextView = view.findViewById(ViewIds.txt_empty);
            emptyTextView.setText(Strings.reading_plan_list_empty);
        });
        recyclerView.setOnErrorInflate(view -> showErrorView(view));

        // The cast holds because GridLayoutManager extends LinearLayoutManager.
        scrollListener = new EndlessScrollListener((LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Pages only while the last response says more exist; offset moves to
                // meta.getNextOffset() before fetchPlans sends it.
                if ((CalmeVikListFragment.this.meta != null) && CalmeVikListFragment.this.meta.hasNext()) {
                    CalmeVikListFragment.this.adapter.showLoadingMore();
                    CalmeVikListFragment.this.offset = CalmeVikListFragment.this.meta.getNextOffset();
                    fetchPlans();
                }
            }
        };

        recyclerView.getRecyclerView().addOnScrollListener(scrollListener);
        recyclerView.getRecyclerView().setHasFixedSize(false);
        recyclerView.getRecyclerView().setNestedScrollingEnabled(false);

        // On this first call offset is still 0, so fetchPlans shows the loading view as well.
        recyclerView.showLoading();
        fetchPlans();
    }


    /* ************************************************************************************************** Listeners */

    public final void onRetryClick(View view) {
        if (recyclerView != null) {
            recyclerView.showLoading();
            // Retries with the current offset and query, so a failed later page is fetched again
            // rather than the first.
            fetchPlans();
        }
    }

    public final void showErrorView(View view) {
        TextView tvError = view.findViewById(ViewIds.txt_error);
        tvError.setText(Strings.reading_plan_msg_fetching_error);

        // The click is set on the whole inflated error view, so a tap anywhere on it retries.
        view.setOnClickListener(this::onRetryClick);
    }

}
