/*
 * Screen that shows donation reports as swipeable tabs, with a TabLayout tied to a ViewPager.
 * onCreate binds both views, enables the home button, then builds the pager adapter and links the
 * tabs to it. onResume logs a screen_view analytics event. start launches the screen from another
 * activity.
 */
package br.com.velrerix.presentation.donation.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.velrerix.ViewIds;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.Strings;

import analytics.AnalyticsEvent;

import com.google.android.material.tabs.TabLayout;

import pager.DonationReportPagerAdapter;

public class DonationReportTabsActivity extends BaseOldActivity {

    public TabLayout tabLayout;
    public ViewPager contentPager;

    private void bindViews() {
        tabLayout = findViewById(ViewIds.tabs);
        contentPager = findViewById(ViewIds.donation_report_tabs_vpg_content);
    }

    /**
     * Runs from onResume, so the event is logged on every return to this screen, not just once per
     * creation.
     */
    private void trackScreenView() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.putString("screen_name", "donation_contributions");
        event.logEvent(this, "screen_view");
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DonationReportTabsActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_donation_report_tabs;
    }

    @Override
    public String getToolbarTitle() {
        return getString(Strings.donation_report_tabs_title);
    }

    public final void setupTabs() {
        // With this behavior only the visible page's fragment reaches RESUMED, while the others
        // stay at STARTED.
        DonationReportPagerAdapter tabAdapter = new DonationReportPagerAdapter(getBaseContext(), getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        contentPager.setAdapter(tabAdapter);
        // Creates the tabs from the adapter's pages and keeps the selected tab in step with swipes
        // in both directions.
        tabLayout.setupWithViewPager(contentPager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede setupTabs, which uses both fields this call assigns.
        bindViews();
        enableHomeButton();
        setupTabs();
    }

    @Override
    public void onResume() {
        super.onResume();

        trackScreenView();
    }
}
