/*
 * Lists hymns from the hymnal API with incremental paging and a debounced search. setupRecycler
 * wires the adapter, divider, endless scroll listener and empty and error views, then loads the
 * first page. Typing waits 500 ms before updateQuery resets paging and reloads. loadHymnals keeps
 * one request in call, built from query and nextOffset. The meta from the last response decides
 * whether a page replaces or extends the list and whether more pages exist.
 */
package br.com.velrerix.presentation.hymnal;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import network.ApiClient;

import br.com.velrerix.DrawableResources;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.MenuIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallUtils;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.Meta;
import br.com.velrerix.models.hymnal.Hymnal;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;

import callback.ApiCallback;

import com.google.android.material.snackbar.Snackbar;

import util.DrawableTintHelper;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

import app.presentation.widgets2.EndlessScrollListener;

import analytics.TextUtils2;

public class HymnalActivity extends BaseOldActivity {
    public HymnalAdapter adapter;
    public Call call;
    public View rootView;
    public PowerfulRecyclerView recyclerView;
    public SearchView searchView;
    public EndlessScrollListener scrollListener;

    /**
     * Created with no looper argument, so it posts to the looper of the thread constructing the
     * activity, where the debounced searches then run.
     */
    public final Handler handler = new Handler();

    public String query;

    /**
     * Paging data from the last successful page. null means no page has arrived since the last
     * reset, which makes the next response replace the list.
     */
    public Meta meta;

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_hymnal;
    }

    private void bindViews() {
        this.rootView = findViewById(ViewIds.hymnal_view_root);
        this.recyclerView = (PowerfulRecyclerView) findViewById(ViewIds.hymnal_rcv_hymns);
    }

    @Override
    public String getToolbarTitle() {
        return getString(StringResources.hymnal_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        enableHomeButton();
        setupRecycler();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_hymnal, menu);
        setupSearch(menu.findItem(ViewIds.action_search));
        return super.onCreateOptionsMenu(menu);
    }

    private void setupSearch(MenuItem menuItem) {
        this.searchView = (SearchView) menuItem.getActionView();
        this.searchView.setMaxWidth(Integer.MAX_VALUE);
        this.searchView.setQueryHint(getString(StringResources.hymnal_hint_query));
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Returning false leaves the SearchView's default submit handling in place; the
                // search itself comes only from the debounced text-change path.
                HymnalActivity.this.searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                // Waits for typing to pause before searching
                HymnalActivity.this.handler.removeCallbacksAndMessages(null);
                // With keystrokes 200 ms apart, each one removes the previous post, so only the
                // last keystroke's text reaches submitQuery, 500 ms after it.
                HymnalActivity.this.handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        submitQuery(newText);
                    }
                }, 500L);
                return false;
            }

            public final void submitQuery(String text) {
                HymnalActivity.this.updateQuery(StringUtils.trim(text));
            }
        });
        this.searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                onSearchFocusChanged(view, hasFocus);
            }
        });
    }

    public final void updateQuery(String newQuery) {
        // Cases: no query yet and blank text does nothing. Query "Grace" with text "grace" is
        // equal ignoring case and does nothing. Query "Grace" with text "" sets query to "" and
        // reloads with the empty query.
        if (this.query == null && TextUtils2.isNullOrBlank(newQuery)) {
            return;
        }
        boolean isQueryBeingCleared = this.query == null && TextUtils2.isNotBlank(newQuery);
        boolean isSameQuery = StringUtils.equalsIgnoreCase(this.query, newQuery);
        if (!isQueryBeingCleared && isSameQuery) {
            return;
        }
        this.query = newQuery;
        // resetSearch must run before loadHymnals. With nextOffset 0 and meta null, the load shows
        // the full loading view and its response replaces the old results instead of appending.
        resetSearch();
        loadHymnals();
    }

    public final void resetSearch() {
        this.meta = null;
        this.nextOffset = 0L;
        this.scrollListener.reset();
    }

    public final void onSearchFocusChanged(View v, boolean hasFocus) {
        // Collapses the search view only when it loses focus with a null or whitespace-only query,
        // so an active filter stays visible.
        if (!hasFocus && StringUtils.isBlank(this.query)) {
            this.searchView.onActionViewCollapsed();
        }
    }

    private void setupRecycler() {
        this.adapter = new HymnalAdapter(hymnal -> openHymnal(hymnal));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(DrawableTintHelper.getDrawable(this, DrawableResources.divider_on_background));
        this.recyclerView.getRecyclerView().addItemDecoration(decoration);
        this.scrollListener = new EndlessScrollListener((LinearLayoutManager) this.recyclerView.getRecyclerView().getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // page and totalItemsCount are not used; paging follows meta. For example, if meta
                // reports a next page at offset 20, nextOffset becomes 20 and that page is
                // requested with the footer shown.
                if (HymnalActivity.this.meta != null && HymnalActivity.this.meta.hasNext()) {
                    HymnalActivity.this.nextOffset = HymnalActivity.this.meta.getNextOffset();
                    HymnalActivity.this.loadHymnals();
                }
            }
        };
        this.recyclerView.getRecyclerView().addOnScrollListener(this.scrollListener);
        this.recyclerView.setOnEmptyInflate(view -> showEmptyView(view));
        this.recyclerView.setOnErrorInflate(view -> setupRetry(view));
        // The first load runs last, after the adapter is set, since loadHymnals and its response
        // handling use it.
        loadHymnals();
    }

    public final void openHymnal(Hymnal hymnal) {
        HymnalDetailActivity.start(this, hymnal.getId(), hymnal.getTitle());
    }

    public final void showEmptyView(View emptyView) {
        TextView textView = (TextView) emptyView.findViewById(ViewIds.txt_empty);
        if (this.query != null) {
            textView.setText(getString(StringResources.hymnal_msg_search_empty, this.query));
        } else {
            textView.setText(getString(StringResources.hymnal_msg_empty));
        }
    }

    public final void setupRetry(View errorView) {
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onRetryClick(view);
            }
        });
    }

    public final void onRetryClick(View v) {
        loadHymnals();
    }

    public final void loadHymnals() {
        // nextOffset 0 marks a first-page load; refreshList then shows the full loading view if
        // meta is null, or the footer if a page is already shown. Later pages always use the
        // footer.
        if (this.nextOffset == 0) {
            refreshList();
        } else {
            this.adapter.showLoadingFooter();
        }
        Call call = this.call;
        if (call != null) {
            // Any request still held is cancelled first, so call always refers to the latest
            // request.
            call.cancel();
        }
        // query, which may be null, and nextOffset are read when the request is built, so both
        // must be set before this method is called.
        this.call = ApiClient.createService(VelreRixApi.class).getHymnalBook(1L, this.query, this.nextOffset);
        this.call.enqueue(new ApiCallback(new ApiCallback.ApiCallbackListener() {
            @Override
            public void onFailure(Call call2, Throwable throwable) {
                HymnalActivity.this.dismissProgress();
                HymnalActivity.this.showErrorState();
            }

            @Override
            public void onResponse(Call call2, Response response) {
                HymnalActivity.this.dismissProgress();
                if (response.isSuccessful()) {
                    BaseListResponse body = (BaseListResponse) response.body();
                    boolean clearList = true;
                    // A successful response with no body or no objects clears the list and leaves
                    // meta as it was.
                    if (body != null && body.getObjects() != null) {
                        // Only the first page replaces the current list
                        if (HymnalActivity.this.meta != null) {
                            clearList = false;
                        }
                        HymnalActivity.this.adapter.updateHymnals(body.getObjects(), clearList);
                        // meta is stored only after the items are applied, so the meta != null
                        // test above still tells whether this response was the first page.
                        HymnalActivity.this.meta = body.getMeta();
                        return;
                    }
                    HymnalActivity.this.adapter.updateHymnals(new ArrayList<>(), true);
                    return;
                }
                HymnalActivity.this.showErrorState();
            }
        }, this));
    }

    private void refreshList() {
        HymnalAdapter hymnalAdapter = this.adapter;
        if (hymnalAdapter != null && this.recyclerView != null) {
            if (this.meta != null) {
                hymnalAdapter.showLoadingFooter();
            } else {
                this.recyclerView.showLoading();
            }
        }
    }

    @Override
    public void dismissProgress() {
        HymnalAdapter hymnalAdapter = this.adapter;
        if (hymnalAdapter != null) {
            hymnalAdapter.hideLoadingFooter();
        }
        PowerfulRecyclerView powerfulRecyclerView = this.recyclerView;
        if (powerfulRecyclerView != null) {
            powerfulRecyclerView.hideLoading();
        }
    }

    /**
     * Offset of the page to request next. 0 means the first page, and showErrorState also uses it
     * to choose between the full error view and the snackbar.
     */
    public long nextOffset = 0;

    public final void showErrorState() {
        PowerfulRecyclerView powerfulRecyclerView = this.recyclerView;
        if (powerfulRecyclerView == null) {
            return;
        }
        // On a failed later page the loaded items stay and an indefinite snackbar offers a retry.
        // Since nextOffset was not changed, the retry requests the same page.
        if (this.nextOffset == 0) {
            powerfulRecyclerView.showError();
        } else if (this.rootView != null) {
            Snackbar.make(this.rootView, StringResources.error_internet_unavailable, Snackbar.LENGTH_INDEFINITE).setAction(getString(StringResources.label_try_again), new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onSnackbarRetry(view);
                }
            }).show();
        }
    }

    public final void onSnackbarRetry(View view) {
        loadHymnals();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallUtils.cancel(this.call);
    }
}
