/*
 * Holds an ordered list of titled fragments and serves them to a ViewPager through
 * FragmentStatePagerAdapter. addTab appends a TabItem, and the page at position n takes both its
 * fragment and its title from the n-th TabItem.
 */
package br.com.velrerix.presentation.institutionalpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InstitutionalPageTabsAdapter extends FragmentStatePagerAdapter {

    public final List<TabItem> tabs = new ArrayList<>();

    public InstitutionalPageTabsAdapter(FragmentManager fragmentManager) {
        // With this behavior only the current page's fragment is moved to resumed, and the others
        // stay at most started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int tabIndex) {
        return tabs.get(tabIndex).title;
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).fragment;
    }

    public void addTab(TabItem tabItem) {
        tabs.add(tabItem);
    }

    public static class TabItem {
        public String title;
        public Fragment fragment;

        public TabItem(String title, Fragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }
    }
}
