/*
 * Binds one list row's views to a template record, a presenter and four display switches, and
 * sends row clicks back to the presenter. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits, derives text and VISIBLE/GONE values only for the groups whose bits are set,
 * and writes them into the views. Bit 0x40 means "everything": invalidateAll sets it from the
 * constructor, and every mask includes it, so the first pass fills every view and attaches the
 * eight click listeners. Each listener carries a source id that _internalCallbackOnClick turns
 * into one presenter call with the current data record.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melsaria.child.R;

/**
 * Implements the click-callback Listener so each of the eight click wrappers built in the
 * constructor reports back here with its source id, making the binding the single click dispatcher
 * for the row.
 */
public class AdapterItemTemplateCommonBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the NineGridView's resource id to binding slot 20; every other slot is found through
     * its layout tag, which is why this table has a single entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ninegridview, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundViewN fields hold the row's views by binding slot N; slots 5, 8, 12 and 20 are
     * exposed as public fields instead.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The nine-grid view gets no values from this class and the three voice icons only get their
     * visibility, so any content or listeners on them must be set by callers.
     */
    @NonNull
    public final com.lwkandroid.widget.ninegridview.NineGridView ninegridview;
    @NonNull
    public final android.widget.ImageView parentVoice;
    @NonNull
    public final android.widget.ImageView teacherVoice;
    @NonNull
    public final android.widget.ImageView teacherVoice2;
    // variables
    @Nullable
    private boolean mPreviewReady;
    /**
     * Read only at click time by _internalCallbackOnClick; its dirty bit 0x2 is in none of the
     * masks in executeBindings, so changing the presenter never redraws a view.
     */
    @Nullable
    private com.melsaria.child.ui.template.TemplateCommonActivityRecyclerAdapter.Presenter mPresenter;
    /**
     * Source of all text and most visibility values. Changes made inside the object after setData
     * are not observed, because onFieldChange returns false, so setData must be called again to
     * refresh the row.
     */
    @Nullable
    private com.melsaria.child.model.template.TemplateCommonModel mData;
    @Nullable
    private boolean mComment;
    /**
     * Parsed with Integer.valueOf during binding, so it must hold a decimal integer string before
     * any pass with bit 0x10 or 0x40 runs; anything else makes that call throw
     * NumberFormatException.
     */
    @Nullable
    private String mBaseId;
    @Nullable
    private boolean mEdit;
    /**
     * Pending-change bits guarded by synchronized(this): 0x1 previewReady, 0x2 presenter, 0x4
     * data, 0x8 comment, 0x10 baseId, 0x20 edit, 0x40 everything. The initial -1 is replaced with
     * 0x40 by invalidateAll before the constructor returns. Higher bits only ever appear in the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    /**
     * Each listener wraps a source id from 1 to 8 that it passes to _internalCallbackOnClick; the
     * number in a field's name is not that id, so use the constructor for the pairing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;

    /**
     * Finds all 21 slots in one pass over the view tree, stores each view, clears its binding tag,
     * registers the binding on the root, builds the click wrappers and marks everything dirty. No
     * view is filled here; that waits for the first executeBindings.
     */
    public AdapterItemTemplateCommonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are declared, which matches onFieldChange never having a field to
        // handle.
        super(bindingComponent, root, 0);
        // Returns an array indexed by slot: slot 20 is found through sViewsWithIds, all others
        // through their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used only to locate views are cleared once the view is found, leaving the view's
        // tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Slot 20 was found by id rather than by tag, so there is no binding tag to clear on it.
        this.ninegridview = (com.lwkandroid.widget.ninegridview.NineGridView) bindings[20];
        this.parentVoice = (android.widget.ImageView) bindings[8];
        this.parentVoice.setTag(null);
        this.teacherVoice = (android.widget.ImageView) bindings[5];
        this.teacherVoice.setTag(null);
        this.teacherVoice2 = (android.widget.ImageView) bindings[12];
        this.teacherVoice2.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback206 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids pair with presenter calls in _internalCallbackOnClick: 1 onEditName, 2
        // onEditTime, 3 onBookIn, 4 onBookOut, 5 onPreview, 6 onEdit, 7 onComment, 8 onDelete.
        mCallback210 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback213 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback209 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback211 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback207 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback212 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback208 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Must come after the wrappers exist, because the 0x40 pass in executeBindings attaches
        // them to views; it also replaces the -1 start value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of ORing it, dropping any single-variable bits. Nothing is lost,
     * because 0x40 is in every mask that executeBindings checks, so the next pass recomputes and
     * writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings; the request is made outside the lock.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, even when only the presenter bit 0x2 is set and no view
     * would change.
     */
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
     * Sends a binding-variable id to its typed setter and returns false for ids this layout does
     * not declare, so callers can detect unknown variables. A value of the wrong type throws
     * ClassCastException from the cast, and null for one of the three boolean variables throws
     * NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setPreviewReady((Boolean) variable);
        }
        else if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.template.TemplateCommonActivityRecyclerAdapter.Presenter) variable);
        }
        else if (21 == variableId) {
            setData((com.melsaria.child.model.template.TemplateCommonModel) variable);
        }
        else if (18 == variableId) {
            setComment((Boolean) variable);
        }
        else if (7 == variableId) {
            setBaseId((String) variable);
        }
        else if (25 == variableId) {
            setEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR its bit under the lock, notify
     * property listeners for its id, then request a rebind. The value is stored before the lock is
     * taken, so a pass that finds the bit after taking the same lock reads the new value.
     */
    public void setPreviewReady(boolean PreviewReady) {
        this.mPreviewReady = PreviewReady;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public boolean getPreviewReady() {
        return mPreviewReady;
    }
    /**
     * Bit 0x2 marks the presenter as changed, but no view depends on it; clicks read the new
     * presenter straight from the field.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.template.TemplateCommonActivityRecyclerAdapter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.template.TemplateCommonActivityRecyclerAdapter.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x4 triggers the content group (mask 0x44) and also the booking-button group (mask
     * 0x45), because the latter reads data.inBook.
     */
    public void setData(@Nullable com.melsaria.child.model.template.TemplateCommonModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.template.TemplateCommonModel getData() {
        return mData;
    }
    /**
     * Bit 0x8 affects only the visibility of mboundView18, the view wired to onComment.
     */
    public void setComment(boolean Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public boolean getComment() {
        return mComment;
    }
    /**
     * Bit 0x10 decides which of mboundView3 and mboundView10 is shown.
     */
    public void setBaseId(@Nullable String BaseId) {
        this.mBaseId = BaseId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public String getBaseId() {
        return mBaseId;
    }
    /**
     * Bit 0x20 shows or hides mboundView17 and mboundView19, the views wired to onEdit and
     * onDelete.
     */
    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public boolean getEdit() {
        return mEdit;
    }

    /**
     * No observable fields or objects are registered, so property changes reported by the bound
     * objects never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two stages. Values are computed first, each guarded by a mask of the bits it
     * depends on, and are then written to views under the same masks, so a pass touches only views
     * whose inputs changed. Some stages raise extra high bits in the local copy, which later
     * stages test to decide whether data.flag == 2 or data.inBook must be computed at all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter that runs during the pass raises a
        // fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Derived values start at 0, false or null; each is written to a view only under the same
        // mask as the stage that computes it, so these defaults never reach a view unless they are
        // also the computed result.
        boolean dataInBookInt0 = false;
        // Each variable is read into a local once, so every view in this pass sees one consistent
        // set of inputs.
        boolean previewReady = mPreviewReady;
        int previewReadyDataInBookInt1BooleanFalseViewVISIBLEViewGONE = 0;
        int dataFlagValue = 0;
        int dataTeacherLanguageContentLength = 0;
        java.lang.String dataCreateUser = null;
        int previewReadyDataInBookInt0BooleanFalseViewVISIBLEViewGONE = 0;
        java.lang.String dataParentLanguageContent = null;
        com.melsaria.child.model.template.TemplateReviewModel dataTeacherLanguage = null;
        int integerValueOfBaseIdInt29ViewVISIBLEViewGONE = 0;
        java.lang.Integer dataInBook = null;
        int dataTeacherLanguageVoicesSizeInt0ViewVISIBLEViewGONE = 0;
        int commentBooleanTrueViewVISIBLEViewGONE = 0;
        int dataParentLanguageContentLengthInt0ViewVISIBLEViewGONE = 0;
        boolean dataFlagInt2 = false;
        int dataFlagInt1BooleanTrueDataFlagInt2ViewVISIBLEViewGONE = 0;
        com.melsaria.child.model.template.TemplateReviewModel dataParentLanguage = null;
        int dataTeacherLanguageVoicesSize = 0;
        java.util.List<java.lang.String> dataParentLanguageVoices = null;
        int dataFlagInt0BooleanTrueDataFlagInt2ViewVISIBLEViewGONE = 0;
        com.melsaria.child.model.template.TemplateCommonModel data = mData;
        java.util.List<java.lang.String> dataTeacherLanguageVoices = null;
        int dataTeacherLanguageContentLengthInt0ViewVISIBLEViewGONE = 0;
        java.lang.Long dataEditTime = null;
        int dataParentLanguageContentLength = 0;
        boolean dataFlagInt1 = false;
        int dataParentLanguageVoicesSizeInt0ViewVISIBLEViewGONE = 0;
        int integerValueOfBaseIdInt29ViewVISIBLEViewGONE1 = 0;
        boolean comment = mComment;
        boolean dataInBookInt1 = false;
        java.lang.String baseId = mBaseId;
        boolean dataFlagInt0 = false;
        java.lang.String dataTeacherLanguageContent = null;
        java.lang.Integer dataFlag = null;
        boolean edit = mEdit;
        int dataParentLanguageVoicesSize = 0;
        int editBooleanTrueViewVISIBLEViewGONE = 0;

        // previewReady affects views only together with data, so bits 0x1, 0x4 and 0x40 share this
        // mask. When previewReady is true, 0x400000000 and 0x1000000000 are raised, which later
        // allows data.inBook to be read; when it is false neither is raised and inBook is never
        // read, because the booking views are hidden anyway.
        if ((dirtyFlags & 0x45L) != 0) {
                if (previewReady) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                }
        }
        // Reads allow null at every level: a null data, language record, content string or voice
        // list leaves its length or size at 0, which later maps to GONE.
        if ((dirtyFlags & 0x44L) != 0) {
            if (data != null) {
                // read data.createUser
                dataCreateUser = data.getCreateUser();
                // read data.teacherLanguage
                dataTeacherLanguage = data.getTeacherLanguage();
                // read data.parentLanguage
                dataParentLanguage = data.getParentLanguage();
                // read data.editTime
                dataEditTime = data.getEditTime();
                // read data.flag
                dataFlag = data.getFlag();
            }
            if (dataTeacherLanguage != null) {
                // read data.teacherLanguage.voices
                dataTeacherLanguageVoices = dataTeacherLanguage.getVoices();
                // read data.teacherLanguage.content
                dataTeacherLanguageContent = dataTeacherLanguage.getContent();
            }
            if (dataParentLanguage != null) {
                // read data.parentLanguage.content
                dataParentLanguageContent = dataParentLanguage.getContent();
                // read data.parentLanguage.voices
                dataParentLanguageVoices = dataParentLanguage.getVoices();
            }

            // safeUnbox turns a null flag into 0, so a missing flag, or a null data, takes the
            // same branch as flag 0.
            dataFlagValue = DynamicUtil.safeUnbox(dataFlag);
            if (dataTeacherLanguageVoices != null) {
                // read data.teacherLanguage.voices.size()
                dataTeacherLanguageVoicesSize = dataTeacherLanguageVoices.size();
            }
            if (dataTeacherLanguageContent != null) {
                // read data.teacherLanguage.content.length()
                dataTeacherLanguageContentLength = dataTeacherLanguageContent.length();
            }
            if (dataParentLanguageContent != null) {
                // read data.parentLanguage.content.length()
                dataParentLanguageContentLength = dataParentLanguageContent.length();
            }
            if (dataParentLanguageVoices != null) {
                // read data.parentLanguage.voices.size()
                dataParentLanguageVoicesSize = dataParentLanguageVoices.size();
            }

                        // read data.flag == 1
                        dataFlagInt1 = (dataFlagValue == 1);
                        // read data.flag == 0
                        dataFlagInt0 = (dataFlagValue == 0);
                // Raises 0x200 when flag is not 0 and 0x8000 when flag is not 1; either bit later
                // allows flag == 2 to be computed, since only then can it change a result.
                // Example: flag 1 raises 0x10000 and 0x200, so flag == 2 is evaluated and comes
                // out false.
                if((dirtyFlags & 0x44L) != 0) {
                    if(dataFlagInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x44L) != 0) {
                    if(dataFlagInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                        // read data.teacherLanguage.voices.size() > 0
                        boolean dataTeacherLanguageVoicesSizeInt0 = (dataTeacherLanguageVoicesSize > 0);
                        // read data.teacherLanguage.content.length() > 0
                        boolean dataTeacherLanguageContentLengthInt0 = (dataTeacherLanguageContentLength > 0);
                        // read data.parentLanguage.content.length() > 0
                        boolean dataParentLanguageContentLengthInt0 = (dataParentLanguageContentLength > 0);
                        // read data.parentLanguage.voices.size() > 0
                        boolean dataParentLanguageVoicesSizeInt0 = (dataParentLanguageVoicesSize > 0);
                // These four tests only decide visibility: content shows only when its length is
                // above 0, voice icons only when their list is not empty. Example: teacher content
                // "" gives length 0, so mboundView6 and mboundView13 both become GONE.
                if((dirtyFlags & 0x44L) != 0) {
                    if(dataTeacherLanguageVoicesSizeInt0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x44L) != 0) {
                    if(dataTeacherLanguageContentLengthInt0) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x44L) != 0) {
                    if(dataParentLanguageContentLengthInt0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x44L) != 0) {
                    if(dataParentLanguageVoicesSizeInt0) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                        // read data.teacherLanguage.voices.size() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                        dataTeacherLanguageVoicesSizeInt0ViewVISIBLEViewGONE = (dataTeacherLanguageVoicesSizeInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read data.teacherLanguage.content.length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                        dataTeacherLanguageContentLengthInt0ViewVISIBLEViewGONE = (dataTeacherLanguageContentLengthInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read data.parentLanguage.content.length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                        dataParentLanguageContentLengthInt0ViewVISIBLEViewGONE = (dataParentLanguageContentLengthInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read data.parentLanguage.voices.size() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                        dataParentLanguageVoicesSizeInt0ViewVISIBLEViewGONE = (dataParentLanguageVoicesSizeInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Bit 0x8 or 0x40: comment true maps to VISIBLE, false to GONE.
        if ((dirtyFlags & 0x48L) != 0) {
                if((dirtyFlags & 0x48L) != 0) {
                    if(comment) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                        // read comment ? android.view.View.VISIBLE : android.view.View.GONE
                        commentBooleanTrueViewVISIBLEViewGONE = (comment) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Parses baseId once and derives two opposite visibilities. With "29", mboundView10
        // becomes VISIBLE and mboundView3 GONE; with "7" it is the other way round.
        if ((dirtyFlags & 0x50L) != 0) {

                        // read Integer.valueOf(baseId)
                        int baseIdValue = DynamicUtil.safeUnbox(Integer.valueOf(baseId));
                        // read Integer.valueOf(baseId) != 29
                        boolean integerValueOfBaseIdInt29 = (baseIdValue != 29);
                        // read Integer.valueOf(baseId) == 29
                        boolean integerValueOfBaseIdInt291 = (baseIdValue == 29);
                if((dirtyFlags & 0x50L) != 0) {
                    if(integerValueOfBaseIdInt29) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(integerValueOfBaseIdInt291) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                        // read Integer.valueOf(baseId) != 29 ? android.view.View.VISIBLE : android.view.View.GONE
                        integerValueOfBaseIdInt29ViewVISIBLEViewGONE = (integerValueOfBaseIdInt29) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read Integer.valueOf(baseId) == 29 ? android.view.View.VISIBLE : android.view.View.GONE
                        integerValueOfBaseIdInt29ViewVISIBLEViewGONE1 = (integerValueOfBaseIdInt291) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Bit 0x20 or 0x40: edit true gives VISIBLE for both edit-related views, false gives GONE.
        if ((dirtyFlags & 0x60L) != 0) {
                if((dirtyFlags & 0x60L) != 0) {
                    if(edit) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                        // read edit ? android.view.View.VISIBLE : android.view.View.GONE
                        editBooleanTrueViewVISIBLEViewGONE = (edit) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The mask holds exactly the bits raised for "flag != 1" (0x8000) and "flag != 0" (0x200).
        // Both are set only inside the data stage, so dataFlagValue is current whenever this runs.
        if ((dirtyFlags & 0x8200L) != 0) {

                        // read data.flag == 2
                        dataFlagInt2 = (dataFlagValue == 2);
        }
        // Runs only when previewReady was true in the 0x45 stage. A null inBook unboxes to 0 and
        // so matches the == 0 case, and each comparison is made only if its own bit was raised.
        if ((dirtyFlags & 0x1400000000L) != 0) {

                if(data != null) {
                    // read data.inBook
                    dataInBook = data.getInBook();
                }

                int dataInBookValue = DynamicUtil.safeUnbox(dataInBook);
                if((dirtyFlags & 0x400000000L) != 0) {
                        // read data.inBook == 0
                        dataInBookInt0 = (dataInBookValue == 0);
                }
                if((dirtyFlags & 0x1000000000L) != 0) {
                        // read data.inBook == 1
                        dataInBookInt1 = (dataInBookValue == 1);
                }
        }
        // Combines the flag checks: mboundView4 and mboundView11 show for flag 0 or 2, and
        // mboundView7 shows for flag 1 or 2. Example: flag 2 shows all three, flag 1 shows only
        // mboundView7, and flag 5 shows none.
        if ((dirtyFlags & 0x44L) != 0) {

                        // read data.flag == 0 ? true : data.flag == 2
                        boolean dataFlagInt0BooleanTrueDataFlagInt2 = (dataFlagInt0) ? (true) : (dataFlagInt2);
                        // read data.flag == 1 ? true : data.flag == 2
                        boolean dataFlagInt1BooleanTrueDataFlagInt2 = (dataFlagInt1) ? (true) : (dataFlagInt2);
                if((dirtyFlags & 0x44L) != 0) {
                    if(dataFlagInt0BooleanTrueDataFlagInt2) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x44L) != 0) {
                    if(dataFlagInt1BooleanTrueDataFlagInt2) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                        // read data.flag == 0 ? true : data.flag == 2 ? android.view.View.VISIBLE : android.view.View.GONE
                        dataFlagInt0BooleanTrueDataFlagInt2ViewVISIBLEViewGONE = (dataFlagInt0BooleanTrueDataFlagInt2) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read data.flag == 1 ? true : data.flag == 2 ? android.view.View.VISIBLE : android.view.View.GONE
                        dataFlagInt1BooleanTrueDataFlagInt2ViewVISIBLEViewGONE = (dataFlagInt1BooleanTrueDataFlagInt2) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Both booking visibilities need previewReady. With previewReady true and inBook 0,
        // mboundView14 (onBookIn) shows; with inBook 1, mboundView15 (onBookOut) and mboundView16
        // (onPreview) show. Any other inBook, or previewReady false, hides all three.
        if ((dirtyFlags & 0x45L) != 0) {

                    // read previewReady ? data.inBook == 0 : false
                    boolean previewReadyDataInBookInt0BooleanFalse = (previewReady) ? (dataInBookInt0) : (false);
                    // read previewReady ? data.inBook == 1 : false
                    boolean previewReadyDataInBookInt1BooleanFalse = (previewReady) ? (dataInBookInt1) : (false);
            if((dirtyFlags & 0x45L) != 0) {
                if(previewReadyDataInBookInt0BooleanFalse) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x45L) != 0) {
                if(previewReadyDataInBookInt1BooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                    // read previewReady ? data.inBook == 0 : false ? android.view.View.VISIBLE : android.view.View.GONE
                    previewReadyDataInBookInt0BooleanFalseViewVISIBLEViewGONE = (previewReadyDataInBookInt0BooleanFalse) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read previewReady ? data.inBook == 1 : false ? android.view.View.VISIBLE : android.view.View.GONE
                    previewReadyDataInBookInt1BooleanFalseViewVISIBLEViewGONE = (previewReadyDataInBookInt1BooleanFalse) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // From here views are written only for the groups whose bits are set; on a 0x40 pass every
        // block below runs.
        if ((0x60L & dirtyFlags) != 0) {
            this.mboundView17.setVisibility(editBooleanTrueViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(editBooleanTrueViewVISIBLEViewGONE);
        }
        if ((0x48L & dirtyFlags) != 0) {
            this.mboundView18.setVisibility(commentBooleanTrueViewVISIBLEViewGONE);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((0x40L & dirtyFlags) != 0) {
            this.mboundView1.setOnClickListener(mCallback206);
            this.mboundView14.setOnClickListener(mCallback208);
            this.mboundView15.setOnClickListener(mCallback209);
            this.mboundView16.setOnClickListener(mCallback210);
            this.mboundView17.setOnClickListener(mCallback211);
            this.mboundView18.setOnClickListener(mCallback212);
            this.mboundView19.setOnClickListener(mCallback213);
            this.mboundView2.setOnClickListener(mCallback207);
        }
        if ((0x45L & dirtyFlags) != 0) {
            this.mboundView14.setVisibility(previewReadyDataInBookInt0BooleanFalseViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(previewReadyDataInBookInt1BooleanFalseViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(previewReadyDataInBookInt1BooleanFalseViewVISIBLEViewGONE);
        }
        // Teacher content fills both mboundView6 and mboundView13 with the same visibility, and
        // the two teacher voice icons share one visibility too. mboundView2 gets the raw edit
        // time, possibly null, and its formatting is left to the custom setter.
        if ((0x44L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCreateUser);
            this.mboundView11.setVisibility(dataFlagInt0BooleanTrueDataFlagInt2ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataTeacherLanguageContent);
            this.mboundView13.setVisibility(dataTeacherLanguageContentLengthInt0ViewVISIBLEViewGONE);
            com.melsaria.child.binding.BindingCustom.setTemplateDateFormat(this.mboundView2, dataEditTime);
            this.mboundView4.setVisibility(dataFlagInt0BooleanTrueDataFlagInt2ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataTeacherLanguageContent);
            this.mboundView6.setVisibility(dataTeacherLanguageContentLengthInt0ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(dataFlagInt1BooleanTrueDataFlagInt2ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataParentLanguageContent);
            this.mboundView9.setVisibility(dataParentLanguageContentLengthInt0ViewVISIBLEViewGONE);
            this.parentVoice.setVisibility(dataParentLanguageVoicesSizeInt0ViewVISIBLEViewGONE);
            this.teacherVoice.setVisibility(dataTeacherLanguageVoicesSizeInt0ViewVISIBLEViewGONE);
            this.teacherVoice2.setVisibility(dataTeacherLanguageVoicesSizeInt0ViewVISIBLEViewGONE);
        }
        // mboundView10 and mboundView3 always receive opposite visibilities.
        if ((0x50L & dirtyFlags) != 0) {
            this.mboundView10.setVisibility(integerValueOfBaseIdInt29ViewVISIBLEViewGONE1);
            this.mboundView3.setVisibility(integerValueOfBaseIdInt29ViewVISIBLEViewGONE);
        }
    }

    /**
     * Maps a wrapper's source id to one presenter call. A click with no presenter set is ignored,
     * a null data is still passed on, and an id outside 1 to 8 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                final com.melsaria.child.ui.template.TemplateCommonActivityRecyclerAdapter.Presenter presenter = mPresenter;
                // data
                final com.melsaria.child.model.template.TemplateCommonModel data = mData;
                // presenter != null
                final boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {



                    // Reached from mboundView1, the view that shows data.createUser.
                    presenter.onEditName(data);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                final com.melsaria.child.ui.template.TemplateCommonActivityRecyclerAdapter.Presenter presenter = mPresenter;
                // data
                final com.melsaria.child.model.template.TemplateCommonModel data = mData;
                // presenter != null
                final boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {



                    // Reached from mboundView16, which shares mboundView15's visibility.
                    presenter.onPreview(data);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter
                final com.melsaria.child.ui.template.TemplateCommonActivityRecyclerAdapter.Presenter presenter = mPresenter;
                // data
                final com.melsaria.child.model.template.TemplateCommonModel data = mData;
                // presenter != null
                final boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {



                    // Reached from mboundView19, which is shown with mboundView17 only when edit
                    // is true.
                    presenter.onDelete(data);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                final com.melsaria.child.ui.template.TemplateCommonActivityRecyclerAdapter.Presenter presenter = mPresenter;
                // data
                final com.melsaria.child.model.template.TemplateCommonModel data = mData;
                // presenter != null
                final boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {



                    // Reached from mboundView15, shown only when previewReady is true and inBook
                    // is 1.
                    presenter.onBookOut(data);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                final com.melsaria.child.ui.template.TemplateCommonActivityRecyclerAdapter.Presenter presenter = mPresenter;
                // data
                final com.melsaria.child.model.template.TemplateCommonModel data = mData;
                // presenter != null
                final boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {



                    // Reached from mboundView17, shown only when edit is true.
                    presenter.onEdit(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                final com.melsaria.child.ui.template.TemplateCommonActivityRecyclerAdapter.Presenter presenter = mPresenter;
                // data
                final com.melsaria.child.model.template.TemplateCommonModel data = mData;
                // presenter != null
                final boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {



                    // Reached from mboundView2, the view that shows the formatted edit time.
                    presenter.onEditTime(data);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter
                final com.melsaria.child.ui.template.TemplateCommonActivityRecyclerAdapter.Presenter presenter = mPresenter;
                // data
                final com.melsaria.child.model.template.TemplateCommonModel data = mData;
                // presenter != null
                final boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {



                    // Reached from mboundView18, shown only when comment is true.
                    presenter.onComment(data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                final com.melsaria.child.ui.template.TemplateCommonActivityRecyclerAdapter.Presenter presenter = mPresenter;
                // data
                final com.melsaria.child.model.template.TemplateCommonModel data = mData;
                // presenter != null
                final boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {



                    // Reached from mboundView14, shown only when previewReady is true and inBook
                    // is 0.
                    presenter.onBookIn(data);
                }
                break;
            }
        }
    }
    /**
     * Inflates the row layout with the default binding component; with attachToRoot false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static AdapterItemTemplateCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate builds the binding registered for this layout and returns it as this
     * class.
     */
    @NonNull
    public static AdapterItemTemplateCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemTemplateCommonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melsaria.child.R.layout.adapter_item_template_common, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static AdapterItemTemplateCommonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, then goes through bind, which checks the root tag before building the
     * binding.
     */
    @NonNull
    public static AdapterItemTemplateCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melsaria.child.R.layout.adapter_item_template_common, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemTemplateCommonBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root carrying this layout's tag; any other view throws RuntimeException
     * naming the tag it found.
     */
    @NonNull
    public static AdapterItemTemplateCommonBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/adapter_item_template_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemTemplateCommonBinding(bindingComponent, view);
    }
}
