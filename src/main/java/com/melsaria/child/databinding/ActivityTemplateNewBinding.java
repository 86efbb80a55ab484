/*
 * Binds the new-template entry layout to a presenter and four values: a grid size, a record path,
 * an AddData item and a comment flag. Each setter stores its value, ORs one bit into mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings then snapshots and clears those
 * bits and recomputes only the view properties that depend on them, such as the visibility of the
 * grid row, the record row and the photo and video pickers. Text typed into etContent flows back
 * into the current AddData through an inverse binding listener. Seven click stubs funnel taps into
 * _internalCallbackOnClick, which picks a presenter method by source id.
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

import com.lwkandroid.widget.ninegridview.NineGridView;
import com.melsaria.child.R;
import com.melsaria.child.model.AddData;
import com.melsaria.child.ui.template.TemplateNewActivity;

public class ActivityTemplateNewBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only title and ninegridview are found by resource id (slots 11 and 12); every other bound
     * view is located through its binding tag, which is why only those two keep their tags in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout activitySingleInput;
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final LinearLayout done;
    @NonNull
    public final EditText etContent;
    // variables
    @Nullable
    private TemplateNewActivity.Presenter mPresenter;
    /**
     * The row whose visibility follows the grid condition computed as gridRowVisibility in
     * executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * The row shown only when mRecordPath is non-empty.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Taps here reach toDeleteRecord through the click stub with source id 7.
     */
    @NonNull
    private final ImageView mboundView9;
    @NonNull
    public final NineGridView ninegridview;
    @NonNull
    public final ImageView recordPlay;
    @NonNull
    public final ImageView selectAudio;
    @NonNull
    public final ImageView selectPhoto;
    @NonNull
    public final ImageView selectVideo;
    @NonNull
    public final TextView title;
    // value: android.view.View.OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback229;
    // value: android.view.View.OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    // value: android.view.View.OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback231;
    // value: android.view.View.OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    // value: android.view.View.OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    // value: android.view.View.OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    // value: android.view.View.OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback230;
    /**
     * The grid row can be shown only when this is above zero; it stays 0 until setGridSize runs.
     */
    @Nullable
    private int mGridSize;
    /**
     * Null and empty are treated alike: both hide the record row.
     */
    @Nullable
    private String mRecordPath;
    /**
     * Source of etContent's text and target of edits written back by
     * etContentandroidTextAttrChanged; while null, edits are not stored anywhere but the view.
     */
    @Nullable
    private AddData mData;
    /**
     * When true, the photo and video pickers and the grid row are hidden.
     */
    @Nullable
    private boolean mIsComment;
    /**
     * Bit 0x1 is the presenter, 0x2 grid size, 0x4 record path, 0x8 data, 0x10 comment flag and
     * 0x20 a full rebind; the initial -1 lasts only until the constructor's invalidateAll replaces
     * it.
     */
    private long mDirtyFlags = -1L;

    public ActivityTemplateNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 13 slots from the inflated tree; each cast below assumes the view type
        // the layout puts at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.activitySingleInput = (LinearLayout) bindings[0];
        this.activitySingleInput.setTag(null);
        this.back = (LinearLayout) bindings[1];
        this.back.setTag(null);
        this.done = (LinearLayout) bindings[2];
        this.done.setTag(null);
        this.etContent = (EditText) bindings[3];
        this.etContent.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.ninegridview = (NineGridView) bindings[12];
        this.recordPlay = (ImageView) bindings[8];
        this.recordPlay.setTag(null);
        this.selectAudio = (ImageView) bindings[4];
        this.selectAudio.setTag(null);
        this.selectPhoto = (ImageView) bindings[5];
        this.selectPhoto.setTag(null);
        this.selectVideo = (ImageView) bindings[6];
        this.selectVideo.setTag(null);
        this.title = (TextView) bindings[11];
        setRootTag(root);
        // listeners
        this.mCallback229 = new OnClickListener(this, 5);
        this.mCallback227 = new OnClickListener(this, 3);
        this.mCallback231 = new OnClickListener(this, 7);
        this.mCallback228 = new OnClickListener(this, 4);
        this.mCallback225 = new OnClickListener(this, 1);
        this.mCallback226 = new OnClickListener(this, 2);
        this.mCallback230 = new OnClickListener(this, 6);
        // Schedules the first full pass, which attaches all click listeners and the text watcher.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.ninegridview, 12);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x20 alone matches every mask tested in executeBindings
            // (0x20, 0x24, 0x28, 0x30 and 0x32), so all views are refreshed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this binding does not own. A wrong type fails the cast with
     * ClassCastException, and the Integer and Boolean cases also throw NullPointerException on
     * null because their setters take primitives.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.template.TemplateNewActivity.Presenter) variable);
        } else if (34 == variableId) {
            setGridSize((Integer) variable);
        } else if (82 == variableId) {
            setRecordPath((java.lang.String) variable);
        } else if (21 == variableId) {
            setData((com.melsaria.child.model.AddData) variable);
        } else if (41 == variableId) {
            setIsComment((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable TemplateNewActivity.Presenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // No view is refreshed for this bit alone; every click case reads mPresenter when the
            // tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Nullable
    public TemplateNewActivity.Presenter getPresenter() {
        return mPresenter;
    }

    public void setGridSize(int GridSize) {
        this.mGridSize = GridSize;
        synchronized (this) {
            // Matched by mask 0x32, so only the grid row visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public int getGridSize() {
        return mGridSize;
    }

    public void setRecordPath(@Nullable String RecordPath) {
        this.mRecordPath = RecordPath;
        synchronized (this) {
            // Matched by mask 0x24, which recomputes the record row visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Nullable
    public String getRecordPath() {
        return mRecordPath;
    }

    public void setData(@Nullable AddData Data) {
        this.mData = Data;
        synchronized (this) {
            // Matched by mask 0x28, which resets etContent's text from the new item's content.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public AddData getData() {
        return mData;
    }

    public void setIsComment(boolean IsComment) {
        this.mIsComment = IsComment;
        synchronized (this) {
            // Bit 0x10 falls in both 0x30 and 0x32, so a change of mode updates the pickers and
            // the grid row together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public boolean getIsComment() {
        return mIsComment;
    }

    /**
     * No observable fields are tracked, so no field change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock; a setter that runs during this pass sets
        // fresh bits and requests another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every branch below uses the same reading of each
        // value.
        int recordPathLength = 0;
        TemplateNewActivity.Presenter presenter = mPresenter;
        String dataContent = null;
        int gridSize = mGridSize;
        // visibility of the grid row: shown only with images and not in comment mode
        int gridRowVisibility = 0;
        boolean hasGridItems = false;
        boolean notComment = false;
        String recordPath = mRecordPath;
        // visibility of the photo and video pickers
        int mediaPickerVisibility = 0;
        AddData data = mData;
        int recordRowVisibility = 0;
        boolean isComment = mIsComment;

        // Grid size, comment flag or full rebind; bit 0x80 in the local flags records that
        // gridSize is above zero, so the comment flag is negated only when it can matter.
        if ((dirtyFlags & 0x32L) != 0) {
            hasGridItems = gridSize > 0;
            if ((dirtyFlags & 0x32L) != 0) {
                if (hasGridItems) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // A null path leaves recordPathLength at 0, so null and an empty path both give GONE,
        // while a path of length 5 gives VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
            if (recordPath != null) {
                recordPathLength = recordPath.length();
            }
            boolean hasRecord = recordPathLength > 0;
            if ((dirtyFlags & 0x24L) != 0) {
                if (hasRecord) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            recordRowVisibility = hasRecord ? View.VISIBLE : View.GONE;
        }
        // With no data, dataContent stays null and etContent is given null text.
        if ((dirtyFlags & 0x28L) != 0 && data != null) {
            dataContent = data.getContent();
        }
        // Comment mode hides the photo and video pickers; the audio picker keeps its visibility.
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (isComment) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            mediaPickerVisibility = isComment ? View.GONE : View.VISIBLE;
        }
        // Evaluated only when the grid has items; with gridSize 0 the row is hidden whatever the
        // flag says.
        if ((dirtyFlags & 0x80L) != 0) {
            notComment = !isComment;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Visible only when both conditions hold: gridSize 3 with isComment false gives
            // VISIBLE, while gridSize 3 with isComment true, or gridSize 0, gives GONE.
            boolean showGridRow = hasGridItems ? notComment : false;
            if ((dirtyFlags & 0x32L) != 0) {
                if (showGridRow) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            gridRowVisibility = showGridRow ? View.VISIBLE : View.GONE;
        }
        // Listeners and the text watcher never change, so they are attached only on a full rebind,
        // not on every variable change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.back.setOnClickListener(mCallback225);
            this.done.setOnClickListener(mCallback226);
            // The three text callbacks are null; only the inverse listener is installed, so each
            // edit is copied back into mData.
            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback231);
            this.recordPlay.setOnClickListener(mCallback230);
            this.selectAudio.setOnClickListener(mCallback227);
            this.selectPhoto.setOnClickListener(mCallback228);
            this.selectVideo.setOnClickListener(mCallback229);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs on a data change or full rebind, so binding a new AddData replaces whatever is
            // currently typed.
            TextViewBindingAdapter.setText(this.etContent, dataContent);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Uses gridRowVisibility, which combines the grid size and the comment flag.
            this.mboundView10.setVisibility(gridRowVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView7.setVisibility(recordRowVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.selectPhoto.setVisibility(mediaPickerVisibility);
            this.selectVideo.setVisibility(mediaPickerVisibility);
        }
    }
    /**
     * Two-way half of the etContent binding: reads the current text and stores it in whichever
     * AddData is bound at the moment of the edit.
     */
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.content
            //         is data.setContent((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // data
            AddData data = mData;

            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.setContent((java.lang.String) callbackArg_0)
            // data != null
            dataJavaLangObjectNull = (data) != (null);
            // With no AddData bound, the edit stays only in the view.
            if (dataJavaLangObjectNull) {
                data.setContent(((String) (callbackArg_0)));
            }
        }
    };

    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mPresenter at tap time and does nothing when it is null; sourceId is the
        // id given to the stub that received the tap.
        switch(sourceId) {
            case 1: {
                // presenter
                TemplateNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBack();
                }
                break;
            }
            case 2: {
                // presenter
                TemplateNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onDone();
                }
                break;
            }
            case 3: {
                // presenter
                TemplateNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onAudio();
                }
                break;
            }
            case 4: {
                // presenter
                TemplateNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onPhoto();
                }
                break;
            }
            case 5: {
                // presenter
                TemplateNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onVideo();
                }
                break;
            }
            case 6: {
                // presenter
                TemplateNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Source 6 comes from the recordPlay stub.
                    presenter.toPlayAudio();
                }
                break;
            }
            case 7: {
                // presenter
                TemplateNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Source 7 comes from the mboundView9 stub.
                    presenter.toDeleteRecord();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityTemplateNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation and binding to DataBindingUtil with the given component.
        return (ActivityTemplateNewBinding)DataBindingUtil.<ActivityTemplateNewBinding>inflate(inflater, R.layout.activity_template_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTemplateNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.activity_template_new, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTemplateNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout fails here
        // with a RuntimeException naming the tag it had.
        if (!"layout/activity_template_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTemplateNewBinding(bindingComponent, view);
    }

}
