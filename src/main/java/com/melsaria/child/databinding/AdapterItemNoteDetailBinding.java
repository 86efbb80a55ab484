/*
 * Binds one Note to an item showing the author, title, content, a voice icon and a video snapshot.
 * setNote or setVariable stores the note, marks a dirty bit and asks for a rebind. executeBindings
 * then reads five strings from the note and writes texts, visibilities and the snapshot in one
 * pass. The video layout and the image grid are found by id only, and the adapter fills them
 * through public fields. The constructor's invalidateAll queues the first pass, so a binding
 * without a note still shows empty, mostly hidden views.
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
 * One published note: author, title and content (each hidden when empty), the voice control
 * (shown when the note has a voice), a video snapshot, and the image grid the adapter fills.
 */
public class AdapterItemNoteDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The video layout and the picture grid are placed in slots 6 and 7 by view id, after the
        // five tagged views and the tagged record icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_layout, 6);
        sViewsWithIds.put(R.id.gv_pics, 7);
    }
    // views
    @NonNull
    public final android.support.v7.widget.GridLayout gvPics;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView record;
    @NonNull
    public final android.widget.RelativeLayout videoLayout;
    // variables
    @Nullable
    private com.melsaria.child.model.Note mNote;

    public AdapterItemNoteDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots are filled. record sits in tagged slot 4 and has its visibility bound,
        // unlike the id-found views in slots 6 and 7, which are only exposed.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.gvPics = (android.support.v7.widget.GridLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.record = (android.widget.ImageView) bindings[4];
        this.record.setTag(null);
        this.videoLayout = (android.widget.RelativeLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x2 remains set. It is inside mask 0x3, so the next
                // pass rewrites every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit survives, from a setter or invalidateAll until
        // executeBindings clears them.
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
        // Only id 55 is accepted, and other ids return false untouched. A value that is not a Note
        // throws ClassCastException.
        if (55 == variableId) {
            setNote((com.melsaria.child.model.Note) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the note, marks bit 0x1 under the lock shared with executeBindings, notifies property
     * 55 and schedules a rebind.
     */
    public void setNote(@Nullable com.melsaria.child.model.Note Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.Note getNote() {
        return mNote;
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a note set during this pass triggers
        // its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.model.Note note = mNote;
        java.lang.String noteUserName = null;
        java.lang.String noteTitle = null;
        java.lang.String noteContent = null;
        java.lang.String noteVoice = null;
        java.lang.String noteVideo = null;
        int noteTitleEmptyViewGoneViewVisible = 0;
        int noteContentEmptyViewGoneViewVisible = 0;
        int noteVoiceEmptyViewGoneViewVisible = 0;

        // Mask 0x3 is the note bit or the full-refresh bit. With a null note all five strings stay
        // null: title, content and record icon become GONE, the author text is null and the
        // snapshot receives null. A voice of "" also hides the record icon, because
        // TextUtils.isEmpty treats it as empty.
        if ((dirtyFlags & 0x3L) != 0) {

                if (note != null) {
                    // read note.getUserName()
                    noteUserName = note.getUserName();
                    // read note.getTitle()
                    noteTitle = note.getTitle();
                    // read note.getContent()
                    noteContent = note.getContent();
                    // read note.getVoice()
                    noteVoice = note.getVoice();
                    // read note.getVideo()
                    noteVideo = note.getVideo();
                }

                // read android.text.TextUtils.isEmpty(noteTitle) ? android.view.View.GONE : android.view.View.VISIBLE
                noteTitleEmptyViewGoneViewVisible = android.text.TextUtils.isEmpty(noteTitle) ? android.view.View.GONE : android.view.View.VISIBLE;

                // read android.text.TextUtils.isEmpty(noteContent) ? android.view.View.GONE : android.view.View.VISIBLE
                noteContentEmptyViewGoneViewVisible = android.text.TextUtils.isEmpty(noteContent) ? android.view.View.GONE : android.view.View.VISIBLE;

                // read android.text.TextUtils.isEmpty(noteVoice) ? android.view.View.GONE : android.view.View.VISIBLE
                noteVoiceEmptyViewGoneViewVisible = android.text.TextUtils.isEmpty(noteVoice) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, noteUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noteTitle);
            this.mboundView2.setVisibility(noteTitleEmptyViewGoneViewVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noteContent);
            this.mboundView3.setVisibility(noteContentEmptyViewGoneViewVisible);
            // The record icon appears only when the note has a non-empty voice value. Playing it
            // is left to the adapter.
            this.record.setVisibility(noteVoiceEmptyViewGoneViewVisible);
            // The raw video string goes to BindingCustom even when null or empty, and the snapshot
            // it produces lands in view 5.
            com.melsaria.child.binding.BindingCustom.setVideoUrlSnapshot(this.mboundView5, noteVideo);
        }
    }
    // Inflate
    @NonNull
    public static AdapterItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates this layout, optionally attaches it and returns
        // its binding.
        return DataBindingUtil.<AdapterItemNoteDetailBinding>inflate(inflater, R.layout.adapter_item_note_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_item_note_detail, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemNoteDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemNoteDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException naming the found tag, any view whose root was not
        // inflated from this layout.
        if (!"layout/adapter_item_note_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemNoteDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): note
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
