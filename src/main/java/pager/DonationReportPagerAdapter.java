package pager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.donation.report.RecurrentDonationCancelFragment;
import br.com.velrerix.StringResources;

/**
 * The donation report tabs. Only the recurring donations' report is in the sources, so it is the
 * one tab.
 */
public class DonationReportPagerAdapter extends FragmentPagerAdapter {

    private final Context context;

    public DonationReportPagerAdapter(Context context, FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return RecurrentDonationCancelFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(StringResources.donation_report_tabs_title_recurrent);
    }
}
