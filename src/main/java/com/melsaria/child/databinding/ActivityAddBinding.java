/*
 * Binds the activity_add layout to an AddActivity.Presenter, an AddData record, a photo count and
 * a record path and a video path. Each setter stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views tied to them, with bit 0x20 forcing every update. Typing in the two
 * EditTexts flows back into the AddData through inverse listeners, while nine click listeners
 * funnel into _internalCallbackOnClick, which dispatches by source id to the presenter. Instances
 * come from the inflate or bind factories, which build the object on a view tagged for this
 * layout.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;

public class ActivityAddBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id: title goes to slot 15 and
        // ninegridview to slot 16 of the bindings array, which is why the constructor reads them
        // at those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.ninegridview, 16);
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
    public final android.widget.EditText etTitle;
    /**
     * Unnamed views are held by their slot in the bindings array; the two ImageViews take clicks,
     * and the three LinearLayouts have their visibility driven by the photo count and the two
     * paths.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    public final com.lwkandroid.widget.ninegridview.NineGridView ninegridview;
    @NonNull
    public final android.widget.ImageView recordPlay;
    @NonNull
    public final android.widget.ImageView selectAudio;
    @NonNull
    public final android.widget.ImageView selectPhoto;
    @NonNull
    public final android.widget.ImageView selectVideo;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView videoPlay;
    // variables
    @Nullable
    private com.melsaria.child.ui.common.AddActivity.Presenter mPresenter;
    /**
     * Each bound variable, mPresenter above included, owns a dirty bit set by its setter:
     * presenter 0x1, photoSize 0x2, recordPath 0x4, data 0x8, videoPath 0x10.
     */
    @Nullable
    private int mPhotoSize;
    @Nullable
    private java.lang.String mRecordPath;
    @Nullable
    private com.melsaria.child.model.AddData mData;
    @Nullable
    private java.lang.String mVideoPath;
    // listeners
    private android.databinding.InverseBindingListener etContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etContent's text changes, through the watcher installed by setTextWatcher in
        // executeBindings, and stores the new text as the record's content; when no record is
        // bound the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of data.content
            //         is data.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // data
            com.melsaria.child.model.AddData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for etTitle, storing its text as the record's title.
     */
    private android.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.title
            //         is data.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // data
            com.melsaria.child.model.AddData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Wraps an already inflated root: mapBindings fills 17 slots from tagged views plus
     * sViewsWithIds, each captured tagged view has its tag cleared, and the nine click listeners
     * are built with source ids 1 to 9 before the first full binding is requested.
     */
    public ActivityAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super means no observable fields are watched, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.activitySingleInput = (android.widget.LinearLayout) bindings[0];
        this.activitySingleInput.setTag(null);
        this.back = (android.widget.LinearLayout) bindings[1];
        this.back.setTag(null);
        this.done = (android.widget.LinearLayout) bindings[2];
        this.done.setTag(null);
        this.etContent = (android.widget.EditText) bindings[4];
        this.etContent.setTag(null);
        this.etTitle = (android.widget.EditText) bindings[3];
        this.etTitle.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // title and ninegridview were found by id rather than by a binding tag, so their tags are
        // left untouched.
        this.ninegridview = (com.lwkandroid.widget.ninegridview.NineGridView) bindings[16];
        this.recordPlay = (android.widget.ImageView) bindings[9];
        this.recordPlay.setTag(null);
        this.selectAudio = (android.widget.ImageView) bindings[5];
        this.selectAudio.setTag(null);
        this.selectPhoto = (android.widget.ImageView) bindings[6];
        this.selectPhoto.setTag(null);
        this.selectVideo = (android.widget.ImageView) bindings[7];
        this.selectVideo.setTag(null);
        this.title = (android.widget.TextView) bindings[15];
        this.videoPlay = (android.widget.ImageView) bindings[12];
        this.videoPlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // The source id, not the field suffix, is what _internalCallbackOnClick switches on; for
        // example mCallback94 carries 5, is attached to selectVideo and leads to onVideo.
        mCallback95 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback92 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback93 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback90 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback91 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback96 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback98 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback97 = new android.databinding.generated.callback.OnClickListener(this, 8);
        // The full pass this requests attaches the listeners created above to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone makes every section of executeBindings run,
                // because each mask it tests includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any setter or invalidateAll has marked a bit that executeBindings has not yet
        // consumed.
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
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.common.AddActivity.Presenter) variable);
        }
        else if (68 == variableId) {
            setPhotoSize((Integer) variable);
        }
        else if (82 == variableId) {
            setRecordPath((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setData((com.melsaria.child.model.AddData) variable);
        }
        else if (127 == variableId) {
            setVideoPath((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Clicks read mPresenter at the moment they happen and no section of executeBindings tests bit
     * 0x1, so a new presenter takes effect without any view being touched.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.common.AddActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.common.AddActivity.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Bit 0x2 drives only the visibility of mboundView14: setPhotoSize(3) shows it, while 0 or a
     * negative count hides it with GONE.
     */
    public void setPhotoSize(int PhotoSize) {
        this.mPhotoSize = PhotoSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public int getPhotoSize() {
        return mPhotoSize;
    }

    /**
     * Null and empty paths behave alike, since both give length 0 and leave mboundView8 GONE; a
     * path such as "abc" (length 3) makes it VISIBLE.
     */
    public void setRecordPath(@Nullable java.lang.String RecordPath) {
        this.mRecordPath = RecordPath;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getRecordPath() {
        return mRecordPath;
    }

    /**
     * Bit 0x8 refreshes both EditTexts from the new record; a null record passes null text to
     * both.
     */
    public void setData(@Nullable com.melsaria.child.model.AddData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.AddData getData() {
        return mData;
    }

    /**
     * Bit 0x10 controls mboundView11 the same way recordPath controls mboundView8.
     */
    public void setVideoPath(@Nullable java.lang.String VideoPath) {
        this.mVideoPath = VideoPath;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getVideoPath() {
        return mVideoPath;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them under the lock, so a setter running during this
     * pass marks bits for the next pass instead of being lost; each section below then runs only
     * if its mask shares a bit with the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recordPathLength = 0;
        // Variables are read once into locals so the whole pass works on one consistent set of
        // values even if a setter runs meanwhile.
        com.melsaria.child.ui.common.AddActivity.Presenter presenter = mPresenter;
        java.lang.String dataContent = null;
        int videoPathViewVISIBLEViewGONE = 0;
        java.lang.String dataTitle = null;
        int photoSize = mPhotoSize;
        java.lang.String recordPath = mRecordPath;
        com.melsaria.child.model.AddData data = mData;
        int videoPathLength = 0;
        java.lang.String videoPath = mVideoPath;
        int photoSizeViewVISIBLEViewGONE = 0;
        int recordPathViewVISIBLEViewGONE = 0;

        // Mask 0x22 is photoSize's bit plus the full-refresh bit; after invalidateAll the snapshot
        // is 0x20, so this section still runs even though photoSize was never set.
        if ((dirtyFlags & 0x22L) != 0) {
                // read photoSize > 0
                boolean photoSizeInt0 = (photoSize) > (0);
            // The bits added in these branches go only into the local snapshot, which is never
            // written back to mDirtyFlags.
            if ((dirtyFlags & 0x22L) != 0) {
                if(photoSizeInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read photoSize > 0 ? View.VISIBLE : View.GONE
                photoSizeViewVISIBLEViewGONE = ((photoSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null path leaves recordPathLength at 0 and is therefore handled as empty.
            if (recordPath != null) {
                // read recordPath.length()
                recordPathLength = recordPath.length();
            }
                // read recordPath.length() > 0
                boolean recordPathInt0 = (recordPathLength) > (0);
            if ((dirtyFlags & 0x24L) != 0) {
                if(recordPathInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read recordPath.length() > 0 ? View.VISIBLE : View.GONE
                recordPathViewVISIBLEViewGONE = ((recordPathInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Title and content are read together because both depend on the data bit 0x8; with no
        // record both stay null.
        if ((dirtyFlags & 0x28L) != 0) {
            if (data != null) {
                // read data.content
                dataContent = data.getContent();
                // read data.title
                dataTitle = data.getTitle();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Same null-as-empty rule as the record path, here for videoPath.
            if (videoPath != null) {
                // read videoPath.length()
                videoPathLength = videoPath.length();
            }
                // read videoPath.length() > 0
                boolean videoPathInt0 = (videoPathLength) > (0);
            if ((dirtyFlags & 0x30L) != 0) {
                if(videoPathInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read videoPath.length() > 0 ? View.VISIBLE : View.GONE
                videoPathViewVISIBLEViewGONE = ((videoPathInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only the full-refresh bit wires click listeners and text watchers, so this runs on the
        // first pass after construction and after any later invalidateAll, not on ordinary setter
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.back.setOnClickListener(mCallback90);
            this.done.setOnClickListener(mCallback91);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            this.mboundView10.setOnClickListener(mCallback96);
            this.mboundView13.setOnClickListener(mCallback98);
            this.recordPlay.setOnClickListener(mCallback95);
            this.selectAudio.setOnClickListener(mCallback92);
            this.selectPhoto.setOnClickListener(mCallback93);
            this.selectVideo.setOnClickListener(mCallback94);
            this.videoPlay.setOnClickListener(mCallback97);
        }
        // Runs on bit 0x8 or 0x20, so binding a new record replaces whatever text the user had
        // typed.
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, dataContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, dataTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Video section shown only for a non-empty videoPath.
            this.mboundView11.setVisibility(videoPathViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // Photo section shown only for a positive photo count.
            this.mboundView14.setVisibility(photoSizeViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // Record section shown only for a non-empty recordPath.
            this.mboundView8.setVisibility(recordPathViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each listener in the constructor: 1 back to onBack,
        // 2 done to onDone, 3 selectAudio to onAudio, 4 selectPhoto to onPhoto, 5 selectVideo to
        // onVideo, 6 recordPlay to toPlayAudio, 7 mboundView10 to toDeleteRecord, 8 videoPlay to
        // toPlayVideo, 9 mboundView13 to toDeleteVideo; with no presenter bound a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Presenter
                com.melsaria.child.ui.common.AddActivity.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Presenter
                com.melsaria.child.ui.common.AddActivity.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onDone();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Presenter
                com.melsaria.child.ui.common.AddActivity.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onAudio();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Presenter
                com.melsaria.child.ui.common.AddActivity.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onPhoto();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Presenter
                com.melsaria.child.ui.common.AddActivity.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onVideo();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Presenter
                com.melsaria.child.ui.common.AddActivity.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.toPlayAudio();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // Presenter
                com.melsaria.child.ui.common.AddActivity.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.toDeleteRecord();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // Presenter
                com.melsaria.child.ui.common.AddActivity.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.toPlayVideo();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // Presenter
                com.melsaria.child.ui.common.AddActivity.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.toDeleteVideo();
                }
                break;
            }
        }
    }

    /**
     * Inflates into root through DataBindingUtil with the default component; attachToRoot decides
     * whether the inflated view is added to root.
     */
    @NonNull
    public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddBinding>inflate(inflater, R.layout.activity_add, root, attachToRoot, bindingComponent);
    }

    /**
     * Like the overloads above but with no parent view.
     */
    @NonNull
    public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, which checks the layout
        // tag before constructing.
        return bind(inflater.inflate(R.layout.activity_add, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/activity_add_0"; any other view is
        // rejected before the constructor runs.
        if (!"layout/activity_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddBinding(bindingComponent, view);
    }
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    /**
     * Click listeners built in the constructor and attached only in the full-refresh section of
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
