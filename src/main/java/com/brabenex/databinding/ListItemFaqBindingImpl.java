/*
 * Fills the FAQ list item from a FaqItem: its question goes into question and its answer into
 * answer. Setting an item or calling invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then reads the item's getters and writes both texts, writing null texts when the
 * item is null. The dirty flags are guarded by the instance lock.
 */
package com.brabenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenex.R;
import com.brabenex.view.fragment.sensors.garmin.faq.page.model.FaqItem;

public class ListItemFaqBindingImpl extends ListItemFaqBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only show_answer_btn, slot 3, is listed. Slots 0 to 2 have no entry and get their tags
     * cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.show_answer_btn, 3);
    }

    public ListItemFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 for the card, 1 for question, 2 for answer and 3 for the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.answer.setTag(null);
        this.listItem.setTag(null);
        this.question.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind and replaces the all-ones starting value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the faq variable; any other id is refused.
        if (1 == variableId) {
            setFaq((FaqItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaq(@Nullable FaqItem Faq) {
        this.mFaq = Faq;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. The 0x3 mask in executeBindings covers this bit
            // and 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String faqAnswer = null;
        FaqItem faq = mFaq;
        java.lang.String faqQuestion = null;

        // Either bit triggers the read: for example 0x1 after setFaq, or 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so the views are cleared instead of
                // keeping the previous text.
                if (faq != null) {
                    // read faq.question
                    faqQuestion = faq.getQuestion();
                    // read faq.answer
                    faqAnswer = faq.getAnswer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask, so both texts always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answer, faqAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, faqQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faq
        flag 1 (0x2L): null
    flag mapping end*/
}
