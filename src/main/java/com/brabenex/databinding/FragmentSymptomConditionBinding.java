/*
 * Declares the typed view fields and the SymptomsViewModel variable of the
 * fragment_symptom_condition layout, and leaves setModel to a subclass. The static factories
 * either inflate that layout or attach to a view already inflated from it. Each one ends in a
 * ViewDataBinding call with R.layout.fragment_symptom_condition, and the overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.customview.GradientTextView;
import com.brabenex.view.vitals.symptoms.SymptomsViewModel;

public abstract class FragmentSymptomConditionBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setModel and read back by getModel; it may be null.
     */
    @Bindable
    protected SymptomsViewModel mModel;

    public final LinearLayout llBtn;
    public final RelativeLayout rlYesNo;
    public final RecyclerView rvDisorders;
    public final TextView textView9;
    public final GradientTextView tvAddMore;
    public final TextView tvNext;
    public final GradientTextView tvPrev;

    /**
     * The subclass finds each view and passes it in. _localFieldCount is how many observables it
     * will watch, which is 2 in FragmentSymptomConditionBindingImpl.
     */
    protected FragmentSymptomConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBtn, RelativeLayout rlYesNo, RecyclerView rvDisorders, TextView textView9, GradientTextView tvAddMore, TextView tvNext, GradientTextView tvPrev) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBtn = llBtn;
        this.rlYesNo = rlYesNo;
        this.rvDisorders = rvDisorders;
        this.textView9 = textView9;
        this.tvAddMore = tvAddMore;
        this.tvNext = tvNext;
        this.tvPrev = tvPrev;
    }

    public abstract void setModel(@Nullable SymptomsViewModel model);

    @Nullable
    public SymptomsViewModel getModel() {
        return mModel;
    }
    public static FragmentSymptomConditionBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSymptomConditionBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent is used only for layout parameters and the new root
        // is not added to it.
        return ViewDataBinding.<FragmentSymptomConditionBinding>inflateInternal(inflater, R.layout.fragment_symptom_condition, root, attachToRoot, bindingComponent);
    }
    public static FragmentSymptomConditionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSymptomConditionBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root view gets no layout parameters from a container and stays
        // unattached.
        return ViewDataBinding.<FragmentSymptomConditionBinding>inflateInternal(inflater, R.layout.fragment_symptom_condition, null, false, bindingComponent);
    }
    public static FragmentSymptomConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSymptomConditionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding the library returns for the given view and layout id.
        return (FragmentSymptomConditionBinding)bind(bindingComponent, view, R.layout.fragment_symptom_condition);
    }
}
