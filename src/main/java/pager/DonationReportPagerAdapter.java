/*
 * Supplies the two fixed pages of the donation report's ViewPager with their fragments and tab
 * titles; the context is kept only to resolve the titles' string resources.
 */
package pager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.donation.report.RecurrentDonationCancelFragment;
import app.donation.report.SingleDonationReportFragment;
import br.com.velrerix.StringResources;

/**
 * The donation report tabs: the one-off donations, then the recurring ones.
 */
public class DonationReportPagerAdapter extends FragmentPagerAdapter {

    private final Context context;

    /**
     * behavior goes straight to FragmentPagerAdapter, which uses it to decide whether only the
     * current page is resumed.
     */
    public DonationReportPagerAdapter(Context context, FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives the recurring page, which fits a count of 2;
        // getPageTitle splits on position the same way.
        return position == 0 ? SingleDonationReportFragment.newInstance() : RecurrentDonationCancelFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? StringResources.donation_report_tabs_title_single : StringResources.donation_report_tabs_title_recurrent);
    }
}
