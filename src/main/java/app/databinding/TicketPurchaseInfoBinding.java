/*
 * Shows one file-upload field of a ticket purchase form from an EventTicketInfoFieldFileModel.
 * setItem stores the model, and executeBindings reads its title plus three LiveData values: an
 * error count, the file name, and a Response whose Status decides which icons and hints are
 * visible. Each LiveData is registered under its own local field id, so a new value reaches
 * onFieldChange and sets one bit of mDirtyFlags. setItem sets 0x8, invalidateAll sets 0x10, and
 * executeBindings recomputes only the views whose mask overlaps the set bits. Two
 * IndexClickListener objects send taps on the file container and on the second icon to
 * onIndexClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.R;
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel;
import br.com.velrerix.presentation.model.Status;
import app.listeners.IndexClickListener;
import app.model.Response;

import kotlin.jvm.functions.Function1;

public class TicketPurchaseInfoBinding extends EventTicketPurchaseInfoFieldsUploadViewBinding
        implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only slot 11 is found by view id; slots 0 to 10 are tagged views, assigned one by one in the
     * constructor.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @Nullable
    public final View.OnClickListener mCallback25;
    @Nullable
    public final View.OnClickListener mCallback26;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final LinearLayout fileSelectContainer;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatTextView subjectText;
    @NonNull
    public final AppCompatTextView fileNameText;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final AppCompatTextView firstHint;
    @NonNull
    public final AppCompatTextView secondHint;

    // Bit set of pending binding updates
    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.event_ticket_purchase_info_fields_upload_format_text, 11);
    }

    public TicketPurchaseInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root in 0, ten bound views in 1 to 10, and the format text in 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    public TicketPurchaseInfoBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // Three observable local fields, matching the count, file name and status LiveData ids 0,
        // 1 and 2.
        super(bindingComponent, root, 3,
                (AppCompatTextView) bindings[11]
        );

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        titleText = (AppCompatTextView) bindings[1];
        titleText.setTag(null);
        countText = (AppCompatTextView) bindings[10];
        countText.setTag(null);
        fileSelectContainer = (LinearLayout) bindings[2];
        fileSelectContainer.setTag(null);
        firstIcon = (AppCompatImageView) bindings[3];
        firstIcon.setTag(null);
        subjectText = (AppCompatTextView) bindings[4];
        subjectText.setTag(null);
        fileNameText = (AppCompatTextView) bindings[5];
        fileNameText.setTag(null);
        secondIcon = (AppCompatImageView) bindings[6];
        secondIcon.setTag(null);
        thirdIcon = (AppCompatImageView) bindings[7];
        thirdIcon.setTag(null);
        firstHint = (AppCompatTextView) bindings[8];
        firstHint.setTag(null);
        secondHint = (AppCompatTextView) bindings[9];
        secondHint.setTag(null);

        setRootTag(root);
        // The indices 1 and 2 match the cases onIndexClick switches on. executeBindings attaches
        // listener 1 to fileSelectContainer and listener 2 to secondIcon.
        mCallback25 = new IndexClickListener(this, 1);
        mCallback26 = new IndexClickListener(this, 2);

        invalidateAll();
    }

    private boolean onChangeCount(LiveData count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No child bindings are included, so only this binding's flags matter.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask tested in executeBindings, so a full reset recomputes
            // all views and attaches the click listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls: 0 for the error count, 1 for the
        // file name, 2 for the file response.
        switch (localFieldId) {
            case 0:
                return onChangeCount((LiveData) object, fieldId);
            case 1:
                return onChangeFileName((LiveData) object, fieldId);
            case 2:
                return onChangeStatus((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onIndexClick(int callbackArg_0, View callbackArg_1) {
        // The model is read at click time, so a tap does nothing if no item has been set.
        EventTicketInfoFieldFileModel purchaseInfo = this.mPurchaseInfo;

        switch (callbackArg_0) {
            case 1: {
                if (purchaseInfo != null) {
                    // The action receives the model itself and its Unit result is discarded; a
                    // model with no action ignores the tap.
                    Function1 purchaseInfoGetRowClick = purchaseInfo.getOnClickAction();
                    if (purchaseInfoGetRowClick != null) {
                        kotlin.Unit purchaseInfoGetRowClickInvoke = (kotlin.Unit) purchaseInfoGetRowClick.invoke(purchaseInfo);
                    }
                }
                break;
            }
            case 2: {
                if (purchaseInfo != null) {
                    // The second icon is shown only while the status is SUCCESS, so this case runs
                    // from that state.
                    purchaseInfo.clearFile();
                }
                break;
            }
        }
    }

    @Override
    public void setItem(@Nullable EventTicketInfoFieldFileModel item) {
        // Bit 0x8 falls inside the title, count, file name and status masks (0x18, 0x19, 0x1a,
        // 0x1c), so a new model re-reads every value and re-registers each LiveData.
        this.mPurchaseInfo = item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 10 is the id that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public final boolean onChangeStatus(LiveData status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    public final boolean onChangeFileName(LiveData fileName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bit set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EventTicketInfoFieldFileModel purchaseInfo = this.mPurchaseInfo;
        String title;
        Integer count;
        boolean statusIsError;
        boolean statusIsLoading;
        boolean statusNotSuccess;
        boolean statusIsSuccess;
        Status status;
        String fileName;
        boolean countNotNull;
        // 0x1f is the union of the five input bits. If none is set, every value stays null or
        // false and no view below is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The title is read only when the model changed or on a full reset, since it is not
            // LiveData.
            title = (dirtyFlags & 0x18L) != 0 && purchaseInfo != null ? purchaseInfo.getTitle() : null;
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData countLiveData = null;
                if (purchaseInfo != null) {
                    countLiveData = purchaseInfo.getErrorLiveData();
                }
                // Registering on every recompute moves the observer to the current model's
                // LiveData; a null model unregisters id 0.
                updateLiveDataRegistration(0, countLiveData);
                if (countLiveData != null) {
                    count = (Integer) countLiveData.getValue();
                } else {
                    count = null;
                }
                // A null value, or no LiveData at all, leaves countNotNull false, which hides
                // countText below.
                countNotNull = count != null;
            } else {
                count = null;
                countNotNull = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData fileNameLiveData = null;
                if (purchaseInfo != null) {
                    fileNameLiveData = purchaseInfo.getFileName();
                }
                updateLiveDataRegistration(1, fileNameLiveData);
                if (fileNameLiveData != null) {
                    fileName = (String) fileNameLiveData.getValue();
                } else {
                    fileName = null;
                }
            } else {
                fileName = null;
            }
            long statusDirty = dirtyFlags & 0x1cL;
            if (statusDirty != 0) {
                LiveData statusLiveData = null;
                if (purchaseInfo != null) {
                    statusLiveData = purchaseInfo.getFileResponseLiveData();
                }
                updateLiveDataRegistration(2, statusLiveData);
                Response statusResource = null;
                if (statusLiveData != null) {
                    statusResource = (Response) statusLiveData.getValue();
                }
                if (statusResource != null) {
                    status = statusResource.getStatus();
                } else {
                    status = null;
                }
                statusIsError = status == Status.ERROR;
                statusIsLoading = status == Status.LOADING;
                // statusNotSuccess is true for every status other than SUCCESS, including a null
                // status when no response is present.
                statusNotSuccess = status != Status.SUCCESS;
                statusIsSuccess = status == Status.SUCCESS;
                // Bit 0x40 records a status other than SUCCESS and 0x20 records SUCCESS;
                // statusNotLoading below tests 0x40.
                if (statusDirty != 0) {
                    if (statusNotSuccess) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                statusIsError = false;
                status = null;
                statusIsLoading = false;
                statusIsSuccess = false;
                statusNotSuccess = false;
            }
        } else {
            fileName = null;
            statusIsError = false;
            status = null;
            title = null;
            count = null;
            statusIsLoading = false;
            statusIsSuccess = false;
            countNotNull = false;
            statusNotSuccess = false;
        }
        // Worked cases: ERROR makes statusNotSuccess true and sets 0x40, so statusNotLoading and
        // selectUndone are true. LOADING also sets 0x40, but statusNotLoading is false. SUCCESS
        // sets only 0x20, so selectUndone is false.
        boolean statusNotLoading = (dirtyFlags & 0x40L) != 0 && status != Status.LOADING;
        long statusFlags = dirtyFlags & 0x1cL;
        boolean selectUndone;
        if (statusFlags != 0) {
            // selectUndone is true only when the status was recomputed and is neither SUCCESS nor
            // LOADING; a null status counts.
            selectUndone = statusNotSuccess ? statusNotLoading : false;
        } else {
            selectUndone = false;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindings.setVisible(this.countText, countNotNull);
            // countText is shown only for a non-null count, and the same Integer is passed to
            // ViewBindings.setTextRes.
            ViewBindings.setTextRes(this.countText, count);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full reset. They read the current model on each
            // tap, so replacing the model needs no new listener.
            this.fileSelectContainer.setOnClickListener(mCallback25);
            this.secondIcon.setOnClickListener(mCallback26);
        }
        if (statusFlags != 0) {
            // Visibility by status: any status other than SUCCESS or LOADING, including null,
            // shows firstIcon and subjectText, and ERROR also shows secondHint. SUCCESS shows
            // fileNameText and secondIcon, and LOADING shows thirdIcon and firstHint.
            ViewBindings.setVisible(this.firstIcon, selectUndone);
            ViewBindings.setVisible(this.subjectText, selectUndone);
            ViewBindings.setVisible(this.fileNameText, statusIsSuccess);
            ViewBindings.setVisible(this.secondIcon, statusIsSuccess);
            ViewBindings.setVisible(this.thirdIcon, statusIsLoading);
            ViewBindings.setVisible(this.firstHint, statusIsLoading);
            ViewBindings.setVisible(this.secondHint, statusIsError);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The file name text updates on its own bit 0x2, independent of status, so it can
            // change while the view is hidden.
            TextViewBindingAdapter.setText(this.fileNameText, fileName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, since the item is the only variable this class holds.
        if (10 == variableId) {
            setItem((EventTicketInfoFieldFileModel) variable);
            return true;
        }
        return false;
    }
}
