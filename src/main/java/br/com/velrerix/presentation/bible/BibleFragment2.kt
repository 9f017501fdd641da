/*
 * Shows one chapter of a stored Bible as a verse list, with its book and chapter header, previous
 * and next buttons, a light or dark reading theme, and share, copy and save-to-notes actions for
 * highlighted verses. On view creation it either loads the chapter at once, offers a download
 * dialog, or starts a download straight away, depending on what BibleStorage holds for the user's
 * Bible version. Each chapter load reads the book abbreviation, chapter and verse from
 * BiblePreferences, caches the Book, and creates or refills one VerseAdapter. The toolbar menu
 * switches between a default mode and a share mode, tracked by inShareMode, which back handling
 * reads. The shareContent LiveData result and the two onEventMainThread handlers feed results back
 * into the same views.
 */
package br.com.velrerix.presentation.bible

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.BiblePreferences
import analytics.UserSession
import br.com.velrerix.R
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.models.Book
import br.com.velrerix.presentation.home.pro.SyvoNixActivity
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.notes.NotesEditActivity
import databinding.BibleFragmentBinding
import events.BibleDownloadFailed
import events.BibleDownloadRequest
import events.BibleDownloadSucceeded
import share.ShareContent
import share.ShareHelper
import app.storage2.BibleStorage
import contactus.AlertDialogFactory
import contactus.DrawableTintHelper
import contactus.SnackbarHelper
import org.apache.commons.lang.StringUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

open class BibleFragment2 : Fragment(), SyvoNixActivity.HomeNavigationFragment, BibleView {
    /**
     * Read from the arguments on every access, so it is false when the fragment has no arguments
     * or the key is absent.
     */
    private val isStandalone get() = arguments?.getBoolean(IS_STANDALONE_EXTRA) ?: false
    val viewModel: BibleFragmentViewModel by viewModel()
    /**
     * Created on the first successful chapter load and reused afterwards; while it is null the
     * theme methods return early and the highlight-based actions use an empty verse list.
     */
    private var adapter: VerseAdapter? = null
    /**
     * Cached Book for the current abbreviation; loadChapter replaces it only when the abbreviation
     * in BiblePreferences changes, and updateChapterHeader requires it to be non-null.
     */
    private var book: Book? = null

