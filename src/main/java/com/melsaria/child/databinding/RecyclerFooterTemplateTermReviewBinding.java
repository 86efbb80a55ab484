/*
 * Binds a list-footer layout that shows a teacher text field and a parent text field, each with a
 * play button and an add button. The six setters store a value, set one dirty bit and request a
 * rebind. executeBindings later takes and clears those bits, works out visibility and enabled
 * state from them, and pushes the results to the cached views. Two text watchers write edits in
 * the fields back into the bound model. The four buttons send their clicks through
 * _internalCallbackOnClick, which calls the matching presenter method when a presenter is set.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.model.template.TemplateReviewModel;
import com.melsaria.child.model.template.TemplateTermReviewModel;
import com.melsaria.child.ui.template.TemplateReviewActivity;

import java.util.List;

/**
 * Implements the generated click listener interface so that all four button callbacks end up in
 * this instance's _internalCallbackOnClick, keyed by the id each callback was created with.
 */
public class RecyclerFooterTemplateTermReviewBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final EditText textParent;
    @NonNull
    public final EditText textTeacher;
    @Nullable
    private TemplateReviewActivity.Presenter mPresenter;
    @Nullable
    private boolean mIsParent;
    @Nullable
    private TemplateTermReviewModel mData;
    @Nullable
    private boolean mReadOnly;
    @Nullable
    private boolean mIsTeacher;
    @Nullable
    private int mFlag;
    /**
     * Two-way half of the parent text binding: after each text change it copies the field's
     * current text into mData.parentLanguage.content, read from mData at change time. If mData or
     * its parentLanguage is null, the edit is not stored anywhere.
     */
    private InverseBindingListener textParentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.parentLanguage.content
            String textParentandroidTextAttr = TextViewBindingAdapter.getTextString(textParent);
            // data
            TemplateTermReviewModel data = mData;
            // data.parentLanguage
            TemplateReviewModel dataParentLanguage = null;
            // data.parentLanguage != null
            boolean dataParentLanguageJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataParentLanguage = data.getParentLanguage();

                dataParentLanguageJavaLangObjectNull = (dataParentLanguage) != (null);
                if (dataParentLanguageJavaLangObjectNull) {

                    dataParentLanguage.setContent(((String) (textParentandroidTextAttr)));
                }
            }
        }
    };
    /**
     * Same as the parent listener, but writes the teacher field's text into
     * mData.teacherLanguage.content, and drops the edit when mData or its teacherLanguage is null.
     */
    private InverseBindingListener textTeacherandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.teacherLanguage.content
            String textTeacherandroidTextAttr = TextViewBindingAdapter.getTextString(textTeacher);
            // data.teacherLanguage
            TemplateReviewModel dataTeacherLanguage = null;
            // data
            TemplateTermReviewModel data = mData;
            // data.teacherLanguage != null
            boolean dataTeacherLanguageJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataTeacherLanguage = data.getTeacherLanguage();

                dataTeacherLanguageJavaLangObjectNull = (dataTeacherLanguage) != (null);
                if (dataTeacherLanguageJavaLangObjectNull) {

                    dataTeacherLanguage.setContent(((String) (textTeacherandroidTextAttr)));
                }
            }
        }
    };
    /**
     * Pending-change bits. 0x1 presenter, 0x2 isParent, 0x4 data, 0x8 readOnly, 0x10 isTeacher and
     * 0x20 flag are set by the setters; 0x40 means rebind everything. The all-ones start value is
     * replaced with 0x40 by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView9;
    /**
     * Click callbacks for the four buttons. Each one carries the id that _internalCallbackOnClick
     * switches on, and they are attached to their views only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mTeacherPlayCallback;
    @Nullable
    private final android.view.View.OnClickListener mParentPlayCallback;
    @Nullable
    private final android.view.View.OnClickListener mParentAddCallback;
    @Nullable
    private final android.view.View.OnClickListener mTeacherAddCallback;

    /**
     * The 0 passed to super means no observable fields are tracked, so only setter calls mark
     * anything dirty.
     */
    public RecyclerFooterTemplateTermReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 11 views of the layout by their binding index. Index 3 is the teacher
        // field, index 8 the parent field, and the rest become the mboundView fields named after
        // their index.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each view's tag is cleared after it is collected, because the binding tags were only
        // needed to find the views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.textParent = (EditText) bindings[8];
        this.textParent.setTag(null);
        this.textTeacher = (EditText) bindings[3];
        this.textTeacher.setTag(null);
        // Tags the root with this binding so that later lookups on the root view can find it.
        setRootTag(root);
        // listeners
        mTeacherPlayCallback = new OnClickListener(this, 1);
        // Ids here: 1 teacher play, 2 teacher add, 3 parent play, 4 parent add. They must match
        // the cases in _internalCallbackOnClick.
        mParentPlayCallback = new OnClickListener(this, 3);
        mParentAddCallback = new OnClickListener(this, 4);
        mTeacherAddCallback = new OnClickListener(this, 2);
        // Schedules the first full bind. Without it, listeners, watchers and initial visibility
        // would not be applied until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x40 is part of every mask tested in
                // executeBindings, so it forces every block to run, and no other bit is needed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so it sees a consistent
        // value. Any set bit, including the presenter-only bit, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps generated variable ids to setters (71 presenter, 43 isParent, 21 data, 80 readOnly, 44
     * isTeacher, 31 flag) and returns false for any other id. The boolean and int variables are
     * unboxed, so a null value for those ids throws a NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((TemplateReviewActivity.Presenter) variable);
        }
        else if (43 == variableId) {
            setIsParent((Boolean) variable);
        }
        else if (21 == variableId) {
            setData((TemplateTermReviewModel) variable);
        }
        else if (80 == variableId) {
            setReadOnly((Boolean) variable);
        }
        else if (44 == variableId) {
            setIsTeacher((Boolean) variable);
        }
        else if (31 == variableId) {
            setFlag((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only sets bit 0x1, which no mask in executeBindings tests, so changing the presenter updates
     * no view. The click handler reads mPresenter when the click happens, so a new presenter takes
     * effect right away.
     */
    public void setPresenter(@Nullable TemplateReviewActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same lock, so a bit set during a bind pass survives to the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public TemplateReviewActivity.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Sets bit 0x2, which is in mask 0x4a, so the parent add button's visibility and the parent
     * field's enabled state are recomputed.
     */
    public void setIsParent(boolean IsParent) {
        this.mIsParent = IsParent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public boolean getIsParent() {
        return mIsParent;
    }

    /**
     * Sets bit 0x4, which is in mask 0x44, so both text fields and both play buttons are refreshed
     * from the new model. Passing null clears both fields and hides both play buttons.
     */
    public void setData(@Nullable TemplateTermReviewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public TemplateTermReviewModel getData() {
        return mData;
    }

    /**
     * Sets bit 0x8, which is in both 0x4a and 0x58, because readOnly affects the parent and
     * teacher controls alike.
     */
    public void setReadOnly(boolean ReadOnly) {
        this.mReadOnly = ReadOnly;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public boolean getReadOnly() {
        return mReadOnly;
    }

    /**
     * Sets bit 0x10, which is in mask 0x58 and drives the teacher add button's visibility and the
     * teacher field's enabled state.
     */
    public void setIsTeacher(boolean IsTeacher) {
        this.mIsTeacher = IsTeacher;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public boolean getIsTeacher() {
        return mIsTeacher;
    }

    /**
     * Sets bit 0x20, which is in mask 0x60 and picks which of the two sections (views 1 and 2, or
     * views 6 and 7) are shown.
     */
    public void setFlag(int Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public int getFlag() {
        return mFlag;
    }

    /**
     * Always returns false, because no observable fields are registered with this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three phases: take and clear the dirty bits, compute derived values only for the
     * inputs that changed, then apply them to views in blocks guarded by the same masks. Bits
     * above 0x40 are set only in the local copy, to record which side of each condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter call made while views are being
        // updated sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field / variable declarations
        // isParent
        boolean isIsParent = mIsParent;
        // isTeacher
        boolean isIsTeacher = mIsTeacher;
        // readOnly
        boolean readOnly = mReadOnly;
        // flag
        int flag = mFlag;
        // data
        TemplateTermReviewModel data = mData;
        // data.teacherLanguage
        TemplateReviewModel dataTeacherLanguage = null;
        // data.parentLanguage
        TemplateReviewModel dataParentLanguage = null;
        // data.teacherLanguage.voices
        List<String> dataTeacherLanguageVoices = null;
        // data.parentLanguage.voices
        List<String> dataParentLanguageVoices = null;
        // data.teacherLanguage.content
        String dataTeacherLanguageContent = null;
        // data.parentLanguage.content
        String dataParentLanguageContent = null;
        // data.teacherLanguage.voices.size()
        int dataTeacherLanguageVoicesSize = 0;
        // data.parentLanguage.voices.size()
        int dataParentLanguageVoicesSize = 0;
        // data.teacherLanguage.voices.size() > 0 ? View.VISIBLE : View.GONE
        int dataTeacherLanguageVoicesInt0ViewVISIBLEViewGONE = 0;
        // data.parentLanguage.voices.size() > 0 ? View.VISIBLE : View.GONE
        int dataParentLanguageVoicesInt0ViewVISIBLEViewGONE = 0;
        // flag == 0
        boolean flagIsZero = false;
        // flag == 1
        boolean flagIsOne = false;
        // flag == 2
        boolean flagIsTwo = false;
        // flag == 0 || flag == 2 ? View.VISIBLE : View.GONE
        int flagZeroOrTwoViewVISIBLEViewGONE = 0;
        // flag == 1 || flag == 2 ? View.VISIBLE : View.GONE
        int flagOneOrTwoViewVISIBLEViewGONE = 0;
        // !readOnly
        boolean notReadOnly = false;
        // isParent ? !readOnly : false
        boolean readOnlyIsParentFalse = false;
        // isParent && !readOnly ? View.VISIBLE : View.GONE
        int isParentViewVISIBLEViewGONE = 0;
        // isTeacher ? !readOnly : false
        boolean isIsTeacherTrueFalse = false;
        // isTeacher && !readOnly ? View.VISIBLE : View.GONE
        int isTeacherViewVISIBLEViewGONE = 0;

        // Records which side of the isParent condition applies. Bit 0x4000000 (isParent true)
        // later makes the !readOnly block run, because the parent state needs it.
        if ((dirtyFlags & 0x4aL) != 0) {
            if (isIsParent) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        // Reads the data chain with a null check at each step. Any null link leaves content as
        // null and the voice count as 0, so the matching play button becomes GONE. For example, a
        // teacher voices list with 2 entries gives VISIBLE, and an empty list gives GONE.
        if ((dirtyFlags & 0x44L) != 0) {
            if (data != null) {
                    // read data.teacherLanguage
                    dataTeacherLanguage = data.getTeacherLanguage();
                    // read data.parentLanguage
                    dataParentLanguage = data.getParentLanguage();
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
            if (dataTeacherLanguageVoices != null) {
                    // read data.teacherLanguage.voices.size()
                    dataTeacherLanguageVoicesSize = dataTeacherLanguageVoices.size();
            }
            if (dataParentLanguageVoices != null) {
                    // read data.parentLanguage.voices.size()
                    dataParentLanguageVoicesSize = dataParentLanguageVoices.size();
            }

                // read data.teacherLanguage.voices.size() > 0
                boolean dataTeacherLanguageVoicesInt0 = (dataTeacherLanguageVoicesSize) > (0);
                // read data.parentLanguage.voices.size() > 0
                boolean dataParentLanguageVoicesInt0 = (dataParentLanguageVoicesSize) > (0);
            // These bits only record which branch was taken; no block below tests them.
            if(dataTeacherLanguageVoicesInt0) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            if(dataParentLanguageVoicesInt0) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }

                // read data.teacherLanguage.voices.size() > 0 ? View.VISIBLE : View.GONE
                dataTeacherLanguageVoicesInt0ViewVISIBLEViewGONE = ((dataTeacherLanguageVoicesInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.parentLanguage.voices.size() > 0 ? View.VISIBLE : View.GONE
                dataParentLanguageVoicesInt0ViewVISIBLEViewGONE = ((dataParentLanguageVoicesInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mirrors the isParent block for the teacher side. Bit 0x10000000 marks isTeacher true, so
        // !readOnly will be computed for the teacher controls.
        if ((dirtyFlags & 0x58L) != 0) {
            if(isIsTeacher) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }
        // flag == 0 and flag == 1 are computed first. Bit 0x800 (flag != 1) or bit 0x80000 (flag
        // != 0) then triggers the flag == 2 test, so that test runs whenever the flag block runs.
        if ((dirtyFlags & 0x60L) != 0) {
                // read flag == 0
                flagIsZero = (flag) == (0);
                // read flag == 1
                flagIsOne = (flag) == (1);
            if(flagIsZero) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            if(flagIsOne) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x80800L) != 0) {
                // read flag == 2
                flagIsTwo = (flag) == (2);
        }
        // !readOnly is only needed when isParent or isTeacher is true (bits 0x4000000 or
        // 0x10000000). Otherwise it stays false, which the ternaries below would produce anyway.
        if ((dirtyFlags & 0x14000000L) != 0) {
                // read !readOnly
                notReadOnly = !(readOnly);
        }
        // Examples: flag 0 shows views 1 and 2 and hides 6 and 7; flag 1 does the reverse; flag 2
        // shows all four; any other value, such as 3, hides all four.
        if ((dirtyFlags & 0x60L) != 0) {
                // read flag == 1 ? true : flag == 2
                boolean flagOneOrTwo = ((flagIsOne) ? (true) : (flagIsTwo));
                // read flag == 0 ? true : flag == 2
                boolean flagZeroOrTwo = ((flagIsZero) ? (true) : (flagIsTwo));
            if(flagOneOrTwo) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if(flagZeroOrTwo) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }

                flagOneOrTwoViewVISIBLEViewGONE = ((flagOneOrTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                flagZeroOrTwoViewVISIBLEViewGONE = ((flagZeroOrTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The parent add button is visible and the parent field editable only when isParent is
        // true and readOnly is false. For example, isParent true with readOnly true gives GONE and
        // disabled.
        if ((dirtyFlags & 0x4aL) != 0) {
                // read isParent ? (!readOnly) : (false)
                readOnlyIsParentFalse = ((isIsParent) ? (notReadOnly) : (false));
            if(readOnlyIsParentFalse) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000000L;
            }
            else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800000L;
            }

                isParentViewVISIBLEViewGONE = ((readOnlyIsParentFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for the teacher side: the teacher add button is visible and the teacher field
        // enabled only when isTeacher is true and readOnly is false.
        if ((dirtyFlags & 0x58L) != 0) {
                // read isTeacher ? (!readOnly) : (false)
                isIsTeacherTrueFalse = ((isIsTeacher) ? (notReadOnly) : (false));
            if(isIsTeacherTrueFalse) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x400000L;
            }
            else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x200000L;
            }

                isTeacherViewVISIBLEViewGONE = ((isIsTeacherTrueFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views 1 and 2 follow the flag-0-or-2 result, and views 6 and 7 the flag-1-or-2 result,
        // so flag 2 shows both sections.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView1.setVisibility(flagZeroOrTwoViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(flagZeroOrTwoViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(flagOneOrTwoViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(flagOneOrTwoViewVISIBLEViewGONE);
        }
        // Click listeners and text watchers never change, so they are attached only on a full
        // rebind (bit 0x40) and not on every setter call.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView10.setOnClickListener(mParentAddCallback);
            this.mboundView4.setOnClickListener(mTeacherPlayCallback);
            this.mboundView5.setOnClickListener(mTeacherAddCallback);
            this.mboundView9.setOnClickListener(mParentPlayCallback);
            TextViewBindingAdapter.setTextWatcher(this.textParent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textParentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textTeacher, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textTeacherandroidTextAttrChanged);
        }
        // Parent permissions: bit 0x4a covers isParent, readOnly and a full rebind.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.mboundView10.setVisibility(isParentViewVISIBLEViewGONE);
            this.textParent.setEnabled(readOnlyIsParentFalse);
        }
        // Setting the model's text can fire the watchers attached above, which then write the same
        // content back into the model.
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView4.setVisibility(dataTeacherLanguageVoicesInt0ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(dataParentLanguageVoicesInt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textParent, dataParentLanguageContent);
            TextViewBindingAdapter.setText(this.textTeacher, dataTeacherLanguageContent);
        }
        // Teacher permissions: bit 0x58 covers isTeacher, readOnly and a full rebind.
        if ((dirtyFlags & 0x58L) != 0) {
            this.mboundView5.setVisibility(isTeacherViewVISIBLEViewGONE);
            this.textTeacher.setEnabled(isIsTeacherTrueFalse);
        }
    }

    /**
     * Gets the id given to the callback in the constructor and calls the matching presenter
     * method. If no presenter is set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                TemplateReviewActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toRecordTeacherPlay();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                TemplateReviewActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toRecordTeacherAdd();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                TemplateReviewActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toRecordParentPlay();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                TemplateReviewActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toRecordParentAdd();
                }
                break;
            }
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component. The two-argument variant below
     * inflates without a parent and then checks the root view's tag in bind.
     */
    @NonNull
    public static RecyclerFooterTemplateTermReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerFooterTemplateTermReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecyclerFooterTemplateTermReviewBinding)DataBindingUtil.<RecyclerFooterTemplateTermReviewBinding>inflate(inflater, R.layout.recycler_footer_template_term_review, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerFooterTemplateTermReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerFooterTemplateTermReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycler_footer_template_term_review, null, false), bindingComponent);
    }
    @NonNull
    public static RecyclerFooterTemplateTermReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from this layout. Its tag must equal the layout's
     * generated tag string; any other tag, or none, throws a RuntimeException that shows the
     * actual tag.
     */
    @NonNull
    public static RecyclerFooterTemplateTermReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/recycler_footer_template_term_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerFooterTemplateTermReviewBinding(bindingComponent, view);
    }
}
