package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

public class OpsTodoListItemBindingImpl extends OpsTodoListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The message, date and button views are only looked up by id, in slots 3 to 5, and the
        // binding never writes to them.
        sViewsWithIds.put(R.id.message, 3);
        // This id comes from com.brabenex.v2.R, not the app's R.
        sViewsWithIds.put(com.brabenex.v2.R.id.tvDate, 4);
        sViewsWithIds.put(R.id.action_btn, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public OpsTodoListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OpsTodoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is registered for this item.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.taskIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 falls inside the 0x3 mask, so a full invalidate rebinds the icon and the title.
     */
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

    /**
     * Only variable id 4 is accepted, and it is the same id that setModel notifies.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.brabenex.view.fragment.home.models.Todo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenex.view.fragment.home.models.Todo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The switch has no cases because nothing is registered, so field changes never request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The model is read once into a local. With a null model, modelType stays null and the title
     * id stays 0, and both values are still passed to the adapters.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallatra.domain.tasks.model.TodoType modelType = null;
        com.brabenex.view.fragment.home.models.Todo model = mModel;
        int modelTitleGetIdle1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                    // read model.title
                    modelTitleGetIdle1 = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The enum value, or null, is handed to the adapter, which chooses the icon image from
            // it.
            com.brabenex.adapter.databinding.ImageViewBindingAdaptersKt.bindEnumSrcImage(this.taskIcon, modelType);
            // getTitle returns an int that is passed as a string resource id rather than as text.
            com.brabenex.adapter.databinding.TextViewBindingAdaptersKt.setStringResource(this.title, modelTitleGetIdle1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
