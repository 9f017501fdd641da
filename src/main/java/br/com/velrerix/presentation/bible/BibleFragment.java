/*
 * Shows one chapter of a stored Bible book as a scrolling verse list, with previous and next
 * buttons and a header whose book and chapter labels open BibleFilterActivity. The current
 * position lives in BiblePreferences as a book abbreviation and a 1-based chapter and verse. Each
 * navigation path writes there and then calls loadChapter, which reads the position back, fetches
 * the book from BibleStorage and refreshes the adapter and header. When the stored Bible does not
 * match the version in the user settings, a dialog offers a download. The result returns as an
 * EventBus event handled on the main thread.
 */
package br.com.velrerix.presentation.bible;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import br.com.velrerix.ColorResources;
import br.com.velrerix.DrawableResources;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.MenuIds;
import br.com.velrerix.Strings;
import br.com.velrerix.ViewIds;
import br.com.velrerix.models.Book;
import br.com.velrerix.models.Chapter;

import analytics.BiblePreferences;
import analytics.UserSession;
import app.storage2.BibleStorage;
import androidx.core.content.ContextCompat;
import events.BibleDownloadFailed;
import events.BibleDownloadRequest;
import events.BibleDownloadSucceeded;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.ui.helpers.AlertDialogFactory;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.apache.commons.lang.StringUtils;

/**
 * Fragment da Bíblia.
 */
public class BibleFragment extends BaseFragment implements HighlightListener {

    /**
     * Cached book: loadChapter reuses it while its abbrev equals the stored abbreviation, and the
     * download-success event replaces it with the delivered book.
     */
    public Book currentBook;
    public RecyclerView verseList;
    public FloatingActionButton leftButton;
    public FloatingActionButton rightButton;
    public TextView bookText;
    public TextView chapterText;
    public LinearLayout loadingLayout;
    public VerseAdapter verseAdapter;
    public View containerView;
    /**
     * Kept from onCreateOptionsMenu so the theme methods can swap the day and night item
     * visibility; it is null until the menu is created, which those methods check.
     */
    public Menu optionsMenu;

    public TextView errorText;
    public TextView errorSubtext;
    public ImageView errorIcon;
    public LinearLayout errorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment
        // at all.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createView(inflater, container, savedInstanceState, LayoutIds.fragment_bible);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before the click listeners, the RecyclerView setup and any
        // loadChapter call, because all of them dereference these fields.
        bindViews();
        bindHeaderClicks();

        // The flag is set on the activity's window, so the screen stays on for the whole activity
        // while reading.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setupRecyclerView();

