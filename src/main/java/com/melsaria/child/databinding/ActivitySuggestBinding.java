/*
 * Keeps an EditText's text in step with the text property of a BindingText, in both directions.
 * Setting bt, or a full bind, copies bt's text into the field, or null when bt is null. The first
 * full bind also installs a text watcher whose inverse listener writes every edit back through
 * bt.setText. Because onFieldChange observes nothing, a change made to bt's text elsewhere reaches
 * the view only on the next setBt or invalidateAll. inflate and bind create instances and reject
 * roots that lack this layout's tag.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melsaria.child.R;
import com.melsaria.child.binding.BindingText;

public class ActivitySuggestBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; both views are reached through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout activityReport;
    @NonNull
    public final EditText text;
    // variables
    @Nullable
    private BindingText mBt;
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener textandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher after each edit. It reads the field's current text and hands
        // it to whatever BindingText is in mBt, skipping the write when none is set.
        @Override
        public void onChange() {
            // Inverse of bt.text
            //         is bt.setText((java.lang.String) callbackArg_0)

            //         callbackArg_0 is text.getTextString
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(text);
            // localize variables for thread safety

            // bt != null
            boolean btJavaLangObjectNull = false;
            // bt
            com.melsaria.child.binding.BindingText bt = mBt;


            btJavaLangObjectNull = (bt) != (null);
            if (btJavaLangObjectNull) {

                // is non-observable
                bt.setText(callbackArg_0);
            }


        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Maps 2 slots, the root and the EditText, and clears their tags.
     */
    public ActivitySuggestBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.activityReport = (android.widget.LinearLayout) bindings[0];
        this.activityReport.setTag(null);
        this.text = (android.widget.EditText) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        // Called last so the initial text and the watcher are set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-bind bit and falls in both masks executeBindings tests (0x3 and
                // 0x2).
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
        // Only variable id 8, the BindingText, is accepted; any other id returns false.
        boolean variableSet = true;
        if (8 == variableId) {
            setBt((com.melsaria.child.binding.BindingText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 refreshes the field's text from the new bt but does not reinstall the watcher. The
     * watcher reads mBt on every edit, so it follows the replacement.
     */
    public void setBt(@Nullable com.melsaria.child.binding.BindingText Bt) {
        this.mBt = Bt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.binding.BindingText getBt() {
        return mBt;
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
        com.melsaria.child.binding.BindingText bt = mBt;
        java.lang.String btText = null;

        // Example: after setBt the bits are 0x1. 0x1 & 0x3 is nonzero, so the text is read and
        // set, while 0x1 & 0x2 is 0, so the watcher is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bt != null) {
                    // read bt.text
                    btText = bt.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When bt is null, btText stays null and that null is passed on to the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, btText);
        }
        // Installed only on the full bind, with just the after-change inverse listener; the other
        // three callbacks are null.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textandroidTextAttrChanged);
        }
    }
    // Inflate
    @NonNull
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and inflates through DataBindingUtil, attaching to
        // root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySuggestBinding)DataBindingUtil.<ActivitySuggestBinding>inflate(inflater, R.layout.activity_suggest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_suggest, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySuggestBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuggestBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's throws RuntimeException naming the tag it found.
        if (!"layout/activity_suggest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuggestBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bt
        flag 1 (0x2L): null
    flag mapping end*/
}
