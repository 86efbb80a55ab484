/*
 * Binds one row of adapter_item_template_draft to a Draft and an editing flag. A CheckBox shows
 * the draft's selected state, an ImageView gets the icon, three TextViews get the title, the
 * student name and the formatted time, and a fourth TextView gets one of two fixed labels chosen
 * by getFinished. The draft and editing each set their own dirty bit (0x2 and 0x1), and
 * invalidateAll sets 0x4. executeBindings splits its work into a draft group (mask 0x6) and an
 * editing group (mask 0x5). The setters, invalidateAll and executeBindings share the flag word and
 * touch it only under the object's lock.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;

/**
 * One saved draft: icon, title, child and time, and whether it was finished. While editing, the
 * check box shows the draft's selected state.
 */
public class AdapterItemTemplateDraftBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private boolean mEditing;
    @Nullable
    private com.melsaria.child.model.Draft mDraft;

    /**
     * The root must come from this layout; bind checks its tag before calling here.
     */
    public AdapterItemTemplateDraftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Gathers the LinearLayout root and its six tagged children in binding order, then clears
        // each marker tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass shows an unchecked, GONE check box, empty texts and the "未完成" label,
        // because editing starts false and there is no draft yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (26 == variableId) {
            setEditing((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setDraft((com.melsaria.child.model.Draft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass changes the check box visibility and leaves the draft
     * views alone.
     */
    public void setEditing(boolean Editing) {
        this.mEditing = Editing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public boolean getEditing() {
        return mEditing;
    }
    /**
     * Sets only bit 0x2. Null is allowed and resets the row to its empty values on the next pass.
     */
    public void setDraft(@Nullable com.melsaria.child.model.Draft Draft) {
        this.mDraft = Draft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.Draft getDraft() {
        return mDraft;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editing = mEditing;
        com.melsaria.child.model.Draft draft = mDraft;
        boolean draftSelected = false;
        java.lang.String draftIconImage = null;
        java.lang.String draftTitle = null;
        java.lang.String draftStudentName = null;
        java.lang.Long draftTime = null;
        boolean draftFinished = false;
        java.lang.String draftFinishedJavaLangString = null;
        int editingViewVisibleViewGone = 0;

        // 0x6 is the draft bit plus the full-rebind bit. With a null draft, selected and finished
        // stay false, so the box is unchecked and the label is "未完成"; the time stays a null Long.
        // For example, setEditing(true) alone leaves flags 0x1: 0x1 & 0x6 is 0, so none of these
        // values are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

                if (draft != null) {
                    // read draft.getSelected()
                    draftSelected = draft.getSelected();
                    // read draft.getIconImage()
                    draftIconImage = draft.getIconImage();
                    // read draft.getTitle()
                    draftTitle = draft.getTitle();
                    // read draft.getStudentName()
                    draftStudentName = draft.getStudentName();
                    // read draft.getTime()
                    draftTime = draft.getTime();
                    // read draft.getFinished()
                    draftFinished = draft.getFinished();
                }

                // read draftFinished ? ("已完成") : ("未完成")
                draftFinishedJavaLangString = draftFinished ? ("已完成") : ("未完成");
        }
        // 0x5 is the editing bit plus the full-rebind bit. In the example above, 0x1 & 0x5 is
        // nonzero, so the check box becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read editing ? android.view.View.VISIBLE : android.view.View.GONE
                editingViewVisibleViewGone = editing ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, draftSelected);
            // The explicit String cast sets the type under which the null third argument is
            // passed.
            com.melsaria.child.binding.BindingCustom.setImageUrl(this.mboundView2, draftIconImage, (java.lang.String) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, draftTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, draftStudentName);
            // setDateFormat receives the Long time unconverted, including null when no draft is
            // set.
            com.melsaria.child.binding.BindingCustom.setDateFormat(this.mboundView5, draftTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, draftFinishedJavaLangString);
        }
        // Visibility comes from editing and the checked state from the draft, so hiding or showing
        // the box keeps its checked state.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(editingViewVisibleViewGone);
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemTemplateDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemTemplateDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterItemTemplateDraftBinding>inflate(inflater, R.layout.adapter_item_template_draft, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemTemplateDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemTemplateDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then passes the view through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.adapter_item_template_draft, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemTemplateDraftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemTemplateDraftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a RuntimeException
        // naming its tag.
        if (!"layout/adapter_item_template_draft_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemTemplateDraftBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editing
        flag 1 (0x2L): draft
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