        String bibleVersion = UserSession.getInstance().getSettings().getBibleVersion();
        // A chapter is shown right away only when the stored Bible matches the chosen version.
        // Otherwise the loading layout covers the content and the dialog decides what happens
        // next. The update wording is used when some Bible is already stored, and the
        // first-download wording when none is.
        if (BibleStorage.isBibleVersion(bibleVersion)) {
            loadChapter();
        } else {
            if (BibleStorage.hasBible()) {
                showLoading();
                showDownloadDialog(
                        getString(Strings.bible_dialog_download_update_title),
                        getString(Strings.bible_dialog_download_update_message),
                        getString(Strings.bible_dialog_download_update_positive_btn),
                        getString(Strings.bible_dialog_download_update_negative_btn),
                        true
                );
            } else {
                showLoading();
                showDownloadDialog(
                        getString(Strings.bible_dialog_download_title),
                        getString(Strings.bible_dialog_download_message),
                        getString(Strings.bible_dialog_download_positive_btn),
                        getString(Strings.bible_dialog_download_negative_btn),
                        true
                );
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        optionsMenu = menu;
        inflater.inflate(MenuIds.menu_bible, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == ViewIds.menu_bible_day) {
            applyLightTheme();
            return true;
        }
        if (item.getItemId() == ViewIds.menu_bible_night) {
            applyDarkTheme();
            return true;
        }
        // Same update dialog as at start-up, but finishActivityOnExit is false, so declining keeps
        // the activity and the current chapter on screen.
        if (item.getItemId() == ViewIds.menu_bible_update_download) {
            showDownloadDialog(
                    getString(Strings.bible_dialog_download_update_title),
                    getString(Strings.bible_dialog_download_update_message),
                    getString(Strings.bible_dialog_download_update_positive_btn),
                    getString(Strings.bible_dialog_download_update_negative_btn),
                    false
            );
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadingStateChanged(boolean isLoading) {
    }

    /**
     * método para notificar o sucesso do download
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BibleDownloadSucceeded event) {
        // The delivered book is cached before loadChapter, which then uses it without a
        // BibleStorage lookup as long as its abbrev matches the stored abbreviation.
        currentBook = event.book;
        hideProgress();
        loadChapter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because onStart runs each time the fragment comes back to the foreground while
        // unregistering happens only in onDestroy, and EventBus rejects a second registration of
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription lasts from the first onStart until destruction, so download events
        // still arrive while the fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Método para abrir tela de filtro que altera livro.
     */

    public void openFilter() {
        // Request code 1 is what onActivityResult checks to reload the chapter after the filter
        // screen closes.
        startActivityForResult(new Intent(requireContext(), BibleFilterActivity.class), 1);
    }

    /**
     * Método para abrir tela de filtro que altera capítulo.
     */

    public void openFilterForPage() {
        Intent intent = new Intent(requireContext(), BibleFilterActivity.class);
        // The pageItem extra of 1 is the only difference from openFilter.
        intent.putExtra("pageItem", 1);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so the chapter is reloaded from BiblePreferences even
        // when the filter screen closed without a choice; loadChapter then redraws the same
        // position.
        if (requestCode == 1) {
            loadChapter();
        }
    }

    /**
     * Exibe o diálogo de erro quando o download da Bíblia falha.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BibleDownloadFailed event) {
        // The loading layout goes back over the content and the error dialog offers another
        // attempt, again with finishActivityOnExit true, as at start-up.
        showLoading();
        hideProgress();

        showDownloadDialog(
                getString(Strings.bible_dialog_download_error_title),
                getString(Strings.bible_dialog_download_error_message),
                getString(Strings.bible_dialog_download_error_positive_btn),
                getString(Strings.bible_dialog_download_error_negative_btn),
                true
        );
    }

    /**
     * Método chamado para fazer o download da Bíblia no storage.
     */
    public void startDownload() {
        loadingLayout.setVisibility(View.VISIBLE);
        showProgress(getString(Strings.bible_text_downloading));
        // Nothing is returned here: the outcome arrives later as BibleDownloadSucceeded or
        // BibleDownloadFailed through the subscribers, which hide the progress.
        EventBus.getDefault().post(new BibleDownloadRequest());
    }

    private void bindViews() {
        leftButton = rootView.findViewById(ViewIds.imgLeft);
        rightButton = rootView.findViewById(ViewIds.imgRight);
        bookText = rootView.findViewById(ViewIds.btnBookBible);
        chapterText = rootView.findViewById(ViewIds.btnCapBible);
        loadingLayout = rootView.findViewById(ViewIds.lnLoading);
        containerView = rootView.findViewById(ViewIds.bible_container_view);
        verseList = rootView.findViewById(ViewIds.listVerse);

        errorLayout = rootView.findViewById(ViewIds.fragment_home_bottom_navigation_bible_error_layout);
        errorText = rootView.findViewById(ViewIds.error_text);
        errorSubtext = rootView.findViewById(ViewIds.error_subtext);
        errorIcon = rootView.findViewById(ViewIds.error_icon);
    }

    private void onBookClick(@NonNull final View view) {
        openFilter();
    }

    private void onChapterClick(@NonNull final View view) {
        openFilterForPage();
    }

    private void bindHeaderClicks() {
        bookText.setOnClickListener(this::onBookClick);
        chapterText.setOnClickListener(this::onChapterClick);
    }

    /**
     * The first listener dismisses the dialog and finishes the activity when finishActivityOnExit
     * is true; the second starts the download. Labels and listeners are passed in the argument
     * order AlertDialogFactory.createDialog takes.
     */
    private void showDownloadDialog(String title, String message, String positiveButton, String negativeButton, boolean finishActivityOnExit) {
        Dialog dialog = AlertDialogFactory.createDialog(
                requireContext(),
                title,
                message,
                (dialog1, which) -> onDownloadConfirmed(finishActivityOnExit, dialog1, which),
                negativeButton,
                (dialog1, which) -> onDownloadCancelled(dialog1, which),
                positiveButton
        );
        // Not cancelable, so back or an outside tap cannot close it and one of the two actions
        // must be picked; otherwise the loading layout shown before it would stay up with no way
        // forward.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        verseList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        leftButton.setOnClickListener(this::onPreviousClick);
        rightButton.setOnClickListener(this::onNextClick);
    }

    public final void onPreviousClick(View v) {
        // No bound check here: updateHeader hides the left button on chapter 1. The verse resets
        // to 1 so loadChapter scrolls to the top; for example, chapter 4 verse 12 becomes chapter
        // 3 at position 0.
        BiblePreferences.setChapter(BiblePreferences.getChapter() - 1);
        BiblePreferences.setVerse(1);
        loadChapter();
    }

    public final void onNextClick(View v) {
        // The upper bound relies on updateHeader hiding the right button on the last chapter.
        BiblePreferences.setChapter(BiblePreferences.getChapter() + 1);
        BiblePreferences.setVerse(1);
        loadChapter();
    }

    private void loadChapter() {
        String currentBookAbbrev = BiblePreferences.getBookAbbrev();

        // The book is fetched from BibleStorage only when none is cached or the stored
        // abbreviation changed, for example after the filter screen picked another book.
        if (currentBook == null || !StringUtils.equals(currentBook.abbrev, currentBookAbbrev)) {
            currentBook = BibleStorage.getBook(currentBookAbbrev);
        }

        // chapters are not 0 indexed so we subtract chapter by one to get the chapter in the actual index
        int chapterIndex = BiblePreferences.getChapter() - 1;
        // A null chapter leaves the list and header as they were, but the loading layout is still
        // hidden below.
        Chapter chapter = currentBook.getChapter(chapterIndex);
        if (chapter != null) {

            // The adapter is created once, with this fragment as its HighlightListener; later
            // chapters reuse the same instance through updateVerses.
            if (verseAdapter == null) {
                verseAdapter = new VerseAdapter(
                        chapter.verses,
                        getResources().getColor(android.R.color.black),
                        getResources().getColor(ColorResources.on_primary),
                        this
                );
            } else {
                verseAdapter.updateVerses(chapter.verses);
            }

            verseList.setAdapter(verseAdapter);
            // Stored verses are 1-based, so verse 1 maps to position 0 and verse 7 maps to
            // position 6.
            verseList.scrollToPosition(BiblePreferences.getVerse() - 1);
            updateHeader();
        }

        hideLoading();
    }

    public final void onDownloadConfirmed(boolean finishActivityOnExit, @NonNull DialogInterface dialog, int which) {
        dialog.dismiss();
        finishIfRequired(finishActivityOnExit);
    }

    public final void onDownloadCancelled(@NonNull DialogInterface dialog, int which) {
        startDownload();
    }

    /**
     * The flag comes from the showDownloadDialog call that built the dialog.
     */
    public void finishIfRequired(boolean finishActivityOnExit) {
        if (finishActivityOnExit)
            requireActivity().finish();
    }

    private void updateHeader() {
        bookText.setText(currentBook.book);
        chapterText.setText(String.valueOf((BiblePreferences.getChapter())));
        // The arrows follow the chapter bounds. The left one is hidden on chapter 1, and the right
        // one is hidden when the chapter equals the chapter count, such as chapter 50 of a
        // 50-chapter book.
        if (BiblePreferences.getChapter() == 1) {
            leftButton.hide();
        } else {
            leftButton.show();
        }

        if (BiblePreferences.getChapter() == currentBook.chapters.size()) {
            rightButton.hide();
        } else {
            rightButton.show();
        }
    }

    private void applyLightTheme() {
        // Without an adapter no chapter has been shown yet, so the whole change is skipped, menu
        // swap included.
        if (verseAdapter == null)
            return;

        if (optionsMenu != null) {
            // After the swap only the other theme's item is visible, so the menu offers the switch
            // back.
            optionsMenu.findItem(ViewIds.menu_bible_day).setVisible(false);
            optionsMenu.findItem(ViewIds.menu_bible_night).setVisible(true);
        }

        bookText.setBackgroundResource(DrawableResources.bible_border_rounded_on_background_light);
        bookText.setTextColor(getResources().getColor(ColorResources.bible_on_background_light));

        chapterText.setBackgroundResource(DrawableResources.bible_border_rounded_on_background_light);
        chapterText.setTextColor(getResources().getColor(ColorResources.bible_on_background_light));

        // The buttons take the dark background with the on-dark icon colour, contrasting with the
        // light page.
        leftButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorResources.bible_background_dark)));
        rightButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorResources.bible_background_dark)));

        int filterColor = ContextCompat.getColor(requireContext(), ColorResources.bible_on_background_dark);
        leftButton.setColorFilter(filterColor);
        rightButton.setColorFilter(filterColor);

        verseAdapter.setTextColor(getResources().getColor(ColorResources.bible_on_background_light));
        containerView.setBackgroundColor(getResources().getColor(ColorResources.bible_background_light));
    }

    private void applyDarkTheme() {
        // Mirror of applyLightTheme with light and dark resources exchanged; the same adapter
        // guard applies.
        if (verseAdapter == null)
            return;

        if (optionsMenu != null) {
            optionsMenu.findItem(ViewIds.menu_bible_night).setVisible(false);
            optionsMenu.findItem(ViewIds.menu_bible_day).setVisible(true);
        }

        bookText.setBackgroundResource(DrawableResources.bible_border_rounded_on_background_dark);
        bookText.setTextColor(getResources().getColor(ColorResources.bible_on_background_dark));

        chapterText.setBackgroundResource(DrawableResources.bible_border_rounded_on_background_dark);
        chapterText.setTextColor(getResources().getColor(ColorResources.bible_on_background_dark));

        leftButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorResources.bible_background_light)));
        rightButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorResources.bible_background_light)));

        int filterColor = ContextCompat.getColor(requireContext(), ColorResources.bible_on_background_light);
        leftButton.setColorFilter(filterColor);
        rightButton.setColorFilter(filterColor);

        verseAdapter.setTextColor(getResources().getColor(ColorResources.bible_on_background_dark));
        containerView.setBackgroundColor(getResources().getColor(ColorResources.bible_background_dark));
    }
}
