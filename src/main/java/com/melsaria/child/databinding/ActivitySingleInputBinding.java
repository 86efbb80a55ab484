/*
 * Binds a single-input screen to one BindingText: its title is shown in a TextView and its text
 * goes both ways with an EditText. Setting Bt marks bit 0x1 and a full refresh marks bit 0x2.
 * executeBindings copies the title and text into the views for either bit and installs the text
 * watcher only on a full refresh. When the user types, the watcher's inverse listener writes the
 * field's current text back into Bt. The cancel and done views are only looked up by id and carry
 * no bindings here.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;

public class ActivitySingleInputBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Found by id at slots 3 and 4; slots 0 to 2 come from binding tags, giving the five slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.done, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout activitySingleInput;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView done;
    @NonNull
    public final android.widget.EditText edit;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.melsaria.child.binding.BindingText mBt;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Bt.Text
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edit);
            // localize variables for thread safety
            // Bt
            com.melsaria.child.binding.BindingText Bt = mBt;
            // Bt != null
            boolean btJavaLangObjectNull = false;


            btJavaLangObjectNull = (Bt) != (null);
            if (btJavaLangObjectNull) {




                Bt.setText(((java.lang.String) (callbackArg0)));
            }
        }
    };

    public ActivitySingleInputBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activitySingleInput = (android.widget.LinearLayout) bindings[0];
        this.activitySingleInput.setTag(null);
        this.cancel = (android.widget.TextView) bindings[3];
        this.done = (android.widget.TextView) bindings[4];
        this.edit = (android.widget.EditText) bindings[2];
        this.edit.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass both fills the views and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside both masks (0x3 and 0x2), so a full refresh runs every step.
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
        // Only id 8 is accepted; an object that is not a BindingText throws ClassCastException
        // here, and any other id returns false.
        if (8 == variableId) {
            setBt((com.melsaria.child.binding.BindingText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBt(@Nullable com.melsaria.child.binding.BindingText Bt) {
        this.mBt = Bt;
        synchronized(this) {
            // Only this setter and invalidateAll trigger a refresh. Changes made to Bt's text or
            // title elsewhere reach the views only after one of them is called again, since
            // nothing on Bt is observed and onFieldChange always returns false.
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
        // localize variables for thread safety
        com.melsaria.child.binding.BindingText Bt = mBt;
        java.lang.String btString0String = null;
        java.lang.String btString1String = null;

        // With Bt null both strings stay null, so both views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Bt != null) {
                    // read Bt.text
                    btString0String = Bt.getText();
                    // read Bt.title
                    btString1String = Bt.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edit, btString0String);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, btString1String);
        }
        // On the first pass the watcher is installed after the setText above, so filling the field
        // then does not write back into Bt. The listener is a field, so a later full refresh
        // reinstalls the same one.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
        }
    }

    @NonNull
    public static ActivitySingleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySingleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySingleInputBinding) DataBindingUtil.inflate(inflater, R.layout.activity_single_input, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySingleInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySingleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(R.layout.activity_single_input, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySingleInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySingleInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root view without this layout's binding tag, naming the tag it found in the
        // RuntimeException.
        if (!"layout/activity_single_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySingleInputBinding(bindingComponent, view);
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
