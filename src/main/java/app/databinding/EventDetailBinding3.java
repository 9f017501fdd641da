/*
 * Binds an EventModel2 to the event detail screen. setEvent stores the model and marks it dirty,
 * and executeBindings later copies its date text, description, subtitle and entity name into text
 * views, and uses its address check for the header visibility. A 64-bit dirty-flag word, read and
 * written under the object's lock, records what changed: 0x1 for a new event, 0x2 for a full
 * invalidation, and 0x4 or 0x8 for which branch the banner check took. mapBindings builds the view
 * array from the static id table and passes it to the constructor, which hands most views to the
 * superclass and keeps the root and the content container itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.presentation.base.components.BannerView;
import br.com.velrerix.presentation.event.model.EventModel2;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

public class EventDetailBinding3 extends EventDetailFragmentBinding {

    /**
     * This layout includes no other layouts, so mapBindings receives null for the include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids that carry no binding expression to slots 7 to 18 of the bindings array;
        // slots 0 to 6 are the bound views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_detail_cover_banner_view, 7);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_detail_content_scroll_view, 8);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_detail_content, 9);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_detail_small_groups_component, 10);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_detail_calendar_icon_image_view, 11);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_detail_save_on_calendar_content, 12);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_detail_web_icon_image_view, 13);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_detail_web_content, 14);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_detail_local_icon_image_view, 15);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_detail_see_on_map_content, 16);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_detail_about_icon_image_view, 17);
        sViewsWithIds.put(br.com.velrerix.ViewIds.event_detail_info_label_text_view, 18);
    }

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentContainer;

    public EventDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // 19 is the length of the bindings array and must exceed the highest slot used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public EventDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields: nothing here is observed, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[17]
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[11]
            , (LinearLayout) bindings[9]
            , (NestedScrollView) bindings[8]
            , (BannerView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[15]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (SmallGroupTagComponent) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (LinearLayout) bindings[14]
            , (AppCompatImageView) bindings[13]);
        // Clears the tags that mapBindings used to find the bound views.
        this.eventTitle.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.headerLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentContainer = (ConstraintLayout) bindings[3];
        this.contentContainer.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own forces a full rebind, because the only mask in executeBindings
                // (0x3) includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change notification is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setEvent(EventModel2 Event) {
        this.event = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises a change for variable id 10, the same id setVariable accepts, before scheduling a
        // rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the event unchanged.
        if (10 == variableId) {
            setEvent((EventModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made during binding sets fresh
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String eventPrice = null;
        String eventDate = null;
        String bannerUrl = null;
        boolean eventActionsVisible = false;
        Boolean eventIsOnline = null;
        String eventTitle = null;
        EventModel2 event = this.event;
        boolean eventBannerExists = false;
        String eventDescription = null;
        boolean descriptionContainerVisible = false;

        // Mask 0x3 runs this block for a new event (0x1) or a full invalidation (0x2). With a null
        // event every value keeps its default, so the texts become null and the visibility flags
        // false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (event != null) {
                    // read event.date
                    eventDate = event.getDateTimeDescription();
                    // read event.description
                    eventDescription = event.getDescription();
                    // read event.bannerUrl
                    bannerUrl = event.getEntity().getCoverImageUrl();
                    // read event.price
                    eventPrice = event.getSubtitle();
                    // read event.title
                    eventTitle = event.getEntity().getName();
                    // read event.actionsVisible
                    eventActionsVisible = event.hasAddress();
                }


                // Example: a non-null cover URL sets 0x8, so the next block reads the online flag.
                // A null URL sets 0x4 and skips that read.
                eventBannerExists = (bannerUrl) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(eventBannerExists) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the online flag is only read while a banner exists
        if ((dirtyFlags & 0x8L) != 0) {

                if (event != null) {
                    // read event.isOnline
                    eventIsOnline = event.isOnlineEvent();
                }


                // safeUnbox turns a null online flag into false.
                descriptionContainerVisible = ViewDataBinding.safeUnbox(eventIsOnline);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.eventTitle, eventTitle);
            TextViewBindingAdapter.setText(this.dateText, eventDate);
            TextViewBindingAdapter.setText(this.statusText, eventPrice);
            ViewBindings.setVisible(this.headerLayout, eventActionsVisible);
            TextViewBindingAdapter.setText(this.descriptionText, eventDescription);
            // The content container is visible only when a banner exists and the event is online.
            // Without a banner it is hidden whatever the online flag holds.
            ViewBindings.setVisible(this.contentContainer, eventBannerExists ? descriptionContainerVisible : false);
        }
    }
    /**
     * Starts with every bit set. The initializer runs right after the super constructor returns,
     * and the constructor's invalidateAll then replaces it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
