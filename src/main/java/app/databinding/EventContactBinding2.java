/*
 * Binds an event's contact section from an EventModel: an email row, primary and secondary phone
 * rows and six link rows, each shown only when the model has that entry. setModel stores the
 * model, marks bit 1 and schedules a pass. executeBindings reads the model once, fills the email
 * and phone texts, and sets the visibility of every row and of the group rows that hold them.
 * Seven click listeners, each tagged with an index, call back into onIndexClick, which dispatches
 * to the matching open method on the current model. Listeners are attached only on a full refresh,
 * since none of them depends on the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.event.model.EventModel;

import com.hbb20.CountryCodePicker;

public class EventContactBinding2 extends EventContactBinding implements IndexClickListener.IndexClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each callback carries an index from 1 to 7 that onIndexClick switches on; executeBindings
     * fixes which row gets which one.
     */
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback21;
    public final View.OnClickListener mCallback22;
    public final View.OnClickListener mCallback23;
    public final View.OnClickListener mCallback24;
    public final View.OnClickListener mCallback25;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView10;
    public final LinearLayout mboundView11;
    public final LinearLayout mboundView12;
    public final LinearLayout mboundView13;
    public final LinearLayout mboundView14;
    public final LinearLayout mboundView3;
    public final LinearLayout mboundView5;
    public final LinearLayout mboundView6;
    public final LinearLayout mboundView7;
    public final LinearLayout mboundView9;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ccp, 15);
        sViewsWithIds.put(ViewIds.carrier_number, 16);
        sViewsWithIds.put(ViewIds.event_contact_facebook_text_view, 17);
        sViewsWithIds.put(ViewIds.event_contact_twitter_text_view, 18);
        sViewsWithIds.put(ViewIds.event_contact_youtube_text_view, 19);
        sViewsWithIds.put(ViewIds.event_contact_instagram_text_view, 20);
    }

    public EventContactBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots: the ids in sViewsWithIds fill slots 15 to 20, and the rest come from the
        // layout's tags.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public EventContactBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the superclass by position, not slot order: slots 16, 15, 6, 3, 17, 20,
        // 18, 8, 19.
        super(bindingComponent, root, 0, (EditText) bindings[16], (CountryCodePicker) bindings[15], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[19]);
        this.mDirtyFlags = -1L;
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelSix.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        // Field suffixes do not always match slots. mboundView3 takes slot 2, mboundView5 slot 4
        // and mboundView6 slot 5; the rest match.
        this.mboundView3 = (LinearLayout) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[5];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Created after setRootTag and before invalidateAll, so they exist when the first pass
        // attaches them.
        this.mCallback23 = new IndexClickListener(this, 5);
        this.mCallback21 = new IndexClickListener(this, 3);
        this.mCallback19 = new IndexClickListener(this, 1);
        this.mCallback25 = new IndexClickListener(this, 7);
        this.mCallback24 = new IndexClickListener(this, 6);
        this.mCallback22 = new IndexClickListener(this, 4);
        this.mCallback20 = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh flag and the only one that attaches the click listeners;
            // setModel sets bit 1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so model changes reach the views only through
        // setModel.
        return false;
    }

    /**
     * Dispatches by index: 1 is the email, 2 the primary contact, and 3 to 7 the first to fifth
     * links. With no model set a click does nothing, and an index outside 1 to 7 is ignored.
     */
    @Override
    public final void onIndexClick(int index, View instance) {
        EventModel model;
        switch (index) {
            case 1:
                model = this.mModel;
                if (model != null) {
                    model.openEmailContact();
                    return;
                }
                return;
            case 2:
                model = this.mModel;
                if (model != null) {
                    model.openPrimaryContact();
                    return;
                }
                return;
            case 3:
                model = this.mModel;
                if (model != null) {
                    model.openFirstLink();
                    return;
                }
                return;
            case 4:
                model = this.mModel;
                if (model != null) {
                    model.openSecondLink();
                    return;
                }
                return;
            case 5:
                model = this.mModel;
                if (model != null) {
                    model.openThirdLink();
                    return;
                }
                return;
            case 6:
                model = this.mModel;
                if (model != null) {
                    model.openFourthLink();
                    return;
                }
                return;
            case 7:
                model = this.mModel;
                if (model != null) {
                    model.openFifthLink();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setModel(EventModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 10 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EventModel model = this.mModel;
        boolean hasFacebook;
        boolean hasPhone;
        boolean hasContact;
        String phone;
        boolean hasSecondPhone;
        String secondPhone;
        String contact;
        boolean hasTwitter;
        boolean hasYoutube;
        boolean hasInstagram;
        // Mask 3 covers a new model (bit 1) or a full refresh (bit 2). Without either, every value
        // keeps its default and no view is touched.
        if ((dirtyFlags & 3) != 0) {
            if (model != null) {
                hasFacebook = model.hasThirdLink();
                hasPhone = model.hasPrimaryContact();
                hasContact = model.hasEmailContact();
                hasSecondPhone = model.hasSecondaryContact();
                phone = model.getPrimaryContact();
                hasTwitter = model.hasFourthLink();
                hasYoutube = model.hasFifthLink();
                secondPhone = model.getSecondaryContact();
                hasInstagram = model.hasSixthLink();
                contact = model.getEmailContact();
            } else {
                phone = null;
                secondPhone = null;
                contact = null;
                hasFacebook = false;
                hasPhone = false;
                hasContact = false;
                hasSecondPhone = false;
                hasTwitter = false;
                hasYoutube = false;
                hasInstagram = false;
            }
            // Bits 4 to 128 record which branch each flag took. Of these, only bit 64 (hasYoutube
            // false) is read again below.
            if ((dirtyFlags & 3) != 0) {
                if (hasFacebook) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (hasPhone) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (hasYoutube) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        } else {
            contact = null;
            phone = null;
            secondPhone = null;
            hasSecondPhone = false;
            hasTwitter = false;
            hasYoutube = false;
            hasFacebook = false;
            hasPhone = false;
            hasInstagram = false;
            hasContact = false;
        }
        boolean hasAnyPhone;
        boolean hasFacebookOrTwitter;
        if ((dirtyFlags & 3) != 0) {
            // True when either phone exists, so the phone group row shows if any phone does.
            hasAnyPhone = hasPhone ? true : hasSecondPhone;
            hasFacebookOrTwitter = hasFacebook ? true : hasTwitter;
        } else {
            hasAnyPhone = false;
            hasFacebookOrTwitter = false;
        }
        // hasSixthLink is queried only when bit 64 is set, that is when hasYoutube was false;
        // hasYoutube true then forces the result. Example: hasYoutube false and hasSixthLink true
        // set bit 64, so the group row mboundView12 is shown.
        boolean hasYoutubeOrInstagram = (dirtyFlags & 64) != 0 && model != null ? model.hasSixthLink() : false;
        if ((dirtyFlags & 3) != 0) {
            if (hasYoutube) {
                hasYoutubeOrInstagram = true;
            }
        } else {
            // Left false here, but no view reads it while mask 3 is clear.
            hasYoutubeOrInstagram = false;
        }
        if ((dirtyFlags & 3) != 0) {
            // The two phone texts go through setPhoneMask; the email text is set directly.
            ViewBindings.setPhoneMask(this.labelOne, phone);
            TextViewBindingAdapter.setText(this.labelTwo, contact);
            ViewBindings.setPhoneMask(this.labelSix, secondPhone);
            ViewBindings.setVisible(this.mboundView1, hasContact);
            ViewBindings.setVisible(this.mboundView10, hasFacebook);
            ViewBindings.setVisible(this.mboundView11, hasTwitter);
            ViewBindings.setVisible(this.mboundView12, hasYoutubeOrInstagram);
            ViewBindings.setVisible(this.mboundView13, hasYoutube);
            ViewBindings.setVisible(this.mboundView14, hasInstagram);
            ViewBindings.setVisible(this.mboundView3, hasContact);
            ViewBindings.setVisible(this.mboundView5, hasAnyPhone);
            ViewBindings.setVisible(this.mboundView6, hasPhone);
            ViewBindings.setVisible(this.mboundView7, hasSecondPhone);
            ViewBindings.setVisible(this.mboundView9, hasFacebookOrTwitter);
        }
        // Listener map: mboundView3 gets index 1, mboundView6 index 2, mboundView7 index 3,
        // mboundView10 index 4, mboundView11 index 5, mboundView13 index 6 and mboundView14 index
        // 7.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView10.setOnClickListener(this.mCallback22);
            this.mboundView11.setOnClickListener(this.mCallback23);
            this.mboundView13.setOnClickListener(this.mCallback24);
            this.mboundView14.setOnClickListener(this.mCallback25);
            this.mboundView3.setOnClickListener(this.mCallback19);
            this.mboundView6.setOnClickListener(this.mCallback20);
            this.mboundView7.setOnClickListener(this.mCallback21);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 10 is accepted. The value is cast without a check, so any other type throws
        // ClassCastException.
        if (10 == variableId) {
            setModel((EventModel) variable);
            return true;
        }
        return false;
    }
}