    private lateinit var binding: BibleFragmentBinding
    /**
     * Null until onCreateOptionsMenu runs, so menu visibility changes made before then are skipped
     * and only the navigation icon and flag are updated.
     */
    private var menu: Menu? = null
    private var inShareMode = false
    /**
     * Chooses which theme toggle item showDefaultMenu shows: the night item while light, the day
     * item while dark.
     */
    private var isLightTheme = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BibleFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true)

        return binding.root
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.u(isStandalone)
        // The title comes from getTitleText, the same value exposed through the navigation
        // interface.
        requireActivity().title = getTitleText()
    }

    private fun setupClickListeners() {
        // Tapping the not-downloaded panel hides it and starts the same download sequence the
        // dialog's positive button starts.
        binding.downloadView.setOnClickListener {
            binding.downloadView.visibility = View.INVISIBLE
            loadChapterContent()
        }

        binding.txtBook.setOnClickListener {
            // Both header taps use request code 1, which onActivityResult treats as a reason to
            // reload; the chapter tap also passes pageItem 1.
            startActivityForResult(Intent(requireContext(), BibleFilterActivity::class.java), 1)
        }

        binding.txtChapter.setOnClickListener {
            startActivityForResult(
                Intent(requireContext(), BibleFilterActivity::class.java).apply {
                    putExtra("pageItem", 1)
                },
                1
            )
        }
    }

    /**
     * Shows the loading and progress views and hands over a BibleDownloadRequest; what follows a
     * finished or failed download is done in the two onEventMainThread handlers.
     */
    private fun loadChapterContent() {
        binding.loadingView.visibility = View.VISIBLE
        // Despite its name, showErrorView only makes downloadProgressView visible.
        showErrorView()
        sw.c_2.c().j(BibleDownloadRequest())
    }

    private fun setupRecyclerView() {
        // The layout manager is set here, before any loadChapter call attaches the adapter.
        binding.versesRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.btnPreviousChapter.setOnClickListener {
            // No bounds check here; updateChapterHeader hides this button on chapter 1, and hides
            // the next button on the last chapter, so the stored chapter stays in range through
            // these buttons.
            BiblePreferences.setChapter(BiblePreferences.getChapter() - 1)
            // Moving to another chapter resets the scroll target to its first verse, which
            // loadChapter turns into position 0.
            BiblePreferences.setVerse(1)
            // Highlights and share mode are cleared before the new verses load.
            adapter?.clearHighlights()

            showDefaultMenu()
            loadChapter()
        }

        binding.btnNextChapter.setOnClickListener {
            BiblePreferences.setChapter(BiblePreferences.getChapter() + 1)
            BiblePreferences.setVerse(1)
            adapter?.clearHighlights()

            showDefaultMenu()
            loadChapter()
        }
    }

    private fun observeShare() {
        viewModel.shareContent.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // data is cast to ShareContent without a check; the text shared is built from the
                // highlighted verses and the cached book, or from an empty list when no adapter
                // exists.
                Status.SUCCESS -> {
                    val shareHelper = ShareHelper(
                        requireContext(), resource.data as ShareContent
                    )
                    shareHelper.share(viewModel.getReferenceText(adapter?.getHighlightedVerses() ?: emptyList(), book))
                }

                // Only SUCCESS and ERROR react; any other status is ignored.
                Status.ERROR -> SnackbarHelper.showError(requireContext(), binding.root, R.string.share_error)
                else -> {}
            }
        }
    }

    /**
     * In standalone mode no panel is shown: the activity finishes when finishOnConfirm is true,
     * otherwise nothing changes. Otherwise it shows the tappable not-downloaded panel.
     */
    private fun showNotDownloaded(finishOnConfirm: Boolean) {
        if (isStandalone) {
            if (finishOnConfirm) requireActivity().finish()
            return
        }
        binding.downloadView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background))
        binding.txtDownloadMessage.text = getString(R.string.bible_not_downloaded_message)
        binding.txtDownloadAuxiliaryMessage.text = getString(R.string.bible_touch_to_download_auxiliary_message)
        val bibleIcon = DrawableTintHelper.getDrawable(requireContext(), R.drawable.ic_menu_bible)
        // Drawable alpha runs from 0 to 255, so 80 dims the Bible icon to roughly a third of full
        // opacity.
        bibleIcon.alpha = 80
        binding.imgDownload.setImageDrawable(bibleIcon)
        binding.downloadView.visibility = View.VISIBLE
    }

    /**
     * The negative button dismisses and falls back to showNotDownloaded with finishOnCancel; the
     * positive button starts loadChapterContent. The update menu passes false so a standalone
     * activity stays open on cancel, while startup and failure use the default true.
     */
    fun showDialogDownload(
        title: String,
        message: String,
        positiveBtn: String,
        negativeBtn: String,
        finishOnCancel: Boolean = true
    ) {
        AlertDialogFactory.create(
            context = requireContext(),
            title = title,
            message = message,
            negativeCallback = { dialog, _ ->
                dialog?.dismiss()
                showNotDownloaded(finishOnCancel)
            },
            negativeBtn = negativeBtn,
            positiveCallback = { _, _ -> loadChapterContent() },
            positiveBtn = positiveBtn
        ).show()
    }

    open fun showErrorView() {
        binding.downloadProgressView.visibility = View.VISIBLE
    }

    fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    fun updateChapterHeader() {
        // Throws when no book is cached, so call it only after loadChapter has found a chapter.
        val book = book!!

        binding.txtBook.text = book.book
        binding.txtChapter.text = BiblePreferences.getChapter().toString()

        // Example: for a book with 50 chapters, chapter 1 hides previous, chapter 50 hides next,
        // and a one-chapter book hides both.
        if (BiblePreferences.getChapter() == 1) {
            binding.btnPreviousChapter.hide()
        } else {
            binding.btnPreviousChapter.show()
        }

        if (BiblePreferences.getChapter() == book.chapters.size) {
            binding.btnNextChapter.hide()
        } else {
            binding.btnNextChapter.show()
        }
    }

    override fun onNavigationSelected() {}

    override fun onShareModeChanged(shareMode: Boolean) {
        if (shareMode) {
            showShareMenu()
        } else {
            showDefaultMenu()
        }
    }

    /**
     * Used both as the activity title in setupToolbar and by the navigation interface.
     */
    override fun getTitleText() = getString(R.string.option_bible)

    override fun getToolbar(): Toolbar = binding.toolbarLayout.toolbar

    /**
     * Share mode shows copy, share and save-to-notes, hides both theme toggles and the update
     * item, and swaps the up icon to a close icon; consumeBackPress reads inShareMode set at the
     * end.
     */
    fun showShareMenu() {
        menu?.let {
            it.findItem(R.id.action_copy).isVisible = true
            it.findItem(R.id.action_share).isVisible = true
            it.findItem(R.id.action_save_on_notes).isVisible = true
            it.findItem(R.id.menu_bible_day).isVisible = false
            it.findItem(R.id.menu_bible_night).isVisible = false
            it.findItem(R.id.menu_bible_update_download).isVisible = false
        }

        val close = DrawableTintHelper.tint(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_svg),
            ContextCompat.getColor(requireContext(), R.color.on_primary)
        )

        (requireActivity() as AppCompatActivity).supportActionBar?.y(close)
        inShareMode = true
    }

    /**
     * Reverses showShareMenu and shows only the theme toggle that switches away from the current
     * theme.
     */
    fun showDefaultMenu() {
        menu?.let {
            it.findItem(R.id.action_copy).isVisible = false
            it.findItem(R.id.action_share).isVisible = false
            it.findItem(R.id.action_save_on_notes).isVisible = false
            it.findItem(R.id.menu_bible_day).isVisible = !isLightTheme
            it.findItem(R.id.menu_bible_night).isVisible = isLightTheme
            it.findItem(R.id.menu_bible_update_download).isVisible = true
        }

        val back = DrawableTintHelper.tint(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left),
            ContextCompat.getColor(requireContext(), R.color.on_primary)
        )

        (requireActivity() as AppCompatActivity).supportActionBar?.y(back)
        inShareMode = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result for request code 1 reloads from BiblePreferences, whatever resultCode is,
        // including a cancelled filter screen.
        if (requestCode == 1) {
            adapter?.clearHighlights()

            showDefaultMenu()
            loadChapter()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Kept so showShareMenu, showDefaultMenu and the theme methods can change item visibility
        // later.
        this.menu = menu

        inflater.inflate(R.menu.menu_bible, menu)
    }

    /**
     * Unsubscribes when stopped, so download events do not reach a fragment that is off screen (on
     * the back stack its views are stale); onStart subscribes again.
     */
    override fun onStop() {
        super.onStop()
        // Unregisters only when currently registered, so a repeated stop does not unregister
        // twice.
        if (sw.c_2.c().h(this)) {
            sw.c_2.c().q(this)
        }
    }

    fun onEventMainThread(event: BibleDownloadSucceeded) {
        // The downloaded book becomes the cache; loadChapter still reloads from storage if its
        // abbreviation differs from the one in BiblePreferences.
        book = event.book

        hideErrorView()
        loadChapter()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_bible_day -> {
                applyLightTheme()

                true
            }

            R.id.menu_bible_night -> {
                applyDarkTheme()

                true
            }

            R.id.menu_bible_update_download -> {
                val title = getString(R.string.bible_dialog_download_update_title)
                val message = getString(R.string.bible_dialog_download_update_message)
                val positive = getString(R.string.bible_dialog_download_update_positive_btn)
                val negative = getString(R.string.bible_dialog_download_update_negative_btn)

                // false keeps a standalone activity open if the user declines the update.
                showDialogDownload(title, message, positive, negative, false)

                true
            }

            R.id.action_share -> {
                viewModel.loadShareContent()

                true
            }

            R.id.action_save_on_notes -> {
                saveReferenceToNotes()

                true
            }

            R.id.action_copy -> {
                copyReferenceToClipboard()

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Subscribes on start and unsubscribes on stop, so download events arrive only while the
     * fragment is started; the check prevents a double registration.
     */
    override fun onStart() {
        super.onStart()
        // Registers only when not yet registered, matching the check in onStop.
        if (!sw.c_2.c().h(this)) {
            sw.c_2.c().n(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // Adds the keep-screen-on flag to the host activity's window, so it applies to the whole
        // window, not just this view.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setupRecyclerView()

        // The user's version is already stored, so the chapter loads at once.
        if (BibleStorage.isBibleVersion(UserSession.getInstance().getUser().bibleVersion)) {
            loadChapter()
        } else if (BibleStorage.hasBible()) {
            showLoading()
            showDialogDownload(
                getString(R.string.bible_dialog_download_update_title),
                getString(R.string.bible_dialog_download_update_message),
                getString(R.string.bible_dialog_download_update_positive_btn),
                getString(R.string.bible_dialog_download_update_negative_btn)
            )
        } else {
            // No Bible is stored, so the download starts without asking.
            showLoading()
            loadChapterContent()
        }

        // Click listeners and the share observer are set after the first load branch, so they
        // exist whichever path was taken.
        setupClickListeners()
        observeShare()
    }

    open fun hideErrorView() {
        binding.downloadProgressView.visibility = View.GONE
    }

    fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    override fun setNavigationHeight(height: Int) {
        // Only the bottom padding changes; the other sides are set to 0.
        binding.bibleContainerView.setPadding(0, 0, 0, height)
    }

    /**
     * Returns true to consume the back press only in share mode, where it clears highlights and
     * restores the default menu.
     */
    override fun consumeBackPress(): Boolean {
        if (inShareMode) {
            adapter!!.clearHighlights()

            showDefaultMenu()
            return true
        }

        return false
    }

    fun applyLightTheme() {
        // Before the first chapter is loaded there is no adapter, so neither theme can be applied
        // and the menu stays unchanged.
        if (adapter == null) return

        menu?.let {
            it.findItem(R.id.menu_bible_day).isVisible = false
            it.findItem(R.id.menu_bible_night).isVisible = true
        }

        isLightTheme = true

        binding.txtBook.setBackgroundResource(R.drawable.bible_border_rounded_on_background_light)
        binding.txtBook.setTextColor(ContextCompat.getColor(requireContext(), R.color.bible_on_background_light))

        binding.txtChapter.setBackgroundResource(R.drawable.bible_border_rounded_on_background_light)
        binding.txtChapter.setTextColor(ContextCompat.getColor(requireContext(), R.color.bible_on_background_light))

        // The chapter buttons are tinted inversely: a dark background with light icons on the
        // light theme, and the reverse in applyDarkTheme.
        binding.btnPreviousChapter.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bible_background_dark))
        binding.btnNextChapter.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bible_background_dark))

        val iconColor = ContextCompat.getColor(requireContext(), R.color.bible_on_background_dark)
        binding.btnPreviousChapter.setColorFilter(iconColor)
        binding.btnNextChapter.setColorFilter(iconColor)

        adapter?.setTextColor(ContextCompat.getColor(requireContext(), R.color.bible_on_background_light))
        binding.bibleContainerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bible_background_light))
        // In the light theme highlights use the same color as the verse text.
        adapter?.setHighlightColor(ContextCompat.getColor(requireContext(), R.color.bible_on_background_light))
    }

    fun applyDarkTheme() {
        if (adapter == null) return

        menu?.let {
            it.findItem(R.id.menu_bible_night).isVisible = false
            it.findItem(R.id.menu_bible_day).isVisible = true
        }

        isLightTheme = false

        binding.txtBook.setBackgroundResource(R.drawable.bible_border_rounded_on_background_dark)
        binding.txtBook.setTextColor(ContextCompat.getColor(requireContext(), R.color.bible_on_background_dark))

        binding.txtChapter.setBackgroundResource(R.drawable.bible_border_rounded_on_background_dark)
        binding.txtChapter.setTextColor(ContextCompat.getColor(requireContext(), R.color.bible_on_background_dark))

        binding.btnPreviousChapter.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bible_background_light))
        binding.btnNextChapter.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.bible_background_light))

        val iconColor = ContextCompat.getColor(requireContext(), R.color.bible_on_background_light)
        binding.btnPreviousChapter.setColorFilter(iconColor)
        binding.btnNextChapter.setColorFilter(iconColor)

        adapter?.setTextColor(ContextCompat.getColor(requireContext(), R.color.bible_on_background_dark))
        binding.bibleContainerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bible_background_dark))
        // In the dark theme highlights use the light background color, unlike the light theme.
        adapter?.setHighlightColor(ContextCompat.getColor(requireContext(), R.color.bible_background_light))
    }

    fun loadChapter() {
        // The book, chapter and verse all come from BiblePreferences, so callers change those
        // values before calling.
        val abbrev = BiblePreferences.getBookAbbrev()
        // reload the book only when none is cached or its abbreviation differs from the selected one
        if (book == null || !StringUtils.equals(
                book!!.abbrev,
                abbrev
            )
        ) {
            book = BibleStorage.getBook(abbrev)
        }

        // Chapters are stored zero-based while preferences are one-based: chapter 3 reads index 2,
        // and the verse scroll below maps verse 5 to position 4.
        val selected = book?.getChapter(BiblePreferences.getChapter() - 1)

        // When no chapter is found the list and header stay as they were, but the loading view is
        // still hidden.
        if (selected != null) {
            if (adapter == null) {
                // The first adapter uses black text and the light highlight color, matching
                // isLightTheme's initial true; later loads only swap verses, so theme colors set
                // on it persist.
                adapter = VerseAdapter(
                    selected.verses,
                    fontColor = ContextCompat.getColor(requireContext(), android.R.color.black),
                    highlightColor = ContextCompat.getColor(requireContext(), R.color.bible_on_background_light),
                    highlightInteractionListener = this
                )
            } else {
                adapter?.updateVerses(selected.verses)
            }

            // Attached again on every load, including when the same adapter instance is reused.
            binding.versesRecyclerView.adapter = adapter
            binding.versesRecyclerView.scrollToPosition(BiblePreferences.getVerse() - 1)

            updateChapterHeader()
        }

        hideLoading()
    }

    private fun saveReferenceToNotes() {
        // Opens the note editor with the same reference text used for sharing and copying, then
        // shows a confirmation toast.
        NotesEditActivity.start(requireActivity(), viewModel.getReferenceText(adapter?.getHighlightedVerses() ?: emptyList(), book))
        showToast(
            requireContext(),
            getString(R.string.words_detail_copy_reference_to_notes_complement)
        )
    }

    fun copyReferenceToClipboard() {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the reference text for the highlighted verses, or for an empty list when there is
        // no adapter.
        clipboard.setPrimaryClip(ClipData.newPlainText("label", viewModel.getReferenceText(adapter?.getHighlightedVerses() ?: emptyList(), book)))

        SnackbarHelper.show(
            requireContext(),
            binding.bibleContainerView,
            R.string.words_detail_copy_reference_text_to_clipboard_alt
        )
    }

    fun onEventMainThread(event: BibleDownloadFailed) {
        // On failure the progress view is hidden but the loading view stays up behind the retry
        // dialog.
        showLoading()
        hideErrorView()
        showDialogDownload(
            getString(R.string.bible_dialog_download_error_title),
            getString(R.string.bible_dialog_download_error_message),
            getString(R.string.bible_dialog_download_error_positive_btn),
            getString(R.string.bible_dialog_download_error_negative_btn)
        )
    }

    companion object Factory {
        /**
         * The arguments key that newInstance writes and isStandalone reads.
         */
        private const val IS_STANDALONE_EXTRA = "br.com.velrerix.presentation.bible.is_standalone"

        /**
         * Keeps isStandalone in the arguments bundle, so a fragment recreated by the system with
         * the no-argument constructor reads the same value.
         */
        fun newInstance(isStandalone: Boolean): Fragment = BibleFragment2().apply {
            arguments = Bundle().apply { putBoolean(IS_STANDALONE_EXTRA, isStandalone) }
        }
    }
}
