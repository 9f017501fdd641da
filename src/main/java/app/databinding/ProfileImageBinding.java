/*
 * Binds a cell member row with three parts: an avatar loaded from the model's detail value, a name
 * text, and a container click that forwards the member's entity to the model's click callback.
 * Clicks go through an IndexClickListener built with this binding and index 1, which calls back
 * into onIndexClick. Setting the model sets bit 0x1 and schedules a rebind, and a full refresh
 * sets 0x2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listeners.IndexClickListener;

public class ProfileImageBinding extends ReportCellMeetingSearchMemberItemBinding implements IndexClickListener.IndexClickCallback  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ProfileImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , includes, viewsWithIds));
    }
    public ProfileImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listeners.IndexClickListener(this, 1);
        // invalidateAll runs after the listener is created, because the full-refresh pass it
        // schedules is what attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setModel(@Nullable belbevan.CellMemberItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 13 is the id that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelDetail = null;
        belbevan.CellMemberItem model = this.mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.detail
                    modelDetail = model.getDetail();
                    // read model.name
                    modelName = model.getName();
                }
        }
        // The listener does not depend on the model. It is therefore attached only on a full
        // refresh (0x2) and not again on later model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model gives a null detail and a null name, and the profile placeholder
            // drawable is passed along with them.
            app.bindingadapters.ViewBindings.loadImage(this.avatar, modelDetail, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), br.com.velrerix.DrawableResources.img_placeholder_profile), null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
        }
    }
    /**
     * Runs on each container click. The model is read at click time rather than at bind time, so a
     * click after setModel uses the newest model. A null model or a null onMemberClick makes the
     * click do nothing; otherwise the callback receives model.getEntity().
     */
    @Override
    public final void onIndexClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // model
        belbevan.CellMemberItem model = this.mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onMemberClick
        boolean modelOnMemberClickJavaLangObjectNull = false;
        // model.onMemberClick.invoke(model)
        java.lang.Object modelOnMemberClickInvokeModel = null;
        // model.onMemberClick
        kotlin.jvm.functions.Function1<app.cell.model.SearchedCellMembership, kotlin.Unit> modelOnMemberClick = null;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelOnMemberClick = model.getOnMemberClick();

            modelOnMemberClickJavaLangObjectNull = (modelOnMemberClick) != (null);
            if (modelOnMemberClickJavaLangObjectNull) {

                modelOnMemberClickInvokeModel = modelOnMemberClick.invoke(model.getEntity());
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 13 is accepted; any other id returns false.
        if (variableId == 13) {
            setModel((belbevan.CellMemberItem) variable);
            return true;
        }
        return false;
    }
}
