/*
 * Binds a comment-editing screen to three variables (a presenter, a recording path and an AddData
 * object) and sends clicks on its five clickable views to presenter methods. Each setter stores
 * its variable, sets that variable's bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, then updates only the views whose inputs
 * changed. The EditText is two-way: a pass pushes data.getContent() into it, and an inverse
 * listener writes each edit back through data.setContent. Click handlers read mPresenter at click
 * time, so a presenter set after binding works without reinstalling any listener.
 */
package com.melsaria.child.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melsaria.child.R;

/**
 * Implementing the Listener interface lets each of the five OnClickListener objects built in the
 * constructor forward to _internalCallbackOnClick with its own source id.
 */
public class ActivityTemplateReviewCommentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the title is found by its id, which places it at index 8 of the nine-slot bindings
        // array, after the views at indexes 0 to 7.
        sViewsWithIds.put(R.id.title, 8);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout activitySingleInput;
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final android.widget.LinearLayout done;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.ImageView recordPlay;
    @NonNull
    public final android.widget.ImageView selectAudio;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.melsaria.child.ui.template.TemplateReviewCommentActivity.Presenter mPresenter;
    @Nullable
    private java.lang.String mRecordPath;
    @Nullable
    private com.melsaria.child.model.AddData mData;
    // listeners
    private android.databinding.InverseBindingListener etContentTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText text changes, once executeBindings has installed it as the
        // watcher, and copies the current text into the bound AddData. With no data bound, the
        // edit is stored nowhere, and the next pass that has data set replaces the text with
        // data.getContent().
        @Override
        public void onChange() {
            // Inverse of data.getContent()
            //         is data.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.melsaria.child.model.AddData data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // General variables.
    private long mDirtyFlags = -1;
    /**
     * Each callback field carries the source id that _internalCallbackOnClick switches on:
     * mCallback7 is 1 for back, mCallback5 is 2 for done, mCallback9 is 3 for selectAudio,
     * mCallback10 is 4 for recordPlay and mCallback6 is 5 for deleteRecord.
     */
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.widget.LinearLayout recordContainer;
    @NonNull
    private final android.widget.ImageView deleteRecord;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    public ActivityTemplateReviewCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root's views are mapped into nine slots. The 0 passed to super registers no
        // observable fields, so only the three setters can mark work for a pass.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activitySingleInput = ((android.widget.LinearLayout) bindings[0]);
        this.activitySingleInput.setTag(null);
        this.back = ((android.widget.LinearLayout) bindings[1]);
        this.back.setTag(null);
        this.done = ((android.widget.LinearLayout) bindings[2]);
        this.done.setTag(null);
        this.etContent = ((android.widget.EditText) bindings[3]);
        this.etContent.setTag(null);
        this.recordContainer = ((android.widget.LinearLayout) bindings[5]);
        this.recordContainer.setTag(null);
        this.deleteRecord = ((android.widget.ImageView) bindings[7]);
        this.deleteRecord.setTag(null);
        this.recordPlay = ((android.widget.ImageView) bindings[6]);
        this.recordPlay.setTag(null);
        this.selectAudio = ((android.widget.ImageView) bindings[4]);
        this.selectAudio.setTag(null);
        // The title is located through sViewsWithIds rather than through a tag, so unlike the
        // other views its tag is not cleared.
        this.title = ((android.widget.TextView) bindings[8]);
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Only the 0x8 bit is set, and every mask executeBindings tests (0xa, 0xc and 0x8)
        // contains it. The first pass therefore sets listeners, text and visibility together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing, while a matching id given a value of the wrong type
        // throws ClassCastException from the cast.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.template.TemplateReviewCommentActivity.Presenter) variable);
        }
        else if (82 == variableId) {
            setRecordPath((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setData((com.melsaria.child.model.AddData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.template.TemplateReviewCommentActivity.Presenter Presenter) {
        // This sets only bit 0x1, and no mask in executeBindings includes it, so a new presenter
        // changes no view. The click handlers pick it up by reading mPresenter when a click
        // arrives.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.template.TemplateReviewCommentActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setRecordPath(@Nullable java.lang.String recordPath) {
        // Bit 0x2 makes the next pass recompute recordContainer visibility from this path.
        this.mRecordPath = recordPath;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getRecordPath() {
        return mRecordPath;
    }
    public void setData(@Nullable com.melsaria.child.model.AddData data) {
        // Bit 0x4 makes the next pass reload etContent. A null data leaves dataContent null, and
        // that null is what reaches the text adapter.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.AddData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with the super constructor, so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int recordContainerVisibility = 0;
        // Each field is read once, so every view in this pass sees the same values even if a
        // setter replaces one meanwhile.
        com.melsaria.child.ui.template.TemplateReviewCommentActivity.Presenter presenter = mPresenter;
        java.lang.String recordPath = mRecordPath;
        com.melsaria.child.model.AddData data = mData;
        // data.getContent()
        java.lang.String dataContent = null;
        // recordPath != null
        boolean recordPathJavaLangObjectNull = false;
        // recordPath.length()
        int recordPathLength = 0;
        // recordPath.length() > 0
        boolean recordPathLengthLength = false;

        // Mask 0xa means recordPath (0x2) or full rebind (0x8). Visibility is VISIBLE only for a
        // non-null path longer than 0: a null or empty path gives GONE, and a 12-character path
        // gives VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
                // recordPath != null
                recordPathJavaLangObjectNull = (recordPath) != (null);
                if (recordPathJavaLangObjectNull) {
                    // recordPath.length()
                    recordPathLength = recordPath.length();
                    // recordPath.length() > 0
                    recordPathLengthLength = (recordPathLength) > (0);
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(recordPathLengthLength) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // recordPath.length() > 0 ? View.VISIBLE : View.GONE
                recordContainerVisibility = ((recordPathLengthLength) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc means data (0x4) or full rebind (0x8). With data null, dataContent stays null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.getContent()
                    dataContent = data.getContent();
                }
        }
        // Click listeners and the text watcher are installed only on a full rebind. Later passes
        // for single variables leave them in place, which works because the callbacks read
        // mPresenter and mData when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            this.back.setOnClickListener(mCallback7);
            this.done.setOnClickListener(mCallback5);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentTextAttrChanged);
            this.deleteRecord.setOnClickListener(mCallback6);
            this.recordPlay.setOnClickListener(mCallback10);
            this.selectAudio.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, dataContent);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.recordContainer.setVisibility(recordContainerVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mPresenter to a local and calls it only when it is non-null, so clicks
        // before a presenter is set do nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.template.TemplateReviewCommentActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onBack();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.template.TemplateReviewCommentActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onDone();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.template.TemplateReviewCommentActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onAudio();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.template.TemplateReviewCommentActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toPlayAudio();
                }
                break;
            }
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.template.TemplateReviewCommentActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toDeleteRecord();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityTemplateReviewCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true, the inflated layout is added
        // to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateReviewCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result of DataBindingUtil is cast straight to this class, so the layout resource
        // must be the one this binding belongs to.
        return (ActivityTemplateReviewCommentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_template_review_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTemplateReviewCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateReviewCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container. It then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_template_review_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTemplateReviewCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateReviewCommentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string. Any other tag, including null, throws a
        // RuntimeException whose message shows the tag that was found.
        if (!"layout/activity_template_review_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTemplateReviewCommentBinding(bindingComponent, view);
    }
}
