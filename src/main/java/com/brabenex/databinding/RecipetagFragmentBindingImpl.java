/*
 * Binds the recipe tag screen's search box, close icon, empty-state block, cuisine filter with its
 * progress bar and two lists, and holds a RecipeTagViewModel that no view reads. Unlike its
 * siblings it keeps no separate root field, because the root LinearLayout is itself
 * recipeTagContainer. Construction maps the views, tags the root with this binding and queues a
 * first pass that only clears the dirty flag.
 */
package com.brabenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;

/**
 * The views are looked up by id; the variables are held for the screen and bound by no expression.
 */
public class RecipetagFragmentBindingImpl extends RecipetagFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The seven ids fill slots 1 to 7; slot 0 is the root, which has no entry in this table.
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.llNoRecipes, 3);
        sViewsWithIds.put(R.id.recipeCuisineFilter, 4);
        sViewsWithIds.put(R.id.recipeCuisineFilterProgress, 5);
        sViewsWithIds.put(R.id.rvParent, 6);
        sViewsWithIds.put(R.id.rvSearchRecipe, 7);
    }

    public RecipetagFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root and 1 to 7 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecipetagFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, goes in the recipeTagContainer position, so the root and that
        // field are the same view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the binding tag on that root before setRootTag stores this binding on it.
        this.recipeTagContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is taken; any other id returns false, and a non-null value of the wrong type
        // throws ClassCastException.
        if (10 == variableId) {
            setViewModel((com.brabenex.view.recipe.viewmodel.RecipeTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brabenex.view.recipe.viewmodel.RecipeTagViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
