/*
 * Binds a feeling-success dialog: a ConstraintLayout root with a close icon, a title container and
 * two text views whose contents come from a FeelingSuccessPresentation. setPresentation, or
 * setVariable with id 10, stores the presentation in the superclass field viewModel and sets bit
 * 0x1. executeBindings then reads the title and description resource ids and applies them with
 * setText. The close icon and the title container are only exposed as fields and are not updated
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation;

public class FeelingSuccessDialogBindingImpl extends FeelingSuccessDialogBinding {


    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title and message text views, slots 1 and 2, are not in this table. mapBindings
        // locates them by their binding tags, which the constructor then clears.
        sViewsWithIds.put(br.com.velrerix.R.id.feeling_success_dialog_close, 3);
        sViewsWithIds.put(br.com.velrerix.R.id.feeling_success_dialog_title_container, 4);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout dialogRoot;

    // dirty bits: 0x1 presentation, 0x2 everything
    public long mDirtyFlags = -1;

    public FeelingSuccessDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    public FeelingSuccessDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        );
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        this.dialogRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.dialogRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresentation(FeelingSuccessPresentation presentation) {
        this.viewModel = presentation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 10, the same id that setVariable accepts, before requesting a rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 10 is rejected with false and leaves the stored presentation
        // unchanged.
        if (10 == variableId) {
            setPresentation((FeelingSuccessPresentation) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeelingSuccessPresentation presentation = this.viewModel;
        int presentationTitleResourceId = 0;
        int presentationDescriptionResourceId = 0;

        // Mask 0x3 means a new presentation (0x1) or a full invalidation (0x2), and either bit
        // alone triggers the read. For example, a setPresentation made after construction but
        // before the first pass leaves 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a presentation, both resource ids stay 0.
                if (presentation != null) {
                    // read presentation.titleResourceId
                    presentationTitleResourceId = presentation.getTitleResourceId();
                    // read presentation.descriptionResourceId
                    presentationDescriptionResourceId = presentation.getDescriptionResourceId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.messageText.setText(presentationDescriptionResourceId);
            this.titleText.setText(presentationTitleResourceId);
        }
    }
}
