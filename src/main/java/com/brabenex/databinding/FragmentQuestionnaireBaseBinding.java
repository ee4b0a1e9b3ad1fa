/*
 * Declares the binding type for fragment_questionnaire_base: seven non-null views taken from the
 * layout (a hand image, a banner, a header, a shimmer container and three text views) plus a
 * bindable QuestionnaireBaseViewModel field. A subclass passes the views through the protected
 * constructor and implements setModel; getModel returns the stored field. The static inflate and
 * bind overloads supply DataBindingUtil's default component and forward to the deprecated forms.
 * Those forms use R.layout.fragment_questionnaire_base and cast the result.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabenex.R;
import com.brabenex.view.vitals.base.QuestionnaireBaseViewModel;

public abstract class FragmentQuestionnaireBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHand;
    @NonNull
    public final RelativeLayout rlBanner;
    @NonNull
    public final LinearLayout rlHeader;
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final TextView tvDoIt;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvQuestionText;

    /**
     * Null until a subclass's setModel stores a model.
     */
    @Bindable
    protected QuestionnaireBaseViewModel mModel;

    /**
     * The parameters follow field-name order, so a subclass must pass its mapped views in exactly
     * this order; a type mismatch surfaces as a ClassCastException in that subclass's casts.
     */
    protected FragmentQuestionnaireBaseBinding(Object root, View decorView, int localFieldCount,
            ImageView ivHand, RelativeLayout rlBanner, LinearLayout rlHeader,
            ShimmerFrameLayout shimmerViewContainer, TextView tvDoIt, TextView tvName,
            TextView tvQuestionText) {
        super(root, decorView, localFieldCount);
        this.ivHand = ivHand;
        this.rlBanner = rlBanner;
        this.rlHeader = rlHeader;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvDoIt = tvDoIt;
        this.tvName = tvName;
        this.tvQuestionText = tvQuestionText;
    }

    public abstract void setModel(@Nullable QuestionnaireBaseViewModel vm);

    @Nullable
    public QuestionnaireBaseViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentQuestionnaireBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuestionnaireBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The deprecated forms do the real work: inflateInternal inflates
        // fragment_questionnaire_base with the given parent and attach flag, and the result is
        // cast to this type.
        return (FragmentQuestionnaireBaseBinding)inflateInternal(inflater, R.layout.fragment_questionnaire_base, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentQuestionnaireBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuestionnaireBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is unattached.
        return (FragmentQuestionnaireBaseBinding)inflateInternal(inflater, R.layout.fragment_questionnaire_base, null, false, component);
    }

    public static FragmentQuestionnaireBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuestionnaireBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from fragment_questionnaire_base.
        return (FragmentQuestionnaireBaseBinding)bind(component, view, R.layout.fragment_questionnaire_base);
    }
}
