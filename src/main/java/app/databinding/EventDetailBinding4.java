/*
 * Binds a person or site card from viewModel.getSiteModel(): a name, a role, a description, a
 * photo and a social link row. The same LiveData is read on two paths and registered under two
 * local ids. Id 0 drives the texts and the image, and id 1 drives whether the social row is
 * visible. Each path can therefore be refreshed by its own dirty bit. Clicks on the icon and the
 * social layout reach onIndexClick with source ids 1 and 2, which call resetNavigation and
 * openSite.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import analytics.TextUtils2;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventDetailModel;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;
import app.listeners.IndexClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventDetailBinding4 extends EventSpeakerInfoBinding2 implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The root is in slot 0, the bound views are in slots 1 to 6, and
        // the id-only views are in slots 7 to 9, for 10 slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.event_detail_speaker_info, 7);
        sViewsWithIds.put(ViewIds.event_speaker_item_content, 8);
        sViewsWithIds.put(ViewIds.event_speaker_item_social_media, 9);
    }
    // views
    public final CoordinatorLayout coordinatorLayout;
    // listeners
    public final View.OnClickListener onPrimaryClickListener;
    /**
     * The primary listener uses source id 1 and the secondary uses 2, which onIndexClick uses to
     * tell the two clicks apart.
     */
    public final View.OnClickListener onSecondaryClickListener;

    public EventDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public EventDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed objects, ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (RoundCornerImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (LinearLayout) bindings[5]
            );
        // Tags are cleared only on the bound views. The id-only views in slots 7 to 9 are left as
        // they are.
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        this.photoView.setTag(null);
        this.roleView.setTag(null);
        this.socialLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // The ids passed here must match the case labels in onIndexClick. An unmatched id makes a
        // click do nothing.
        onPrimaryClickListener = new IndexClickListener(this, 1);
        onSecondaryClickListener = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask used in executeBindings (0xf, 0xd, 0xe, 0x8), so the
                // next pass rebuilds everything and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no nested bindings, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both ids observe a LiveData<EventDetailModel>. Id 0 sets 0x1 and id 1 sets 0x2, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEventDetailResource((LiveData<EventDetailModel>) object, fieldId);
            case 1 :
                return onChangeEventDetailStatus((LiveData<EventDetailModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEventDetailResource(LiveData<EventDetailModel> EventDetailResource, int fieldId) {
        // Only fieldId 0, a value change, marks the bit and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEventDetailStatus(LiveData<EventDetailModel> EventDetailStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes made during the pass
            // start a new pass.
            mDirtyFlags = 0;
        }
        String dataLocation = null;
        String dataDate = null;
        String dataImageUrl = null;
        boolean dataSiteUrlIsNotBlank = false;
        String dataSiteUrl = null;
        LiveData<EventDetailModel> viewModelSiteModel = null;
        LiveData<EventDetailModel> viewModelSiteModel1 = null;
        String viewModelGetSiteName1 = null;
        EventDetailViewModel viewModel = this.viewModel;
        EventDetailModel eventDetailResourceGetValueData = null;
        EventDetailModel eventDetailResourceGetValueData1 = null;

        // The 0xf mask means any bit is set. Each inner block then picks only the paths that bit
        // affects.
        if ((dirtyFlags & 0xfL) != 0) {

            // The 0xd mask is bits 0, 2 and 3: the value under id 0 changed, the view model was
            // replaced, or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.siteModel
                        viewModelSiteModel = viewModel.getSiteModel();
                    }
                    // Registration under id 0 follows the current getSiteModel() result and drops
                    // the previous one if it changed or is now null.
                    updateLiveDataRegistration(0, viewModelSiteModel);


                    if (viewModelSiteModel != null) {
                        // read viewModel.siteModel.value
                        eventDetailResourceGetValueData = viewModelSiteModel.getValue();
                    }


                    // The name view takes getName(), the role view getRole(), the description view
                    // getDescription() and the photo getImageUrl(). All stay null if the model or
                    // its value is missing.
                    if (eventDetailResourceGetValueData != null) {
                        // read viewModel.siteModel.value.siteName
                        viewModelGetSiteName1 = eventDetailResourceGetValueData.getName();
                        // read viewModel.siteModel.value.location
                        dataLocation = eventDetailResourceGetValueData.getRole();
                        // read viewModel.siteModel.value.date
                        dataDate = eventDetailResourceGetValueData.getDescription();
                        // read viewModel.siteModel.value.imageUrl
                        dataImageUrl = eventDetailResourceGetValueData.getImageUrl();
                    }
            }
            // The 0xe mask is bits 1, 2 and 3, the path that only decides whether the social row
            // is visible.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.siteModel
                        viewModelSiteModel1 = viewModel.getSiteModel();
                    }
                    // The same getter is called again and registered under id 1, so changes seen
                    // through this id redo only the visibility.
                    updateLiveDataRegistration(1, viewModelSiteModel1);


                    if (viewModelSiteModel1 != null) {
                        // read viewModel.siteModel.value
                        eventDetailResourceGetValueData1 = viewModelSiteModel1.getValue();
                    }


                    if (eventDetailResourceGetValueData1 != null) {
                        // read viewModel.siteModel.value.siteUrl
                        dataSiteUrl = eventDetailResourceGetValueData1.getSiteUrl();
                    }


                    // dataSiteUrl is still null here when the view model, the LiveData or its
                    // value is missing, and the visibility follows whatever isNotBlank returns for
                    // it.
                    dataSiteUrlIsNotBlank = TextUtils2.isNotBlank(dataSiteUrl);
            }
        }
        // Listeners are attached only on a full rebind, since they never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconView.setOnClickListener(onPrimaryClickListener);
            this.socialLayout.setOnClickListener(onSecondaryClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelGetSiteName1);
            TextViewBindingAdapter.setText(this.descriptionView, dataDate);
            // Only the image URL is passed. The six remaining loadImage arguments are all null.
            ViewBindings.loadImage(this.photoView, dataImageUrl, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.roleView, dataLocation);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindings.setVisible(this.socialLayout, dataSiteUrlIsNotBlank);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time, so a click acts on the current one, and a null
        // view model ignores the click.
        switch(sourceId) {
            case 1: {
                // viewModel
                EventDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // read viewModel.resetNavigation()
                    viewModel.resetNavigation();
                }
                break;
            }
            case 2: {
                // viewModel
                EventDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // read viewModel.openSite()
                    viewModel.openSite();
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(EventDetailViewModel ViewModel) {
        // Bit 0x4 is in both masks 0xd and 0xe, so replacing the view model makes both paths read
        // and register again.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // It notifies the same id 26 that setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventDetailResource
        flag 1 (0x2L): eventDetailStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 26 is accepted. A non-EventDetailViewModel object passed under it fails the
        // cast.
        if (26 == variableId) {
            setViewModel((EventDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
