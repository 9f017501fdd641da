/*
 * Gives the Bible screen's code final references to its views, set once in the constructor, and
 * holds its included toolbar as an AppBarToolbarBinding3. No variables or setters are declared, so
 * nothing in this class reacts to data and callers change the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base binding of bible_fragment: toolbar, book and chapter buttons, verse list, chapter arrows,
 * loading and error views. BibleFragmentBinding fills it.
 */
public abstract class BibleFragmentBaseBinding extends ViewDataBinding {
    public final FrameLayout bibleContainerBibleVersion;
    public final RelativeLayout toolbarContainer;
    /**
     * bibleFragmentLoadingView and lnLoading are two separate LinearLayouts, so showing or hiding
     * one leaves the other as it was.
     */
    public final LinearLayout bibleFragmentLoadingView;
    public final TextView bibleTxtBibleVersion;
    public final TextView btnBookBible;
    public final TextView btnCapBible;
    public final ImageView errorIcon;
    public final TextView errorSubtext;
    public final TextView errorText;
    public final LinearLayout fragmentHomeBottomNavigationBibleErrorLayout;
    /**
     * imgLeft and imgRight are FloatingActionButtons, so their show and hide calls animate, unlike
     * plain setVisibility.
     */
    public final FloatingActionButton imgLeft;
    public final FloatingActionButton imgRight;
    public final RecyclerView listVerse;
    public final LinearLayout lnLoading;
    /**
     * The included toolbar's views live in this nested binding, not as fields here.
     */
    public final AppBarToolbarBinding3 includedToolbar;

    /**
     * Arguments follow field order. btnBookBible, btnCapBible and the other TextViews share a
     * type, so a swap compiles but sends taps and texts to the wrong view.
     */
    public BibleFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bibleContainerBibleVersion,
        RelativeLayout toolbarContainer,
        LinearLayout bibleFragmentLoadingView,
        TextView bibleTxtBibleVersion,
        TextView btnBookBible,
        TextView btnCapBible,
        ImageView errorIcon,
        TextView errorSubtext,
        TextView errorText,
        LinearLayout fragmentHomeBottomNavigationBibleErrorLayout,
        FloatingActionButton imgLeft,
        FloatingActionButton imgRight,
        RecyclerView listVerse,
        LinearLayout lnLoading,
        AppBarToolbarBinding3 includedToolbar) {
        // super must run before the fields are set, since it stores the component and root and
        // sizes ViewDataBinding's observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.bibleContainerBibleVersion = bibleContainerBibleVersion;
        this.toolbarContainer = toolbarContainer;
        this.bibleFragmentLoadingView = bibleFragmentLoadingView;
        this.bibleTxtBibleVersion = bibleTxtBibleVersion;
        this.btnBookBible = btnBookBible;
        this.btnCapBible = btnCapBible;
        this.errorIcon = errorIcon;
        this.errorSubtext = errorSubtext;
        this.errorText = errorText;
        this.fragmentHomeBottomNavigationBibleErrorLayout = fragmentHomeBottomNavigationBibleErrorLayout;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.listVerse = listVerse;
        this.lnLoading = lnLoading;
        this.includedToolbar = includedToolbar;
    }
}
