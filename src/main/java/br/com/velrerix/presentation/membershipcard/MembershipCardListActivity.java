/*
 * Lists the user's membership cards and opens the detail screen for the chosen card. onCreate
 * binds the list view, builds the adapter and its spacing, and adds local shepherd and member
 * entries taken from the session person. It then asks the API for memberships and appends the
 * returned objects after those entries. A failed call or a non-success response switches the list
 * to its error view, and tapping that view loads again. The pending call is cancelled in onStop,
 * and a screen view is logged on every onResume.
 */
package br.com.velrerix.presentation.membershipcard;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.AnalyticsEvent;
import analytics.UserSession;

import callback.ApiCallback;

import app.recyclerview.decoration.BottomEdgeSpacing;
import app.recyclerview.decoration.GridLastRowSpacing;
import app.recyclerview.decoration.HorizontalSpacing;

import br.com.velrerix.DimenResources;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallUtils;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.domain.model.smallgroup.SmallGroup;
import br.com.velrerix.models.smallgroup.SmallGroupMembership;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;

import network.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MembershipCardListActivity extends BaseOldActivity {

    public PowerfulRecyclerView optionsList;

    public MembershipCardAdapter adapter;

    /**
     * Kept so onStop can cancel it; each loadMemberships call replaces it with a new call.
     */
    public Call membershipCall;

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_membership_card_list;
    }

    @Override
    public String getToolbarTitle() {
        // A title passed as an intent extra overrides the default string resource.
        if (getIntent().hasExtra("EXTRA_TITLE")) {
            return getIntent().getStringExtra("EXTRA_TITLE");
        }
        return getString(StringResources.membership_card_list_title);
    }

    private void bindViews() {
        optionsList = findViewById(ViewIds.membership_card_list_rcv_options);
    }

    private void trackScreenView() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.putString("screen_name", "membership_card_home");
        event.logEvent(this, "screen_view");
    }

    /**
     * Builds rows from the session person's flags. A person who is both shepherd and member gets
     * two rows: shepherd first (id 2), then member (id 1). With no session person nothing is added
     * here, but onCreate still starts the network load.
     */
    public final void addMembershipItems() {
        BasicUserPerson userPerson = UserSession.getInstance().getPerson();

        if (userPerson == null) {
            return;
        }

        List<SmallGroupMembership> membershipItems = new ArrayList<>();

        if (userPerson.getShepherd()) {
            membershipItems.add(
                    new SmallGroupMembership(
                            2L,
                            true,
                            new SmallGroup(
                                    2,
                                    getResources().getString(StringResources.membership_card_list_item_title_shepherd),
                                    getResources().getString(StringResources.membership_card_list_item_title_shepherd),
                                    "resourceUri"
                            )
                    )
            );
        }

        if (userPerson.getMember()) {
            membershipItems.add(
                    new SmallGroupMembership(
                            1L,
                            true,
                            new SmallGroup(
                                    1,
                                    getResources().getString(StringResources.membership_card_list_item_title_member),
                                    getResources().getString(StringResources.membership_card_list_item_title_member),
                                    "resourceUri"
                            )
                    )
            );
        }

        // Skips the adapter refresh when neither flag is set.
        if (!membershipItems.isEmpty()) {
            adapter.addItems(membershipItems);
        }
    }

    /**
     * Must run before addMembershipItems and loadMemberships, which both use adapter.
     */
    public final void setupRecycler() {
        adapter = new MembershipCardAdapter(model -> openSmallGroup(model));

        optionsList.setAdapter(adapter);

        // The small dimension is used for horizontal spacing and for the last-row spacing; the
        // bottom-edge spacing uses the tiny dimension.
        int optionsHorizontalMargin = (int) getResources().getDimension(DimenResources.padding_or_margin_small);

        optionsList.getRecyclerView().addItemDecoration(new BottomEdgeSpacing((int) getResources().getDimension(DimenResources.padding_or_margin_tiny), false));
        optionsList.getRecyclerView().addItemDecoration(new HorizontalSpacing(optionsHorizontalMargin, true));
        optionsList.getRecyclerView().addItemDecoration(new GridLastRowSpacing(optionsHorizontalMargin, 0));
        optionsList.setLayoutManager(new LinearLayoutManager(this));
        optionsList.getRecyclerView().setHasFixedSize(true);
        // The callbacks receive the empty or error view and set its message text.
        optionsList.setOnEmptyInflate(view ->
                ((TextView) view.findViewById(ViewIds.txt_empty)).setText(StringResources.membership_card_list_fetching_empty_message)
        );
        optionsList.setOnErrorInflate(view -> showErrorState(view));
    }

    public final void showErrorState(View view) {
        ((TextView) view.findViewById(ViewIds.txt_error)).setText(StringResources.membership_card_list_fetching_error_message);

        // A tap anywhere on the error view starts a retry.
        view.setOnClickListener(v -> retry(v));
    }

    public final void retry(View v) {
        // Because addItems appends, the local entries stay in place and a successful retry adds
        // its results after them.
        loadMemberships();
    }

    public final void openSmallGroup(SmallGroup group) {
        MembershipCardDetailActivity.start(MembershipCardListActivity.this, group.getName(), group.getId().longValue());
    }

    public final void loadMemberships() {
        // Shows loading before the request. Only onResponse hides it again.
        optionsList.showLoading();

        final VelreRixApi api = ApiClient.createService(VelreRixApi.class);

        membershipCall = api.getMembershipCardIxraDor();

        membershipCall.enqueue(new ApiCallback(new ApiCallback.ApiCallbackListener() {
            @Override
            public void onResponse(Call call, Response response) {
                optionsList.hideLoading();

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The body is cast to BaseListResponse, and its objects are appended after
                        // any local entries. A successful response with a null body hides loading,
                        // adds nothing and shows no error.
                        adapter.addItems(((BaseListResponse) response.body()).getObjects());
                    }
                } else if (adapter != null && optionsList != null) {
                    optionsList.showError();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (adapter != null && optionsList != null) {
                    optionsList.showError();
                }
            }
        }, this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();

        enableHomeButton();

        setupRecycler();

        addMembershipItems();

        // setupRecycler always assigns adapter, so the network load starts on every create.
        if (adapter != null) {
            loadMemberships();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged on every resume, so returning to this screen counts as another view.
        trackScreenView();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Cancels the in-flight request when the screen stops. The list is loaded only in
        // onCreate, so coming back from another screen does not reload it.
        CallUtils.cancel(membershipCall);
    }
}
