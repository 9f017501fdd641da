/*
 * Shows a single reading-plan day. onCreate takes the day from the intent when it is there and
 * draws it; otherwise it fetches the day by id first. showDay fills the four text views and then
 * the button label, which showReadState derives from the day's read flag. The button calls
 * toggleRead, which sends the opposite flag. Only when the server accepts it does toggleRead flip
 * the local day, relabel the button and set the activity result. All these steps share the day
 * field, so it must be loaded before showDay, showReadState or toggleRead runs.
 */
package br.com.velrerix.presentation.reading;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import br.com.velrerix.R;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.domain.model.home.action.ActionArgType;
import br.com.velrerix.models.CalmeVikDaily;
import br.com.velrerix.models.WasRead;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import callback.ApiCallback;
import callback.ApiCallback.ApiCallbackListener;

import com.google.android.material.snackbar.Snackbar;

import network.ApiClient;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One day of a reading plan (the "READING_PLAN_DAILY" extra, under the plan's name given as
 * "READING_PLAN_TITLE_EXTRA"): its verses, and a button that marks it read or unread. Each change
 * the server accepts is returned to the plan screen as "READING_PLAN_DAY_RESULT_INTENT" (and to a
 * journey step as its step result). Opened by an action, it gets the day's id and loads the day.
 */
public class CalmeVikDayActivity extends BaseOldActivity {

    /**
     * Null from onCreate until loadDay's reply arrives when the intent carries no day; the button
     * stays disabled for that time because every other method reads this field.
     */
    public CalmeVikDaily day;
    public Button markButton;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_calmevik_day;
    }

    @Override
    public String getToolbarTitle() {
        return getIntent().getStringExtra("READING_PLAN_TITLE_EXTRA");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeButton();

        day = (CalmeVikDaily) getIntent().getSerializableExtra("READING_PLAN_DAILY");

        markButton = findViewById(R.id.reading_plan_mark_as_read_btn);
        markButton.setOnClickListener(view -> toggleRead());
        // A day passed in is drawn at once with no network call; only a missing day is fetched.
        if (day != null) {
            showDay();
        } else {
            loadDay();
        }
    }

    public final void showDay() {
        ((TextView) findViewById(R.id.reading_plan_day_day_number)).setText(getString(R.string.reading_plan_reading_day) + " " + day.getDay());
        ((TextView) findViewById(R.id.reading_plan_day_reading_title)).setText(day.getName());
        ((TextView) findViewById(R.id.reading_plan_day_summary)).setText(day.getDescription());
        ((TextView) findViewById(R.id.reading_plan_day_text)).setText(day.getVerse());
        showReadState();
    }

    /**
     * Opened by an action (ActionRoutes' READING: a banner or a journey step's content), the day
     * comes as its id (the ActionArgType.ID extra) and is loaded from the server.
     */
    public final void loadDay() {
        // Disabled first so toggleRead cannot run on a null day; only a successful load enables it
        // again, and a failed one leaves it off.
        markButton.setEnabled(false);
        Long id = Long.valueOf(getIntent().getStringExtra(ActionArgType.ID.toString()));
        ApiClient.createService(VelreRixApi.class).getDailyReading(id).enqueue(new ApiCallback(new ApiCallbackListener() {
            @Override
            public void onResponse(Call call, Response response) {
                // A 2xx reply without a body is handled like a failure, because showDay would
                // otherwise read a null day.
                if (!response.isSuccessful() || response.body() == null) {
                    showError();
                    return;
                }
                day = (CalmeVikDaily) response.body();
                markButton.setEnabled(true);
                showDay();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                showError();
            }
        }, this));
    }

    public final void showReadState() {
        // A read day offers "mark as unread" and an unread day offers "mark as read", so the label
        // always names the next action.
        markButton.setText(day.getWasRead() ? R.string.reading_plan_mark_as_unread : R.string.reading_plan_mark_as_read);
    }

    public final void toggleRead() {
        // The flag sent is the opposite of the current one: a day with wasRead true sends
        // WasRead(false).
        final boolean wasRead = !day.getWasRead();
        // Disabled while the request is in flight so a second tap cannot send the same flag twice;
        // both callbacks enable it again.
        markButton.setEnabled(false);
        ApiClient.createService(VelreRixApi.class).setReadingAsRead(day.getId(), new WasRead(wasRead)).enqueue(new ApiCallback(new ApiCallbackListener() {
            @Override
            public void onResponse(Call call, Response response) {
                markButton.setEnabled(true);
                // On a rejected reply the local flag and label stay as they were, so the screen
                // keeps matching the server.
                if (!response.isSuccessful()) {
                    showError();
                    return;
                }
                day.setWasRead(wasRead);
                showReadState();

                // The result is replaced on every accepted toggle, so the caller sees only the
                // last state: marking read and then unread returns the day with wasRead false and
                // a step result of false.
                Intent intent = new Intent();
                intent.putExtra("READING_PLAN_DAY_RESULT_INTENT", day);
                // A journey step whose content is this day is done once the day is read.
                intent.putExtra("br.com.velrerix.domain.model.journey.step_result", wasRead);
                setResult(RESULT_OK, intent);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                markButton.setEnabled(true);
                showError();
            }
        }, this));
    }

    public final void showError() {
        Snackbar.make(markButton, R.string.reading_plan_mark_as_read_error, Snackbar.LENGTH_LONG).show();
    }
}
