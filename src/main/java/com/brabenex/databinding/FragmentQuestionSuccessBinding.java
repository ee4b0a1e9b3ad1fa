/*
 * Declares the binding type for fragment_question_success: four non-null TextViews taken from the
 * inflated layout and a bindable QuestionnaireSuccessViewModel field. A subclass supplies setModel
 * and decides what the model drives; getModel only returns the stored field. The static inflate
 * and bind overloads supply the default component and forward to the deprecated forms. Those forms
 * load R.layout.fragment_question_success and cast the resulting binding.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.view.vitals.questionarresuccess.QuestionnaireSuccessViewModel;

public abstract class FragmentQuestionSuccessBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setModel; null until then.
     */
    @Bindable
    protected QuestionnaireSuccessViewModel mModel;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive in field-name order, tvDone first, so a subclass must cast its map slots in
     * that same order.
     */
    protected FragmentQuestionSuccessBinding(Object root, View decorView, int localFieldCount,
            TextView tvDone, TextView tvMessage, TextView tvSubtitle, TextView tvTitle) {
        super(root, decorView, localFieldCount);
        this.tvDone = tvDone;
        this.tvMessage = tvMessage;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable QuestionnaireSuccessViewModel vm);

    @Nullable
    public QuestionnaireSuccessViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentQuestionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies DataBindingUtil's default component; the deprecated overload does the
        // inflation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuestionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FragmentQuestionSuccessBinding)inflateInternal(inflater, R.layout.fragment_question_success, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentQuestionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuestionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentQuestionSuccessBinding)inflateInternal(inflater, R.layout.fragment_question_success, null, false, component);
    }

    public static FragmentQuestionSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuestionSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from this layout, so that the lookup
        // yields this binding type.
        return (FragmentQuestionSuccessBinding)bind(component, view, R.layout.fragment_question_success);
    }
}
