/*
 * Binds one review-group row of a template to its views through the Android data binding library:
 * the creator, the edit time, the teacher and parent text, the voice markers, and the edit,
 * comment and delete buttons. Four variables (presenter, data, comment, edit) come in through
 * setters or setVariable. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits, recomputes only the values whose inputs
 * changed, and writes them to the views. Clicks on five views go through one shared callback that
 * passes the current data to the presenter.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.binding.BindingCustom;
import com.melsaria.child.model.template.TemplateReviewModel;
import com.melsaria.child.model.template.TemplateTermReviewModel;
import com.melsaria.child.ui.template.TemplateReviewGroupRecyclerAdapter;

import java.util.List;

/**
 * Implements the click Listener interface so that every OnClickListener built in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class AdapterItemTemplateReviewGroupBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and only dataLayout is looked up by resource id;
        // mapBindings finds the other views through their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts dataLayout at slot 12 of the 13-slot bindings array, the one slot no view tag
        // claims.
        sViewsWithIds.put(R.id.dataLayout, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout dataLayout;
    @NonNull
    public final android.widget.ImageView parentVoice;
    @NonNull
    public final android.widget.ImageView teacherVoice;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    // variables
    @Nullable
    private TemplateReviewGroupRecyclerAdapter.Presenter mPresenter;
    @Nullable
    private TemplateTermReviewModel mData;
    /**
     * Holds whether the comment button at index 10 is shown; executeBindings maps true to VISIBLE
     * and false to GONE.
     */
    @Nullable
    private boolean mComment;
    /**
     * Holds whether the edit and delete buttons at indexes 9 and 11 are shown.
     */
    @Nullable
    private boolean mEdit;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackEditName;
    /**
     * Each listener carries the source id passed in the constructor: 1 edit name, 2 edit time, 3
     * edit, 4 comment, 5 delete.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackEditTime;
    @Nullable
    private final android.view.View.OnClickListener mCallbackDelete;
    @Nullable
    private final android.view.View.OnClickListener mCallbackEdit;
    @Nullable
    private final android.view.View.OnClickListener mCallbackComment;

    public AdapterItemTemplateReviewGroupBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 13 views of the row into an array indexed by their binding position, so
        // each cast below must match the view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.dataLayout = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view so the tag is free again; the
        // root gets its own tag from setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.parentVoice = (android.widget.ImageView) bindings[7];
        this.parentVoice.setTag(null);
        this.teacherVoice = (android.widget.ImageView) bindings[4];
        this.teacherVoice.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackEditName = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallbackEditTime = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallbackDelete = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallbackEdit = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallbackComment = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first executeBindings also attaches the click listeners,
        // which are only set when bit 0x10 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them: 0x10 alone passes every mask used in
                // executeBindings (0x12, 0x14, 0x18), so it already means "rebind all".
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters and executeBindings use, so a
            // change made on another thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids are the binding variable ids: 71 presenter, 21 data, 18 comment, 25
        // edit.
        if (71 == variableId) {
            setPresenter((TemplateReviewGroupRecyclerAdapter.Presenter) variable);
        }
        else if (21 == variableId) {
            setData((TemplateTermReviewModel) variable);
        }
        else if (18 == variableId) {
            setComment((Boolean) variable);
        }
        else if (25 == variableId) {
            setEdit((Boolean) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and reports false, so the caller can tell
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable TemplateReviewGroupRecyclerAdapter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is not tested by any mask in executeBindings, so a new presenter changes no
            // view; the click handlers read mPresenter when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        // Only schedules a rebind; the views change when executeBindings runs, not inside this
        // setter.
        super.requestRebind();
    }
    @Nullable
    public TemplateReviewGroupRecyclerAdapter.Presenter getPresenter() {
        return mPresenter;
    }
    public void setData(@Nullable TemplateTermReviewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public TemplateTermReviewModel getData() {
        return mData;
    }
    public void setComment(boolean Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public boolean getComment() {
        return mComment;
    }
    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public boolean getEdit() {
        return mEdit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is observable, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the shared flags under the lock, so a setter called
            // while binding runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is copied but not used in this method; clicks read it again through
        // _internalCallbackOnClick.
        TemplateReviewGroupRecyclerAdapter.Presenter presenter = mPresenter;
        int flagValue = 0;
        String dataCreateUser = null;
        Long dataEditTime = null;
        Integer dataFlag = null;
        TemplateReviewModel dataTeacherLanguage = null;
        TemplateReviewModel dataParentLanguage = null;
        List<String> dataTeacherLanguageVoices = null;
        List<String> dataParentLanguageVoices = null;
        String dataTeacherLanguageContent = null;
        String dataParentLanguageContent = null;
        int dataTeacherLanguageVoicesSize = 0;
        int dataParentLanguageVoicesSize = 0;
        int dataTeacherLanguageContentLength = 0;
        int dataParentLanguageContentLength = 0;
        boolean dataFlag0 = false;
        boolean dataFlag1 = false;
        boolean dataFlag2 = false;
        int teacherVoiceVisibility = 0;
        int teacherContentVisibility = 0;
        int parentVoiceVisibility = 0;
        int parentContentVisibility = 0;
        int dataFlag0OrFlag2Visibility = 0;
        int dataFlag1OrFlag2Visibility = 0;
        int commentVisibility = 0;
        int editVisibility = 0;
        TemplateTermReviewModel data = mData;
        boolean comment = mComment;
        boolean edit = mEdit;

        // Mask 0x12 runs this block when the data changed (0x2) or everything was invalidated
        // (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            if(data != null) {
                dataCreateUser = data.getCreateUser();
                dataTeacherLanguage = data.getTeacherLanguage();
                dataParentLanguage = data.getParentLanguage();
                dataEditTime = data.getEditTime();
                dataFlag = data.getFlag();
            }
            // A null data object, or a null teacher or parent part, leaves the texts null, the
            // sizes and lengths at 0 and the flag at 0.
            if(dataTeacherLanguage != null) {
                dataTeacherLanguageVoices = dataTeacherLanguage.getVoices();
                dataTeacherLanguageContent = dataTeacherLanguage.getContent();
            }
            if(dataParentLanguage != null) {
                dataParentLanguageContent = dataParentLanguage.getContent();
                dataParentLanguageVoices = dataParentLanguage.getVoices();
            }

            // A null flag unboxes to 0, so a row without a flag is laid out the same as flag 0.
            flagValue = DynamicUtil.safeUnbox(dataFlag);
            if(dataTeacherLanguageVoices != null) {
                dataTeacherLanguageVoicesSize = dataTeacherLanguageVoices.size();
            }
            if(dataTeacherLanguageContent != null) {
                dataTeacherLanguageContentLength = dataTeacherLanguageContent.length();
            }
            if(dataParentLanguageContent != null) {
                dataParentLanguageContentLength = dataParentLanguageContent.length();
            }
            if(dataParentLanguageVoices != null) {
                dataParentLanguageVoicesSize = dataParentLanguageVoices.size();
            }
            // The bits 0x20 and above are set only in the local copy, never written back to
            // mDirtyFlags; they record which branch was taken for the later checks in this pass.
            dataFlag1 = (flagValue == 1);
            dataFlag0 = (flagValue == 0);

            if ((dirtyFlags & 0x12L) != 0) {
                if(dataFlag1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if(dataFlag0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // A voice list or text counts as present only when it has at least one element or
            // character, so an empty list or an empty string hides its view the same as null.
            boolean hasTeacherVoices = dataTeacherLanguageVoicesSize > 0;
            boolean hasTeacherContent = dataTeacherLanguageContentLength > 0;
            boolean hasParentContent = dataParentLanguageContentLength > 0;
            boolean hasParentVoices = dataParentLanguageVoicesSize > 0;

            if ((dirtyFlags & 0x12L) != 0) {
                if(hasTeacherVoices) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if(hasTeacherContent) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if(hasParentContent) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if(hasParentVoices) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // For example, an empty teacher voice list and a parent list of two voices give
                // teacherVoice GONE and parentVoice VISIBLE.
                teacherVoiceVisibility = hasTeacherVoices ? View.VISIBLE : View.GONE;
                teacherContentVisibility = hasTeacherContent ? View.VISIBLE : View.GONE;
                parentContentVisibility = hasParentContent ? View.VISIBLE : View.GONE;
                parentVoiceVisibility = hasParentVoices ? View.VISIBLE : View.GONE;
        }
        // Mask 0x14 runs when only the comment flag changed or everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {
                if(comment) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                commentVisibility = comment ? View.VISIBLE : View.GONE;
        }
        // Mask 0x18 runs when the edit flag changed or everything was invalidated; one value then
        // drives both the edit and delete buttons.
        if ((dirtyFlags & 0x18L) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                if(edit) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                editVisibility = edit ? View.VISIBLE : View.GONE;
        }
        // flag == 2 is only needed when flag is not 0 or not 1
        if ((dirtyFlags & 0xa0L) != 0) {
                dataFlag2 = (flagValue == 2);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Traced by flag value: 0 shows mboundView3 and hides mboundView6; 1 shows mboundView6
            // and hides mboundView3; 2 shows both; any other value, such as 3, hides both.
            boolean dataFlag0OrFlag2 = dataFlag0 ? true : dataFlag2;
            boolean dataFlag1OrFlag2 = dataFlag1 ? true : dataFlag2;

            if ((dirtyFlags & 0x12L) != 0) {
                if(dataFlag0OrFlag2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if(dataFlag1OrFlag2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // These two values set which of the teacher section (mboundView3) and the parent
                // section (mboundView6) the row shows.
                dataFlag0OrFlag2Visibility = dataFlag0OrFlag2 ? View.VISIBLE : View.GONE;
                dataFlag1OrFlag2Visibility = dataFlag1OrFlag2 ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full invalidate; they never change afterwards because
        // they read the current variables on each click.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallbackEditName);
            this.mboundView10.setOnClickListener(mCallbackComment);
            this.mboundView11.setOnClickListener(mCallbackDelete);
            this.mboundView2.setOnClickListener(mCallbackEditTime);
            this.mboundView9.setOnClickListener(mCallbackEdit);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // mboundView1 holds the creator name and, through listener 1, also opens name editing.
            TextViewBindingAdapter.setText(this.mboundView1, dataCreateUser);
            // The edit time is formatted by the project's BindingCustom.setTemplateDateFormat
            // adapter, which receives the boxed Long, possibly null.
            BindingCustom.setTemplateDateFormat(this.mboundView2, dataEditTime);
            // The teacher section is the container at index 3, which holds the teacherVoice marker
            // and the teacher text at index 5.
            this.mboundView3.setVisibility(dataFlag0OrFlag2Visibility);
            TextViewBindingAdapter.setText(this.mboundView5, dataTeacherLanguageContent);
            this.mboundView5.setVisibility(teacherContentVisibility);
            // The parent section is the container at index 6, which holds the parentVoice marker
            // and the parent text at index 8.
            this.mboundView6.setVisibility(dataFlag1OrFlag2Visibility);
            TextViewBindingAdapter.setText(this.mboundView8, dataParentLanguageContent);
            this.mboundView8.setVisibility(parentContentVisibility);
            this.parentVoice.setVisibility(parentVoiceVisibility);
            this.teacherVoice.setVisibility(teacherVoiceVisibility);
        }
        // Only the comment button depends on the comment flag, so this write happens only when bit
        // 0x4 or 0x10 was set.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView10.setVisibility(commentVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The delete button (11) and the edit button (9) are shown or hidden together by the
            // edit flag.
            this.mboundView11.setVisibility(editVisibility);
            this.mboundView9.setVisibility(editVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mData and mPresenter at click time, so the latest values set are used.
        switch(sourceId) {
            case 1: {
                // data
                com.melsaria.child.model.template.TemplateTermReviewModel data = mData;
                // presenter
                com.melsaria.child.ui.template.TemplateReviewGroupRecyclerAdapter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // With no presenter the click does nothing; the data is passed through even when
                // it is null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Every case follows the same pattern, and only the presenter method differs:
                    // onEditName, onEditTime, onEdit, onComment or onDelete.
                    presenter.onEditName(data);
                }
                break;
            }
            case 2: {
                // data
                com.melsaria.child.model.template.TemplateTermReviewModel data = mData;
                // presenter
                com.melsaria.child.ui.template.TemplateReviewGroupRecyclerAdapter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onEditTime(data);
                }
                break;
            }
            case 5: {
                // data
                com.melsaria.child.model.template.TemplateTermReviewModel data = mData;
                // presenter
                com.melsaria.child.ui.template.TemplateReviewGroupRecyclerAdapter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onDelete(data);
                }
                break;
            }
            case 3: {
                // data
                com.melsaria.child.model.template.TemplateTermReviewModel data = mData;
                // presenter
                com.melsaria.child.ui.template.TemplateReviewGroupRecyclerAdapter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onEdit(data);
                }
                break;
            }
            case 4: {
                // data
                com.melsaria.child.model.template.TemplateTermReviewModel data = mData;
                // presenter
                com.melsaria.child.ui.template.TemplateReviewGroupRecyclerAdapter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onComment(data);
                }
                break;
            }
        }
    }

    @NonNull
    public static AdapterItemTemplateReviewGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemTemplateReviewGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns a binding of this class, optionally
        // attaching the row to root.
        return DataBindingUtil.<AdapterItemTemplateReviewGroupBinding>inflate(inflater, R.layout.adapter_item_template_review_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemTemplateReviewGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemTemplateReviewGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the layout parameters of the root view are not resolved
        // against any container.
        return bind(inflater.inflate(R.layout.adapter_item_template_review_group, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemTemplateReviewGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemTemplateReviewGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as this layout's first variant; any other view, including one
        // with no tag, throws with the tag that was found.
        if (!"layout/adapter_item_template_review_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemTemplateReviewGroupBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
