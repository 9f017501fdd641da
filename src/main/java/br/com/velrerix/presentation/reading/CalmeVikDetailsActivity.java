/*
 * Shows one reading plan's header, its list of daily readings and a reset button, and keeps them
 * in step with the server. onCreate takes the plan from a numeric id in the intent, else from a
 * plan serialized in the saved state or extras, else from an id query parameter on the intent's
 * Uri. Every path calls fetchPlan, whose response replaces plan and meta and rebuilds header,
 * adapter and reset button through setupViews. Later pages come from fetchDays, triggered by the
 * endless scroll listener. Results from the day screen adjust the read count, the clicked row and
 * this screen's result, and reset goes through a confirmation dialog and ResetPlanCallback.
 */
package br.com.velrerix.presentation.reading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.R;
import network.pagedlist.MetaResponse;
import br.com.velrerix.data.network.model.share.ShareContentRequest;
import br.com.velrerix.data.network.model.share.ShareContentResponse;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallUtils;
import br.com.velrerix.domain.model.home.action.ActionArgType;
import br.com.velrerix.domain.model.share.ShareSection;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.Meta;
import br.com.velrerix.models.CalmeVik;
import br.com.velrerix.models.CalmeVikDaily;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.components.BlurredImageView;

import app.calmevik.Callback2;

import app.recyclerview.decoration.BottomEdgeSpacing;
import app.recyclerview.decoration.GridLastRowSpacing;

import analytics.AnalyticsEvent;
import analytics.TextUtils2;

import appbar.AppBarStateChangeListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;

import callback.ApiCallback;
import callback.ApiCallback.ApiCallbackListener;

import app.share3.ShareHelper;
import app.share3.ShareRequest;

import network.ApiClient;

import app.presentation.widgets2.EndlessScrollListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import app.ui.helpers.AlertDialogFactory;
import util.DrawableTintHelper;
import app.ui.helpers.SnackbarHelper;

public class CalmeVikDetailsActivity extends BaseOldActivity {

    /**
     * Key for the serialized plan in both the launch extras and the saved instance state;
     * createIntent and onSaveInstanceState write it, readPlanFromBundle reads it.
     */
    private static final String EXTRA_READING_PLAN = "READING_PLAN_EXTRA";

    /**
     * Request code used to match the result coming back from CalmeVikDayActivity in
     * onActivityResult.
     */
    private static final int REQUEST_READING_PLAN_DAY = 1234;
    public RecyclerView recyclerView;
    public CalmeVikDailyAdapter adapter;
    /**
     * Paging state from the last plan or page response; null until the first fetchPlan succeeds,
     * and setupAdapter installs the endless scroll listener only once it is set.
     */
    public Meta meta;
    /**
     * Only the paged day request is stored here, so onDestroy cancels that one and not the plan,
     * reset or share requests.
     */
    public Call call;
    /**
     * Kept so setupAdapter can detach the previous listener before adding a new one; without it
     * each fetchPlan would stack another listener on the list.
     */
    private RecyclerView.OnScrollListener scrollListener;
    public CalmeVik plan;
    /**
     * Filled only by readPlanIdFromData on the deep-link path; null when the Uri has no parseable
     * id.
     */
    public Long planId;
	public AppCompatButton resetButton;
	
	public BlurredImageView coverImage;
	public CollapsingToolbarLayout collapsingToolbar;
	public AppBarLayout appBarLayout;
	public ConstraintLayout imageContainer;

	/**
	 * Offset of the page the scroll listener asked for; it stays 0 until the first load-more, and
	 * page responses and retry use it to tell the first page from later ones.
	 */
	public long offset;
    /**
     * Passed to adapter.setItems; true until the first successful plan response or finishLoading
     * clears it.
     */
    public boolean refreshing = true;
    /**
     * Adapter position of the day last opened, read when the day screen answers to compare and
     * replace that row.
     */
    public int clickedPosition;

