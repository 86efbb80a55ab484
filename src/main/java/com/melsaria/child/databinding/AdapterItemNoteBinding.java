/*
 * Binds one note list item: a NoteRecord drives the root background, a title text view and a
 * description text view that is hidden when the description is empty. setNoteRecord sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings takes a snapshot of the bits and clears them. When
 * either bit is present (mask 0x3), it reads the title and description again and updates all three
 * views together.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;

public class AdapterItemNoteBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.melsaria.child.model.NoteRecord mNoteRecord;

    public AdapterItemNoteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Gathers the root LinearLayout at index 0, the title at 1 and the description at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are set even if setNoteRecord is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. It falls inside the 0x3 mask, so the next pass
                // rewrites every view even when no record has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from a record change or a full refresh, means a bind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 is accepted; any other id returns false and leaves the binding unchanged.
        if (58 == variableId) {
            setNoteRecord((com.melsaria.child.model.NoteRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is: store the record, set bit 0x1 under the lock, notify observers of id 58, then
     * request a rebind.
     */
    public void setNoteRecord(@Nullable com.melsaria.child.model.NoteRecord NoteRecord) {
        this.mNoteRecord = NoteRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.NoteRecord getNoteRecord() {
        return this.mNoteRecord;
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
            // The flags are copied and cleared under the lock, so a setNoteRecord call during this
            // pass sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        java.lang.String noteRecordDesc = null;
        int noteRecordDescMboundView2VisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        com.melsaria.child.model.NoteRecord noteRecord = this.mNoteRecord;
        int noteRecordDescLengthNoteRecordDescLength0 = 0;
        java.lang.String noteRecordTitle = null;
        boolean noteRecordDescLengthNoteRecordDescLength0JavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null record leaves the title and description null, so the description ends up
                // GONE and both text views are given null text.
                if (noteRecord != null) {
                    // read noteRecord.title
                    noteRecordTitle = noteRecord.getTitle();
                    // read noteRecord.desc
                    noteRecordDesc = noteRecord.getDesc();
                }
                // A null description counts as length 0 and is hidden. A description "abc" gives
                // length 3, and 3 > 0 makes the view VISIBLE.
                if (noteRecordDesc != null) {
                    // read noteRecord.desc.length()
                    noteRecordDescLengthNoteRecordDescLength0 = noteRecordDesc.length();
                }

                    // read (noteRecord.desc.length()) > (0)
                    noteRecordDescLengthNoteRecordDescLength0JavaLangObjectNull = (noteRecordDescLengthNoteRecordDescLength0) > (0);
                if (((dirtyFlags & 0x3L) != 0)) {
                    if (noteRecordDescLengthNoteRecordDescLength0JavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


            // read (noteRecord.desc.length()) > (0) ? View.VISIBLE : View.GONE
            noteRecordDescMboundView2VisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = ((noteRecordDescLengthNoteRecordDescLength0JavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // setNoteBackground receives the whole record, which may be null when no record
                // has been set.
                com.melsaria.child.binding.BindingCustom.setNoteBackground(this.mboundView0, noteRecord);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, noteRecordTitle);
                // Visibility is set before the text, and the description text is written even when
                // the view is GONE.
                this.mboundView2.setVisibility(noteRecordDescMboundView2VisibilityAndroidViewViewVISIBLEAndroidViewViewGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noteRecordDesc);
        }
    }

    @NonNull
    public static AdapterItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemNoteBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_item_note, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_item_note, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, so bind cannot wrap a view
        // inflated from another layout.
        if (!"layout/adapter_item_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemNoteBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
