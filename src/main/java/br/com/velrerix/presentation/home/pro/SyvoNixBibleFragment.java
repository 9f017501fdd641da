/*
 * Shows the Bible screen inside the home navigation: it inflates home_pro_bible_fragment through
 * inflateLayout, installs its own toolbar as the activity's action bar and titles the activity
 * with option_bible. When finishIfRequired is called, the inherited error views are turned into a
 * not-downloaded prompt. Tapping that prompt hides it and calls startDownload. The host sets the
 * bottom inset through setNavigationHeight.
 */
package br.com.velrerix.presentation.home.pro;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.velrerix.ColorResources;
import br.com.velrerix.DrawableResources;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.bible.BibleFragment;

import androidx.core.content.ContextCompat;

import util.DrawableTintHelper;

public class SyvoNixBibleFragment extends BibleFragment implements SyvoNixActivity.HomeNavigationFragment {
    public Toolbar toolbar;

    public static Fragment newInstance() {
        Bundle args = new Bundle();
        Fragment fragment = new SyvoNixBibleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupClickListener() {
        this.errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onDownloadClick(view);
            }
        });
    }

    /**
     * The host activity must be an AppCompatActivity, or the cast inside throws
     * ClassCastException.
     */
    private void setupToolbar() {
        ((AppCompatActivity) requireActivity()).setSupportActionBar(this.toolbar);
        requireActivity().setTitle(getTitleText());
    }

    private void bindViews() {
        this.toolbar = (Toolbar) this.rootView.findViewById(ViewIds.toolbar);
    }

    public final void onDownloadClick(View view) {
        // INVISIBLE hides the prompt but keeps its space in the layout.
        this.errorLayout.setVisibility(View.INVISIBLE);
        startDownload();
    }

    @Override
    public void onNavigationSelected() {
    }

    @Override
    public String getTitleText() {
        return getString(StringResources.option_bible);
    }

    @Override
    public Toolbar getToolbar() {
        return this.toolbar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateLayout(inflater, container, savedInstanceState, LayoutIds.home_pro_bible_fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must precede setupToolbar, which passes this.toolbar to the activity; in the
        // other order the action bar would be set from a still-null field.
        bindViews();
        setupToolbar();
        setupClickListener();
    }

    @Override
    public void setNavigationHeight(int i) {
        // Left, top and right padding are reset to 0 and only the bottom becomes i.
        this.containerView.setPadding(0, 0, 0, i);
    }

    @Override
    public boolean consumeBackPress() {
        return false;
    }

    @Override
    public void finishIfRequired(boolean finish) {
        // finish is not consulted: every call restyles the error layout and makes it visible.
        this.errorLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorResources.background));
        this.errorText.setText(getString(StringResources.bible_not_downloaded_message));
        this.errorSubtext.setText(getString(StringResources.bible_touch_to_download_auxiliary_message));
        Drawable drawable = DrawableTintHelper.getDrawable(requireContext(), DrawableResources.ic_menu_bible);
        // Alpha runs from 0 to 255, so 80 draws the icon at about 31% opacity.
        drawable.setAlpha(80);
        this.errorIcon.setImageDrawable(drawable);
        this.errorLayout.setVisibility(View.VISIBLE);
    }
}
