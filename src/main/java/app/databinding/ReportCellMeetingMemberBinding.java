/*
 * Binds one participant row of a cell meeting report, showing an avatar image and a name taken
 * from a ReportCellMeetingMemberUI. setMember stores the item, sets bit 1 and schedules a pass.
 * executeBindings reads the photo and name and hands them to the image loader and the text view. A
 * full refresh (bit 2) runs the same path, so the views are bound with null values even before a
 * member is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.DrawableResources;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI;

public class ReportCellMeetingMemberBinding extends ReportCellMeetingParticipantsItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Initialized after the superclass constructor returns; the constructor's invalidateAll then
     * sets it to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No id table: all three views are found through their layout tags, with the container at
        // slot 0, the avatar at 1 and the name at 2.
        sViewsWithIds = null;
    }

    public ReportCellMeetingMemberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ReportCellMeetingMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0], (RoundCornerImageView) bindings[1], (TextView) bindings[2]);
        this.itemContainer.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMember(ReportCellMeetingMemberUI member) {
        this.mMember = member;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReportCellMeetingMemberUI member = this.mMember;
        String memberPhoto = null;
        String memberName = null;
        // Mask 3 is bit 1 (member set) or bit 2 (full refresh). With a null member, both values
        // stay null.
        if ((dirtyFlags & 3L) != 0 && member != null) {
            memberPhoto = member.getPhoto();
            memberName = member.getName();
        }

        if ((dirtyFlags & 3L) != 0) {
            // The placeholder drawable is resolved from the avatar's context on every pass, not
            // cached.
            ViewBindings.loadImage(this.avatarImage, memberPhoto, true, AppCompatResources.getDrawable(this.avatarImage.getContext(), DrawableResources.img_placeholder_profile), null, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, memberName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 13 is the id setMember notifies; the value is cast without a check.
        if (variableId == 13) {
            setMember((ReportCellMeetingMemberUI) variable);
            return true;
        }
        return false;
    }
}
