/*
 * Declares the typed holder for fragment_allergy_condition: public fields for the button row, the
 * allergy RecyclerView, a text view, and the previous and next GradientTextViews, plus the
 * AllergyViewModel the layout reads. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * pass DataBindingUtil's default one. Binding the model and updating views is left to the concrete
 * subclass through setModel.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brabenex.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.brabenex.customview.GradientTextView;
import com.brabenex.view.vitals.medicine.allergy.AllergyViewModel;

/**
 * Binding for R.layout.fragment_allergy_condition: the allergy list, the back and next buttons, and the AllergyViewModel that the concrete subclass binds.
 */
public abstract class FragmentAllergyConditionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final RecyclerView rvAllergies;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final GradientTextView tvNext;

    @NonNull
    public final GradientTextView tvPrev;

    @Bindable
    protected AllergyViewModel mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass will
     * watch.
     */
    protected FragmentAllergyConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llBtn,
        RecyclerView rvAllergies,
        TextView textView9,
        GradientTextView tvNext,
        GradientTextView tvPrev) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBtn = llBtn;
        this.rvAllergies = rvAllergies;
        this.textView9 = textView9;
        this.tvNext = tvNext;
        this.tvPrev = tvPrev;
    }

    /**
     * The concrete subclass stores the model and schedules a rebind.
     */
    public abstract void setModel(@Nullable AllergyViewModel model);

    @Nullable
    public AllergyViewModel getModel() {
        // Returns null until setModel has been called.
        return mModel;
    }

    @NonNull
    public static FragmentAllergyConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllergyConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies the layout parameters for the inflated
        // view.
        return ViewDataBinding.<FragmentAllergyConditionBinding>inflateInternal(inflater, R.layout.fragment_allergy_condition, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllergyConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllergyConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no container supplies layout parameters
        // for the root view.
        return ViewDataBinding.<FragmentAllergyConditionBinding>inflateInternal(inflater, R.layout.fragment_allergy_condition, null, false, component);
    }

    public static FragmentAllergyConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllergyConditionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one; the cast
        // assumes the view belongs to fragment_allergy_condition.
        return (FragmentAllergyConditionBinding)bind(component, view, R.layout.fragment_allergy_condition);
    }
}
