package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import adapters.TextBindingAdapters;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.DrawableResources;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI;
import resources.DrawableLoader;

/**
 * Binds one meeting member row: bit 1 marks the member as changed, bit 2 forces a full rebind
 * after invalidation.
 */
public class ReportCellMeetingMemberBinding extends ReportCellMeetingParticipantsItemBinding {

    public static final androidx.databinding.p_2.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts all bits set so the first pass rebinds everything before G narrows it to the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReportCellMeetingMemberBinding(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.p_2.L(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ReportCellMeetingMemberBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0], (RoundCornerImageView) bindings[1], (TextView) bindings[2]);
        this.itemContainer.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        Z(root);
        G();
    }

    @Override
    public boolean E() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void G() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending member bit is dropped, though bit 2 alone
            // still passes the 3 mask in q.
            this.mDirtyFlags = 2L;
        }
        R();
    }

    @Override
    public boolean M(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMember(ReportCellMeetingMemberUI member) {
        this.member = member;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.R();
    }

    @Override
    public void q() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReportCellMeetingMemberUI member = this.member;
        String memberPhoto = null;
        String memberName = null;
        // Mask 3 covers both the member bit and the full-rebind bit; a null member leaves photo
        // and name null, so the placeholder image and empty text are bound.
        if ((dirtyFlags & 3L) != 0 && member != null) {
            memberPhoto = member.getPhoto();
            memberName = member.getName();
        }

        if ((dirtyFlags & 3L) != 0) {
            // Runs even when member is null so a recycled row does not keep the previous member's
            // photo and name.
            ViewBindings.loadImage(this.avatarImage, memberPhoto, true, DrawableLoader.getDrawable(this.avatarImage.getContext(), DrawableResources.img_placeholder_profile), null, null, null, null);
            TextBindingAdapters.setText(this.nameText, memberName);
        }
    }
}
