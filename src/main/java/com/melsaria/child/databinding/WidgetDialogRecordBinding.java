/*
 * Binds a record dialog layout to a presenter and several values. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind; executeBindings later reads and clears those
 * bits and updates only the views whose inputs changed. state chooses between the record button
 * and the play button, playback hides the editing views, canDelete shows or hides one text view,
 * and bt feeds the EditText's text in both directions. Five click listeners route back through
 * _internalCallbackOnClick, which reads mPresenter at click time and calls one presenter method
 * per source id.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.binding.BindingCustom;
import com.melsaria.child.binding.BindingText;
import com.melsaria.child.ui.common.view.AudioRecordButton;
import com.melsaria.child.ui.common.view.DialogRecord;

public class WidgetDialogRecordBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. The values 10 and 11 are their
        // slots in the array that mapBindings returns, so the constructor reads commentRoot from
        // index 10 and audioBtnView from index 11 and clears no tag on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_root, 10);
        sViewsWithIds.put(R.id.audioBtnView, 11);
    }
    // views
    @NonNull
    public final AudioRecordButton audioBtn;
    @NonNull
    public final RelativeLayout audioBtnView;
    @NonNull
    public final RelativeLayout commentRoot;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final Button playBtn;
    // variables
    @Nullable
    private DialogRecord.Presenter mPresenter;
    @Nullable
    private boolean mOnlyPlay;
    @Nullable
    private int mState;
    @Nullable
    private boolean mPlayback;
    @Nullable
    private boolean mCanDelete;
    @Nullable
    private BindingText mBt;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits mboundView1 and copies the current text into bt through
        // setText. While bt is null nothing is stored, so the typed text exists only in the view.
        @Override
        public void onChange() {
            // Inverse of bt.text
            //         is bt.setText((String) newValue)
            String bing = TextViewBindingAdapter.getTextString(mboundView1);
            // bt != null
            boolean btJavaLangObjectNull = false;
            // bt
            BindingText bt = mBt;


            btJavaLangObjectNull = (bt) != (null);
            if (btJavaLangObjectNull) {


                bt.setText(((String) (bing)));
            }
        }
    };
    /**
     * Starts with every bit set, so the first executeBindings pass updates all views. Bits 0x1,
     * 0x4, 0x8, 0x10 and 0x20 mark presenter, state, playback, canDelete and bt changes, and 0x40
     * marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Looks up the layout's 12 views, clears their binding tags and creates one click listener for
     * each source id from 1 to 5. invalidateAll then schedules the first full binding, and that
     * pass is the one that attaches the listeners.
     */
    public WidgetDialogRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the number of binding slots. Index 0 is the root LinearLayout, 1 to 9 are tagged
        // views, and 10 and 11 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.audioBtn = ((AudioRecordButton) bindings[4]);
        this.audioBtn.setTag(null);
        this.audioBtnView = ((RelativeLayout) bindings[11]);
        this.commentRoot = ((RelativeLayout) bindings[10]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((EditText) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView6 = ((TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((TextView) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((TextView) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((TextView) bindings[9]);
        this.mboundView9.setTag(null);
        this.playBtn = ((Button) bindings[5]);
        this.playBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 4);
        mCallback24 = new OnClickListener(this, 5);
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x40 is enough for a full rebind, because every mask that
            // executeBindings tests (0x44, 0x48, 0x50, 0x60 and 0x40) includes that bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still queued. Once executeBindings clears the flags to
        // 0, this returns false.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((DialogRecord.Presenter) variable);
        }
        else if (63 == variableId) {
            setOnlyPlay((boolean) variable);
        }
        else if (104 == variableId) {
            setState((int) variable);
        }
        else if (69 == variableId) {
            setPlayback((boolean) variable);
        }
        else if (13 == variableId) {
            setCanDelete((boolean) variable);
        }
        else if (8 == variableId) {
            setBt((BindingText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable DialogRecord.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told before the rebind. The click callbacks read mPresenter when
        // a click happens, so a new presenter takes effect on the next click even though
        // executeBindings updates no view from it.
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public DialogRecord.Presenter getPresenter() {
        return mPresenter;
    }

    public void setOnlyPlay(boolean OnlyPlay) {
        this.mOnlyPlay = OnlyPlay;
    }
    public boolean getOnlyPlay() {
        return mOnlyPlay;
    }

    /**
     * Sets bit 0x4, which the 0x44 blocks in executeBindings turn into both button visibilities
     * and the play button background.
     */
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public int getState() {
        return mState;
    }

    /**
     * Sets bit 0x8, which drives the 0x48 blocks that show or hide the EditText and views 2, 7, 8
     * and 9 together.
     */
    public void setPlayback(boolean Playback) {
        this.mPlayback = Playback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public boolean getPlayback() {
        return mPlayback;
    }

    /**
     * Sets bit 0x10, which affects only the visibility of mboundView6, the view whose click calls
     * onDeleteFile.
     */
    public void setCanDelete(boolean CanDelete) {
        this.mCanDelete = CanDelete;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public boolean getCanDelete() {
        return mCanDelete;
    }

    /**
     * Sets bit 0x20, which makes executeBindings copy bt.getText() into the EditText. If bt is
     * null, null text is written because btText stays null.
     */
    public void setBt(@Nullable BindingText Bt) {
        this.mBt = Bt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public BindingText getBt() {
        return mBt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so no field change can arrive here and
        // false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the same lock the setters use. A setter that
        // runs during this pass therefore keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        DialogRecord.Presenter presenter = mPresenter;
        int audioBtnVisibleVisibility = 0;
        int playBtnVisibleVisibility = 0;
        int state = mState;
        boolean stateAudioBtnVisible = false;
        int mboundView1StatePlaybackViewVisibleVisibility = 0;
        boolean playback = mPlayback;
        boolean canDelete = mCanDelete;
        boolean canDeleteViewVisible = false;
        int mboundView6CanDeleteViewVisibleGoneVisibility = 0;
        boolean playbackNotPlayback = false;
        String btText = null;
        BindingText bt = mBt;
        boolean stateCanAudioBtn = false;

        // The two tests are exact complements, so exactly one button is visible. For state 0,
        // audioBtn is VISIBLE and playBtn is GONE. For state 3, or any other nonzero value
        // including negatives, audioBtn is GONE and playBtn is VISIBLE.
        if ((dirtyFlags & 0x44L) != 0) {

                // the record button shows in state 0, the play button in any other state
                stateAudioBtnVisible = (state == (0));
                stateCanAudioBtn = (state != (0));
            if ((dirtyFlags & 0x44L) != 0) {
                if (stateAudioBtnVisible) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (stateCanAudioBtn) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
                audioBtnVisibleVisibility = ((stateAudioBtnVisible) ? (View.VISIBLE) : (View.GONE));
                playBtnVisibleVisibility = ((stateCanAudioBtn) ? (View.VISIBLE) : (View.GONE));
        }
        // With playback true the shared visibility becomes GONE, so mboundView1, 2, 7, 8 and 9 all
        // disappear; with false all five are VISIBLE. mboundView3 and mboundView6 are not in this
        // group.
        if ((dirtyFlags & 0x48L) != 0) {

                // the editing views are hidden during playback
                playbackNotPlayback = !(playback);
            if ((dirtyFlags & 0x48L) != 0) {
                if (playbackNotPlayback) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            mboundView1StatePlaybackViewVisibleVisibility = ((playbackNotPlayback) ? (View.VISIBLE) : (View.GONE));
        }
        // When canDelete is false, mboundView6 is set to GONE rather than INVISIBLE, so it takes
        // no space in the layout.
        if ((dirtyFlags & 0x50L) != 0) {

            canDeleteViewVisible = canDelete;
            if ((dirtyFlags & 0x50L) != 0) {
                if (canDeleteViewVisible) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            mboundView6CanDeleteViewVisibleGoneVisibility = ((canDeleteViewVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // The text is read only when bt or a full rebind is dirty. With bt null, btText stays
        // null.
        if ((dirtyFlags & 0x60L) != 0) {

                // android:text="@{bt.text}"
                if (bt != null) {
                    // read bt.text
                    btText = bt.getText();
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {

                    this.audioBtn.setVisibility(audioBtnVisibleVisibility);
                    this.playBtn.setVisibility(playBtnVisibleVisibility);
                    // The background is set from the raw state value on every state change, even
                    // when the play button has just been set to GONE.
                    BindingCustom.setPalyButtonBg(this.playBtn, state);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, btText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView1.setVisibility(mboundView1StatePlaybackViewVisibleVisibility);
            this.mboundView2.setVisibility(mboundView1StatePlaybackViewVisibleVisibility);
            this.mboundView7.setVisibility(mboundView1StatePlaybackViewVisibleVisibility);
            this.mboundView8.setVisibility(mboundView1StatePlaybackViewVisibleVisibility);
            this.mboundView9.setVisibility(mboundView1StatePlaybackViewVisibleVisibility);
        }
        // Listeners are attached only on a full rebind, because they never change. mboundView3,
        // playBtn, mboundView6, mboundView7 and mboundView8 get source ids 1, 2, 3, 4 and 5.
        // mboundView9 has its visibility bound but gets no listener.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback20);
            this.mboundView6.setOnClickListener(mCallback22);
            this.mboundView7.setOnClickListener(mCallback23);
            this.mboundView8.setOnClickListener(mCallback24);
            this.playBtn.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView6.setVisibility(mboundView6CanDeleteViewVisibleGoneVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids map to presenter calls: 1 onReset, 2 onPlay, 3 onDeleteFile, 4 onSaveAll and
        // 5 onSaveWords. While the presenter is null the click is dropped without error, and an
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                DialogRecord.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onReset();
                }
                break;
            }
            case 2: {
                // presenter
                DialogRecord.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onPlay();
                }
                break;
            }
            case 3: {
                // presenter
                DialogRecord.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onDeleteFile();
                }
                break;
            }
            case 4: {
                // presenter
                DialogRecord.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSaveAll();
                }
                break;
            }
            case 5: {
                // presenter
                DialogRecord.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSaveWords();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component. DataBindingUtil.inflate adds the view to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static WidgetDialogRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetDialogRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WidgetDialogRecordBinding)DataBindingUtil.inflate(inflater, R.layout.widget_dialog_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetDialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no container layout params are applied, and then passes the view
     * through bind's tag check.
     */
    @NonNull
    public static WidgetDialogRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_dialog_record, null, false), bindingComponent);
    }
    @NonNull
    public static WidgetDialogRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag marks it as the root of widget_dialog_record. Any other view,
     * including the root of a different layout, raises RuntimeException before a binding is
     * created.
     */
    @NonNull
    public static WidgetDialogRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/widget_dialog_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetDialogRecordBinding(bindingComponent, view);
    }
}