	/**
	 * White means not yet themed: applyColors acts only when both values differ from white, and
	 * applyPaletteColors applies a palette only while both are still white, so once set they are
	 * not replaced.
	 */
	public int backgroundColor = Color.WHITE;
	public int textColor = Color.WHITE;
	/**
	 * Lets the anonymous callbacks pass this screen where an Activity is needed.
	 */
	public final Activity activity = this;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_calmevik_details;
	}

	@Override
	public String getToolbarTitle() {
		return "";
	}

	/**
	 * Must run before anything touches the views, which is why onCreate calls it first.
	 */
	private void bindViews() {
		appBarLayout = findViewById(R.id.calmevik_detail_apl_app_bar);
		collapsingToolbar = findViewById(R.id.calmevik_detail_ctl_collapsing_toolbar);
		coverImage = findViewById(R.id.calmevik_detail_img_cover);
		imageContainer = findViewById(R.id.calmevik_detail_img_container);
		recyclerView = findViewById(R.id.calmevik_detail_days_rcv);
		resetButton = findViewById(R.id.reading_plan_detail_btn_reset);
	}

	/**
	 * Restores plan only when the bundle holds one under EXTRA_READING_PLAN; a null bundle, as
	 * getExtras can give, or a missing entry leaves plan unchanged.
	 */
	private void readPlanFromBundle(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			Serializable plan = savedInstanceState.getSerializable(EXTRA_READING_PLAN);
			if (plan != null) {
				this.plan = (CalmeVik) plan;
			}
		}
	}	

	/**
	 * Logs screen_view with the plan id cut to int; skipped while plan or its id is null, as on
	 * the id and deep-link paths before the first response.
	 */
	private void sendScreenView() {
		if (plan != null && plan.getId() != null) {
			AnalyticsEvent event = new AnalyticsEvent();
			event.putString("screen_name", "reading_plan_detail");
			event.putInt("content_id", plan.getId().intValue());
			event.logEvent(this, "screen_view");
		}
	}

	/**
	 * Registered only on the plan-from-bundle path in onCreate.
	 */
	private void setupAppBarListener() {
		// Mostra o nome do plano como título apenas quando a barra está recolhida
		appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
			@Override
			public void onStateChanged(AppBarLayout appBarLayout, int i) {
				// The listener's state 1 is taken as collapsed.
				boolean isCollapsed = 1 == i;

				if (plan != null) {
					// Without a cover image nothing hides the name, so it stays as the title in
					// every state.
					if (plan.getImgUri() == null || plan.getImgUri().isEmpty()) {
						setTitle(plan.getName());
						return;
					}
					if (isCollapsed) {
						setTitle(plan.getName());
					} else {
						setTitle("");
					}
				}
			}
		});
	}

	/**
	 * Needs a non-null plan; builds a new adapter from the plan's own title, description,
	 * percentage and id, so the previous adapter is dropped.
	 */
	private void setupViews() {
		setupHeader();
		setupAdapter(plan.getName(), plan.getDescription(), plan.getPercentRead(), plan.getId(), plan.getIxraDor());
		setupResetButton();
    }

	/**
	 * Asks the server for a share link for this plan and hands the returned id, link, section and
	 * name to ShareHelper; a failed call shows a snackbar on the list.
	 */
	private void sharePlan() {
		if (plan == null) {
			return;
		}
		ShareContentRequest shareContentRequest = new ShareContentRequest(
				ShareSection.READING_PLAN.getValue(),
				plan.getId().intValue(),
				plan.getName(),
				"YOUR_APP_ID"
		);
		ApiClient.createService(VelreRixApi.class).postShare(shareContentRequest).enqueue(new ApiCallback(new ApiCallbackListener() {
			@Override
			public void onResponse(Call call, Response response) {
				ShareContentResponse shareContentResponse = (ShareContentResponse) response.body();
				ShareRequest request = new ShareRequest(
						shareContentResponse.getContentId(),
						shareContentResponse.getShareUrl(),
						shareContentResponse.getSection(),
						null,
						shareContentResponse.getContentName()

				);
				new ShareHelper(activity, request, null).shareCalmeVik();
			}

			@Override
			public void onFailure(Call call, Throwable t) {
				SnackbarHelper.Companion.showLongResource(activity, recyclerView, R.string.share_error);
			}
		}, this));
	}

	private void applyColors() {
		if (backgroundColor != Color.WHITE && textColor != Color.WHITE) {
			int backgroundColorWithoutAlpha = backgroundColor;
			// The text color is forced fully opaque, while the background color is used as given.
			int textColorWithoutAlpha = androidx.core.graphics.ColorUtils.setAlphaComponent(textColor, 0xFF);

			collapsingToolbar.setContentScrimColor(backgroundColorWithoutAlpha);
			appBarLayout.setBackgroundColor(backgroundColorWithoutAlpha);

			toolbar.setTitleTextColor(textColorWithoutAlpha);
			collapsingToolbar.setCollapsedTitleTextColor(textColorWithoutAlpha);

			// Tints the back arrow with the title text color and sets it back on the toolbar.
			Drawable backArrow = toolbar.getNavigationIcon();
			backArrow.setColorFilter(textColorWithoutAlpha,
					PorterDuff.Mode.MULTIPLY);
			toolbar.setNavigationIcon(backArrow);
		}
	}
	/**
	 * Reserves space of one default button height below the last row while the reset button shows;
	 * the check stops repeated setupResetButton calls from stacking gaps.
	 */
	public final void addSpacingDecoration() {
		if (!hasSpacingDecoration()) {
			int buttonSpacing = (int) getResources().getDimension(R.dimen.button_default_height);
			recyclerView.addItemDecoration(new GridLastRowSpacing(0, buttonSpacing));
		}

		
	}

	/**
	 * The image container stays hidden until finishLoading. With a cover image the collapsing
	 * toolbar carries the name, the first loadImage callback calls showPlanTitle and the second
	 * receives the bitmap to theme the bars.
	 */
	public final void setupHeader() {
		imageContainer.setVisibility(View.GONE);

		collapsingToolbar.setTitle(plan.getName());

		if (TextUtils2.isNotBlank(plan.getImgUri())) {
			setTitle("");

			coverImage.setPlaceholder(DrawableTintHelper.tint(this, R.drawable.ic_placeholder_calmevik));
			coverImage.loadImage(plan.getImgUri(), () -> {
				showPlanTitle();
				return null;
			}, bitmap -> {
				applyPaletteColors(bitmap);
				return null;
			});

		} else {
			// No image: the name goes in the plain toolbar title and the collapsing title is
			// turned off, so it is not shown twice.
			imageContainer.setVisibility(View.GONE);
			coverImage.setVisibility(View.GONE);

			collapsingToolbar.setTitleEnabled(false);
			setTitle(plan.getName());
		}
	}

	/**
	 * The numeric READING_PLAN_ID_EXTRA wins over the string ID argument: a string "42" alone
	 * gives 42, while a numeric 7 gives 7. A string that fails to parse, such as "abc", makes the
	 * whole method return 0 even if the numeric extra is set, and onCreate reads 0 as no id.
	 */
	public final long getPlanIdFromIntent() {
		try {
			String intentId = getIntent().getStringExtra(ActionArgType.ID.toString());
			long extraId = getIntent().getLongExtra("READING_PLAN_ID_EXTRA", 0);
			long id = intentId != null ? Long.parseLong(intentId) : 0;
			return extraId != 0
					? extraId
					: id;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * resetPlan hid the header and reset button and put the adapter in loading, so reloading the
	 * plan brings them back through finishLoading.
	 */
	public final void showResetError() {
		Snackbar.make(resetButton, getString(R.string.reading_plan_reset_error_message), Snackbar.LENGTH_LONG).show();
		fetchPlan(plan.getId());
	}

	/**
	 * True when a GridLastRowSpacing is already attached to the list.
	 */
	public final boolean hasSpacingDecoration() {
		for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
			RecyclerView.ItemDecoration decoration = recyclerView.getItemDecorationAt(i);
			if (decoration instanceof GridLastRowSpacing) {
				return true;
			}
		}

		return false;
	}
	
	/**
	 * Compares the returned day with the row at clickedPosition before that row is replaced, so it
	 * must run before updateDay.
	 */
	public final boolean isReadChanged(CalmeVikDaily day) {
		return adapter.getItem(clickedPosition).getWasRead() != day.getWasRead();
	}

	/**
	 * Hands the updated plan back to the caller, plus true under the step-result key only when the
	 * recalculated percentage is exactly 100.
	 */
	void setPlanResult() {
		Intent intent = new Intent();
		intent.putExtra("READING_PLAN_DAY_RESULT_INTENT", plan);
		intent.putExtra("br.com.velrerix.domain.model.journey.step_result", plan.getRecalculatedPercentRead() == 100);
		setResult(RESULT_OK, intent);
	}

	public final void onResetClick(View v) {
		confirmReset();
	}

	/**
	 * Shows the loading state and hides header, image and reset button while the request runs;
	 * ResetPlanCallback restores them on success, or showResetError reloads the plan on failure.
	 */
	public final void resetPlan() {
		ApiCallbackListener apiCallbackListener = new ResetPlanCallback(this);

		adapter.setStatus(CalmeVikDailyAdapter.AdapterStatus.LOADING);
		collapsingToolbar.setVisibility(View.GONE);
		imageContainer.setVisibility(View.GONE);
		resetButton.setVisibility(View.GONE);


		ApiClient.createService(VelreRixApi.class).sendResetCalmeVik(plan.getId()).enqueue(new ApiCallback(apiCallbackListener, this));
	}

	/**
	 * clickedPosition is kept so onActivityResult can find the row when the day screen answers
	 * under REQUEST_READING_PLAN_DAY.
	 */
	public final void openDay(String headerTitle, CalmeVikDaily calmeVikDaily, int position) {
		Intent intent = new Intent(this, CalmeVikDayActivity.class);
		intent.putExtra("READING_PLAN_DAILY", calmeVikDaily);
		intent.putExtra("READING_PLAN_TITLE_EXTRA", headerTitle);
		startActivityForResult(intent, REQUEST_READING_PLAN_DAY);
		clickedPosition = position;
	}

	/**
	 * Builds the palette on the calling thread; nothing changes when the image has no vibrant
	 * swatch or the colors were already set.
	 */
	public final void applyPaletteColors(Bitmap bitmap) {
		androidx.palette.graphics.Palette palette = androidx.palette.graphics.Palette.from(bitmap).generate();
        if (palette.getVibrantSwatch() == null || backgroundColor != Color.WHITE || textColor != Color.WHITE) {
            return;
        }

        // The swatch's RGB becomes the bar background and its title text color the toolbar text
        // and back arrow tint.
        backgroundColor = palette.getVibrantSwatch().getRgb();
		textColor = palette.getVibrantSwatch().getTitleTextColor();

		applyColors();
	}

	public final void showPlanTitle() {
		setTitle(plan.getName());
		imageContainer.setVisibility(View.GONE);
	}

	/**
	 * Drops the bottom gap added by addSpacingDecoration, used after a reset clears the read days.
	 */
	public final void removeDecorations() {
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            RecyclerView.ItemDecoration decoration = recyclerView.getItemDecorationAt(i);
            if (decoration instanceof GridLastRowSpacing) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
    }

	/**
	 * The reset runs only after the user confirms in the dialog.
	 */
	public final void confirmReset() {
        showResetConfirmation(this::resetPlan);
	}

	/**
	 * No just closes the dialog; yes closes it and then runs the callback.
	 */
	public final void showResetConfirmation(final Callback2 callback) {
		DialogInterface.OnClickListener noClickListener = (dialog, id) -> dialog.dismiss();

        DialogInterface.OnClickListener yesClickListener = (dialog, id) -> {
        	dialog.dismiss();
			callback.execute();
		};

        Dialog dialog = AlertDialogFactory.createDialog(this,
                getString(R.string.reading_plan_reset_confirmation_title),
                getString(R.string.reading_plan_reset_confirmation_message),
                noClickListener,
                getString(R.string.label_no),
                yesClickListener,
                getString(R.string.label_yes));
        dialog.show();
	}

	/**
	 * Loads the full plan and is also the adapter's retry action. On success it replaces plan and
	 * meta, rebuilds views and adapter through setupViews, then fills the new adapter with the
	 * days embedded in the plan. An unsuccessful response or empty body leaves the loading state
	 * in place, and a failed call shows the error state.
	 */
	public final void fetchPlan(Long planId) {
        adapter.setStatus(CalmeVikDailyAdapter.AdapterStatus.LOADING);

		ApiCallbackListener apiCallbackListener = new ApiCallbackListener() {
			@Override
			public void onResponse(Call call, Response response) {
				if (response.isSuccessful() && response.body() != null) {

					plan = (CalmeVik) response.body();

					// meta is copied before setupViews because setupAdapter installs the scroll
					// listener only when meta is non-null.
					MetaResponse responseMeta = plan.getDailyReadings().getMeta();
					meta = new Meta();
					meta.setLimit(responseMeta.getLimit());
					meta.setNext(responseMeta.getNext());
					meta.setOffset(responseMeta.getOffset());
					meta.setNext(responseMeta.getNext());

					setupViews();
					// setupViews has just replaced the adapter, so the days go into the new one.
					adapter.setItems(plan.getDailyReadings().getObjects(), refreshing);
					refreshing = false;

                    finishLoading();
				}
			}

			@Override
			public void onFailure(Call call, Throwable t) {
                collapsingToolbar.setVisibility(View.VISIBLE);
                adapter.setStatus(CalmeVikDailyAdapter.AdapterStatus.ERROR);
			}
		};
        ApiClient.createService(VelreRixApi.class).getCalmeVik(planId).enqueue(new ApiCallback(apiCallbackListener, this));
	}

	/**
	 * Requests a page of 10 days, from offset 0 before any meta exists and from meta's next offset
	 * after.
	 */
	public final void fetchDays() {
		final Integer limit = 10;

		// Leaving the error state lets retry and load-more show loading again.
		if (adapter.getStatus() == CalmeVikDailyAdapter.AdapterStatus.ERROR) {
			adapter.setStatus(CalmeVikDailyAdapter.AdapterStatus.LOADING);
		}

		if (meta == null) {
			call = ApiClient.createService(VelreRixApi.class).getReadingPlansDailyReadingsList(limit, 0L, plan.getId());
		} else {
			call = ApiClient.createService(VelreRixApi.class).getReadingPlansDailyReadingsList(limit, meta.getNextOffset(), plan.getId());
		}

		ApiCallbackListener apiCallbackListener = new ApiCallbackListener() {
			@Override
			public void onResponse(Call call, Response response) {
				if (response.isSuccessful() && response.body() != null) {

					List<CalmeVikDaily> items = ((BaseListResponse<CalmeVikDaily>) response.body()).getObjects();

					// An empty page keeps meta as it was and gives the adapter an empty list.
					if (items == null || items.isEmpty()) {
                        showDays();
                        adapter.setItems(new ArrayList<>(), refreshing);
					} else {
						meta = ((BaseListResponse) response.body()).getMeta();
						// Only the first page, with offset still 0, expands the app bar.
						if (offset == 0) {
							appBarLayout.setExpanded(true);
						}

                        adapter.setItems(items, refreshing);

                        finishLoading();
					}
				}
			}

			@Override
			public void onFailure(Call call, Throwable t) {
				// The indefinite snackbar stays until the user taps retry or dismisses it.
				Snackbar.make(recyclerView, R.string.news_msg_fetching_page_error, Snackbar.LENGTH_INDEFINITE)
						.setAction(getString(R.string.label_try_again), this::retry).show();

                showDays();
			}

			// Beyond the first page the loading-more row is shown again before the request
			// repeats.
			private void retry(View v) {
				if (offset != 0 && adapter != null) {
					adapter.showLoadingMore();
				}

				fetchDays();
			}
		};

		call.enqueue(new ApiCallback(apiCallbackListener, this));
	}

	/**
	 * A missing Uri, a missing id parameter or a non-numeric value all end in the catch and leave
	 * planId null.
	 */
	public final void readPlanIdFromData() {
        Uri data = getIntent().getData();
        try {
            planId = Long.parseLong(data.getQueryParameter("id"));
        } catch (Exception e) {
            planId = null;
        }
    }

    /**
     * The button and its bottom gap appear once at least one day is read; with none read the
     * button is hidden.
     */
    public final void setupResetButton() {
        resetButton.setOnClickListener(this::onResetClick);
        if (plan.getTotalRead() > 0) {
            resetButton.setVisibility(View.VISIBLE);
            addSpacingDecoration();
        } else {
            resetButton.setVisibility(View.GONE);
        }
    }

	/**
	 * Day clicks open the day screen under the given title, and the adapter's retry reloads the
	 * plan. The layout manager and edge spacing are added only on the first call, since the list
	 * keeps them; the scroll listener is replaced on each call and added only when meta exists.
	 */
	public final void setupAdapter(String title, String description, int percentRead,  Long id, List ixraDor) {
		adapter = new CalmeVikDailyAdapter((d, p) -> openDay(title, d, p),
                                              this::fetchPlan, title, description, percentRead, id, ixraDor);

		if (recyclerView.getLayoutManager() == null) {
			recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
			recyclerView.addItemDecoration(new BottomEdgeSpacing((int) getResources().getDimension(R.dimen.padding_or_margin_medium), true));
		}

		recyclerView.setAdapter(adapter);

		if (scrollListener != null) {
			recyclerView.removeOnScrollListener(scrollListener);
			scrollListener = null;
		}
		if (meta != null) {
			scrollListener = new EndlessScrollListener(((LinearLayoutManager)recyclerView.getLayoutManager())) {
                @Override
                public void onLoadMore(int i, int i1) {
                    // Skips when there is no next page or a request is already loading, so a
                    // scroll burst triggers one fetch.
                    if (meta == null || !meta.hasNext() || adapter.getStatus() == CalmeVikDailyAdapter.AdapterStatus.LOADING) {
                        return;
                    }
                    adapter.showLoadingMore();
                    // offset is set before fetchDays so its response and retry know this is not
                    // the first page.
                    offset = meta.getNextOffset();
                    fetchDays();
                }
            };
			recyclerView.addOnScrollListener(scrollListener);
		}
	}

    /**
     * Common end of a successful load: marks the adapter loaded and shows the header views that
     * loading or reset hid.
     */
    public final void finishLoading() {
        refreshing = false;
        adapter.setStatus(CalmeVikDailyAdapter.AdapterStatus.LOADED);
        collapsingToolbar.setVisibility(View.VISIBLE);
        imageContainer.setVisibility(View.VISIBLE);
        showDays();
    }

    /**
     * Does nothing until both the list and the adapter exist.
     */
    public final void showDays() {
        if (recyclerView != null && adapter != null) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.refresh();
        }
    }

	/**
	 * Replaces the row at clickedPosition and updates the header percentage; the plan's read count
	 * must already be adjusted, as onActivityResult does.
	 */
	public final void updateDay(CalmeVikDaily day) {
        adapter.updateItem(clickedPosition, day);
        adapter.setPercentRead(plan.getRecalculatedPercentRead());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Handles only results with data from the day screen started in openDay.
		if (intent != null && resultCode == RESULT_OK && requestCode == REQUEST_READING_PLAN_DAY) {
			CalmeVikDaily calmeVikDaily = (CalmeVikDaily) intent.getSerializableExtra("READING_PLAN_DAY_RESULT_INTENT");
			// Counts and rows change only when the adapter holds more than one item and the
			// returned read flag differs from the stored row.
			if (adapter.getItemCount() > 1 && isReadChanged(calmeVikDaily)) {
                // For example, a day coming back read over an unread row adds one read; the
                // reverse removes one.
                if (calmeVikDaily.getWasRead()) {
                    plan.plusOneRead();
                } else {
                    plan.lessOneRead();
                }

                updateDay(calmeVikDaily);

				setPlanResult();
			}

			// Runs for every day result so the reset button follows the current read total.
			setupResetButton();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		bindViews();

        if (savedInstanceState != null) {
            readPlanFromBundle(savedInstanceState);
        } else {
            readPlanFromBundle(getIntent().getExtras());
        }

		// This local id shadows the planId field, which only the deep-link branch below fills.
		long planId = getPlanIdFromIntent();

		if (planId != 0) {
			// With only an id, an empty adapter shows loading until fetchPlan brings title,
			// description and days.
			setupAdapter("", "", 0, planId, new ArrayList<>());
            fetchPlan(planId);
		} else if (plan != null) { //checando se o plano existe por Intent ou por Bundle

			setupViews();
			setupAppBarListener();
			fetchPlan(plan.getId());
		} else { //se não tem id, nem plano, provável que seja deeplink com Uri
			readPlanIdFromData();
			setupAdapter("", "", 0, this.planId, new ArrayList<>());
			setTitle(R.string.reading_plan_title);
			fetchPlan(this.planId);
		}

		enableHomeButton();
	}

	/**
	 * The plan travels serialized under EXTRA_READING_PLAN, which onCreate reads back from the
	 * extras.
	 */
	public static Intent createIntent(Context context, CalmeVik plan) {
		Intent intent = new Intent(context, CalmeVikDetailsActivity.class);
		intent.putExtra(EXTRA_READING_PLAN, plan);
		return intent;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saving plan lets onCreate rebuild the screen from the bundle after recreation.
		outState.putSerializable(EXTRA_READING_PLAN, plan);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_reading_plan, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		CallUtils.cancel(this.call);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The share item comes from menu_reading_plan, inflated in onCreateOptionsMenu.
		if (item.getItemId() == R.id.action_share) {
			sharePlan();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on each resume, so the screen view is logged again after returning from a day.
		sendScreenView();
	}
}
