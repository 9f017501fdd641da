/*
 * Abstract binding for a material cell item layout, with static helpers that inflate the item into
 * a parent. It holds an icon, title, subtitle and detail texts, a button, a divider, a constraint
 * group and four guidelines, each assigned once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import br.com.velrerix.LayoutIds;

public abstract class TalmeRixItemBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final TextView detailText;
    public final View divider;
    public final Group group;
    public final ImageView icon;
    public final Guideline firstGuideline;
    public final Guideline secondGuideline;
    public final Guideline thirdGuideline;
    public final Guideline fourthGuideline;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Argument order differs from field order: the group and the guidelines come before the icon,
     * the three text views map in turn to title, subtitle and detail, and the divider comes last.
     */
    public TalmeRixItemBinding(Object obj, View view, int i, MaterialButton materialButton, Group group2, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, ImageView imageView, TextView textView, TextView textView2, TextView textView3, View view2) {
        super(obj, view, i);
        this.button = materialButton;
        this.group = group2;
        this.firstGuideline = guideline;
        this.secondGuideline = guideline2;
        this.thirdGuideline = guideline3;
        this.fourthGuideline = guideline4;
        this.icon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.divider = view2;
    }

    public static TalmeRixItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        // z is the attach-to-parent flag; the binding component is always null.
        return inflateInternal(layoutInflater, viewGroup, z, null);
    }



    public static TalmeRixItemBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (TalmeRixItemBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.material_cell_item, viewGroup, z, obj);
    }
}
