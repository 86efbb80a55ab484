/*
 * Binds the new-message screen's views to a set of bindable values and forwards their clicks to a
 * MessageNewActivity.Presenter. Each setter stores its value, sets that value's own bit in a dirty
 * mask and requests a rebind. executeBindings later copies and clears the mask and updates only
 * the views whose mask test matches, so several setter calls before one pass lead to a single
 * update. Text typed into textContent flows the other way, through an inverse listener into the
 * bound Message's content. Each clickable view gets a listener carrying a numeric source id, and
 * _internalCallbackOnClick turns that id into one presenter call, while the static inflate and
 * bind methods create instances from the layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lwkandroid.widget.ninegridview.NineGridView;
import com.melsaria.child.R;
import com.melsaria.child.binding.BindingCustom;
import com.melsaria.child.model.Message;
import com.melsaria.child.ui.message.MessageNewActivity;

/**
 * Implements OnClickListener.Listener so that each listener built in the constructor reports its
 * click back here together with its own id. The presenter is looked up only when a click arrives.
 */
public class ActivityMessageNewBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots in the bindings array for views that are found by id rather than by
     * binding tag. These five slots, 32 to 36, are the views the constructor captures without
     * resetting their tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the indices the constructor reads, e.g. title is read from
        // bindings[32] and ninegridview from bindings[36]. Changing one side without the other
        // would cast the wrong view or fail the cast.
        sViewsWithIds.put(R.id.title, 32);
        sViewsWithIds.put(R.id.layout_message, 33);
        sViewsWithIds.put(R.id.face, 34);
        sViewsWithIds.put(R.id.layout_note, 35);
        sViewsWithIds.put(R.id.ninegridview, 36);
    }

    // views
    @NonNull
    public final LinearLayout activityRecord;
    /**
     * Public view fields let the activity reach layout views directly. All view fields are final,
     * so each points to the same view for the life of the binding.
     */
    @NonNull
    public final TextView cancel;
    @NonNull
    public final LinearLayout face;
    @NonNull
    public final LinearLayout layoutMessage;
    @NonNull
    public final LinearLayout layoutNote;
    @NonNull
    public final LinearLayout layoutTeacher;
    /**
     * Private view fields are written only by executeBindings, which sets their text, visibility
     * or background from the bound values.
     */
    @NonNull
    private final TextView subjectNameText;
    @NonNull
    private final TextView studentsText;
    /**
     * faceOffView and faceOnView are always given opposite states in one pass. When faceSwitch is
     * true, faceOnView is VISIBLE and faceOffView is GONE; when it is false, the reverse.
     */
    @NonNull
    private final View faceOffView;
    @NonNull
    private final View faceOnView;
    @NonNull
    private final TextView noteTitleText;
    @NonNull
    private final TextView noteDestText;
    @NonNull
    private final TextView noteObjText;
    /**
     * urlLayout, recordLayout, videoLayout and photoLayout are each set to GONE while their source
     * is empty. That means a null or zero-length url, recordPath or videoPath, or a photoSize of
     * zero or below.
     */
    @NonNull
    private final LinearLayout urlLayout;
    @NonNull
    private final ImageView deleteUrlButton;
    @NonNull
    private final TextView urlText;
    @NonNull
    private final LinearLayout recordLayout;
    @NonNull
    private final ImageView deleteRecordButton;
    @NonNull
    private final LinearLayout videoLayout;
    @NonNull
    private final ImageView deleteVideoButton;
    @NonNull
    private final LinearLayout photoLayout;
    @NonNull
    public final NineGridView ninegridview;
    @NonNull
    public final LinearLayout noteDest;
    @NonNull
    public final LinearLayout noteObj;
    @NonNull
    public final LinearLayout noteTitle;
    @NonNull
    public final ImageView recordPlay;
    @NonNull
    public final ImageView selectAudio;
    @NonNull
    public final ImageView selectPhoto;
    @NonNull
    public final ImageView selectUrl;
    @NonNull
    public final ImageView selectVideo;
    @NonNull
    public final LinearLayout signin;
    @NonNull
    public final LinearLayout subject;
    @NonNull
    public final TextView submit;
    @NonNull
    public final EditText textContent;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout togglebutton;
    @NonNull
    public final ImageView videoPlay;
    // variables
    @Nullable
    private Message mMsg;
    /**
     * Backing values for the bindable variables. Each setter pairs one of them with its own dirty
     * bit, from 0x1 for mNoteTitle up to 0x1000 for mVideoPath, while 0x2000 is reserved for
     * invalidateAll.
     */
    @Nullable
    private String mVideoPath;
    @Nullable
    private String mRecordPath;
    @Nullable
    private String mStudents;
    /**
     * Primitive fields start as false or 0 until set. So on a first pass without setFaceSwitch,
     * faceOffView shows and faceOnView is hidden.
     */
    @Nullable
    private boolean mFaceSwitch;
    @Nullable
    private String mNoteObj;
    @Nullable
    private String mSubjectName;
    @Nullable
    private boolean mShowOption;
    @Nullable
    private String mUrl;
    /**
     * With the default of 0, photoLayout stays GONE; only a positive count shows it, so a negative
     * size behaves like zero.
     */
    @Nullable
    private int mPhotoSize;
    @Nullable
    private String mNoteTitle;
    @Nullable
    private String mNoteDest;
    /**
     * Not read by executeBindings. Each click reads this field at the moment of the click, so a
     * new presenter takes effect on the next click without reinstalling listeners, and while it is
     * null every click does nothing.
     */
    @Nullable
    private MessageNewActivity.Presenter mPresenter;
    // Inverse Binding Event Handlers
    private InverseBindingListener textContentInverseListener = new InverseBindingListener() {
        // Runs when the EditText's text changes, through the text watcher installed in
        // executeBindings. It copies the current text into the bound Message with setContent; with
        // no Message bound, the edit is stored nowhere. It sets no dirty bit and requests no
        // rebind, so writing back does not schedule a pass of its own.
        @Override
        public void onChange() {
            // Inverse of msg.content
            //         is msg.setContent((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textContent);
            // msg != null
            boolean msgJavaLangObjectNull = false;
            // msg
            com.melsaria.child.model.Message msg = mMsg;

            // mMsg is read once into a local, so the null test and the setContent call act on the
            // same object.
            msgJavaLangObjectNull = (msg) != (null);
            if (msgJavaLangObjectNull) {


                // callbackArg_0 holds the EditText's current text as a String, taken through
                // TextViewBindingAdapter.getTextString.
                msg.setContent(((String) (callbackArg_0)));
            }
        }
    };
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Click listeners are created once and reused across passes. The number in each field name
     * equals the id passed to its OnClickListener, and that id selects the presenter method in
     * _internalCallbackOnClick; for example, 16 calls toDeleteRecord.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // status bit map
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding over a root view that already carries this layout's tag. The initial
     * mDirtyFlags of -1 is replaced by invalidateAll at the end, so the first pass runs every
     * block guarded by the 0x2000 bit, which is all of them.
     */
    public ActivityMessageNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 given to the superclass means no local observable fields are tracked, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a 37-slot array, indices 0 to 36. Tagged views land
        // in their tag's slot, and sViewsWithIds places five more views by id at 32 to 36.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.activityRecord = ((LinearLayout) (bindings[0]));
        // Each view taken from a tag slot has its tag reset to null once captured. Views taken
        // through sViewsWithIds (face, layoutMessage, layoutNote, ninegridview, title) skip this
        // step.
        this.activityRecord.setTag(null);
        this.cancel = ((TextView) (bindings[1]));
        this.cancel.setTag(null);
        // Slots 33 to 35 come from sViewsWithIds; these views are exposed but never written by
        // executeBindings.
        this.face = ((LinearLayout) (bindings[34]));
        this.layoutMessage = ((LinearLayout) (bindings[33]));
        this.layoutNote = ((LinearLayout) (bindings[35]));
        this.layoutTeacher = ((LinearLayout) (bindings[8]));
        this.layoutTeacher.setTag(null);
        this.subjectNameText = ((TextView) (bindings[10]));
        this.subjectNameText.setTag(null);
        this.studentsText = ((TextView) (bindings[12]));
        this.studentsText.setTag(null);
        this.faceOffView = ((View) (bindings[14]));
        this.faceOffView.setTag(null);
        this.faceOnView = ((View) (bindings[15]));
        this.faceOnView.setTag(null);
        this.noteTitleText = ((TextView) (bindings[17]));
        this.noteTitleText.setTag(null);
        this.noteDestText = ((TextView) (bindings[19]));
        this.noteDestText.setTag(null);
        this.noteObjText = ((TextView) (bindings[21]));
        this.noteObjText.setTag(null);
        this.urlLayout = ((LinearLayout) (bindings[22]));
        this.urlLayout.setTag(null);
        this.deleteUrlButton = ((ImageView) (bindings[23]));
        this.deleteUrlButton.setTag(null);
        this.urlText = ((TextView) (bindings[24]));
        this.urlText.setTag(null);
        this.recordLayout = ((LinearLayout) (bindings[25]));
        this.recordLayout.setTag(null);
        this.deleteRecordButton = ((ImageView) (bindings[27]));
        this.deleteRecordButton.setTag(null);
        this.videoLayout = ((LinearLayout) (bindings[28]));
        this.videoLayout.setTag(null);
        this.deleteVideoButton = ((ImageView) (bindings[30]));
        this.deleteVideoButton.setTag(null);
        this.photoLayout = ((LinearLayout) (bindings[31]));
        this.photoLayout.setTag(null);
        this.ninegridview = ((NineGridView) (bindings[36]));
        this.noteDest = ((LinearLayout) (bindings[18]));
        this.noteDest.setTag(null);
        this.noteObj = ((LinearLayout) (bindings[20]));
        this.noteObj.setTag(null);
        this.noteTitle = ((LinearLayout) (bindings[16]));
        this.noteTitle.setTag(null);
        this.recordPlay = ((ImageView) (bindings[26]));
        this.recordPlay.setTag(null);
        this.selectAudio = ((ImageView) (bindings[4]));
        this.selectAudio.setTag(null);
        this.selectPhoto = ((ImageView) (bindings[5]));
        this.selectPhoto.setTag(null);
        this.selectUrl = ((ImageView) (bindings[7]));
        this.selectUrl.setTag(null);
        this.selectVideo = ((ImageView) (bindings[6]));
        this.selectVideo.setTag(null);
        this.signin = ((LinearLayout) (bindings[11]));
        this.signin.setTag(null);
        this.subject = ((LinearLayout) (bindings[9]));
        this.subject.setTag(null);
        this.submit = ((TextView) (bindings[2]));
        this.submit.setTag(null);
        this.textContent = ((EditText) (bindings[3]));
        this.textContent.setTag(null);
        this.title = ((TextView) (bindings[32]));
        this.togglebutton = ((RelativeLayout) (bindings[13]));
        this.togglebutton.setTag(null);
        this.videoPlay = ((ImageView) (bindings[29]));
        this.videoPlay.setTag(null);
        // Stores this binding on the root view so it can be reached from that view.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 12);
        // Ids 1 to 18 each appear once. A new clickable view needs a fresh id here, a matching
        // case in _internalCallbackOnClick and a setOnClickListener call in the 0x2000 block of
        // executeBindings.
        mCallback16 = new OnClickListener(this, 16);
        mCallback13 = new OnClickListener(this, 13);
        mCallback1 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 17);
        mCallback10 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 11);
        mCallback4 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 8);
        mCallback5 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 9);
        mCallback2 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 14);
        mCallback18 = new OnClickListener(this, 18);
        mCallback6 = new OnClickListener(this, 6);
        mCallback15 = new OnClickListener(this, 15);
        mCallback3 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 7);
        // Schedules the first pass; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than OR-ed. Every mask tested in executeBindings
            // includes 0x2000, so the next pass refreshes every view and reinstalls every listener
            // whatever bits were set before.
            mDirtyFlags = 0x2000L;
        }
        // requestRebind only schedules executeBindings; no view changes within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the invalidate bit, counts as pending; there are no child
            // bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter and returns false for an unknown id, leaving
        // all state untouched. The value is cast to the setter's type, so a wrong type throws
        // ClassCastException. For the boolean and int variables (97, 28 and 68), a null value also
        // throws NullPointerException when unboxed.
        boolean variableSet = true;
        // For example, setVariable(59, "Title") calls setNoteTitle("Title") and returns true,
        // while setVariable(1, x) matches no branch and returns false.
        if (59 == variableId) {
            setNoteTitle((String) variable);
        } else if (57 == variableId) {
            setNoteObj((String) variable);
        } else if (71 == variableId) {
            setPresenter((MessageNewActivity.Presenter) variable);
        } else if (97 == variableId) {
            setShowOption((Boolean) variable);
        } else if (68 == variableId) {
            setPhotoSize((Integer) variable);
        } else if (28 == variableId) {
            setFaceSwitch((Boolean) variable);
        } else if (123 == variableId) {
            setUrl((String) variable);
        } else if (108 == variableId) {
            setStudents((String) variable);
        } else if (82 == variableId) {
            setRecordPath((String) variable);
        } else if (56 == variableId) {
            setNoteDest((String) variable);
        } else if (50 == variableId) {
            setMsg((Message) variable);
        } else if (110 == variableId) {
            setSubjectName((String) variable);
        } else if (127 == variableId) {
            setVideoPath((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNoteTitle(@Nullable String NoteTitle) {
        // Every setter keeps the same order: store the value, OR in its bit under the lock, notify
        // the property id, then request a rebind. Storing before marking means a pass that picks
        // up the bit also reads the new value.
        this.mNoteTitle = NoteTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks about this value, using the same id that
        // setVariable uses for it.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public String getNoteTitle() {
        return mNoteTitle;
    }

    public void setNoteObj(@Nullable String NoteObj) {
        this.mNoteObj = NoteObj;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Nullable
    public String getNoteObj() {
        return mNoteObj;
    }

    public void setPresenter(@Nullable MessageNewActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x4 appears in no mask in executeBindings, so setting the presenter changes no
            // view; it matters only when a click reads mPresenter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Nullable
    public MessageNewActivity.Presenter getPresenter() {
        return mPresenter;
    }

    public void setShowOption(boolean ShowOption) {
        // Bit 0x8 drives layoutTeacher: true shows it, false sets it to GONE. For example,
        // setShowOption(false) sets 0x8, and the pass computes !false as true, which picks GONE.
        this.mShowOption = ShowOption;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    public boolean getShowOption() {
        return mShowOption;
    }

    public void setPhotoSize(int PhotoSize) {
        // Bit 0x10 drives photoLayout alone; for example, a size of 3 gives VISIBLE and a size of
        // 0 gives GONE.
        this.mPhotoSize = PhotoSize;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public int getPhotoSize() {
        return mPhotoSize;
    }

    public void setFaceSwitch(boolean FaceSwitch) {
        // Bit 0x20 updates faceOffView, faceOnView and togglebutton's background in one block.
        this.mFaceSwitch = FaceSwitch;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public boolean getFaceSwitch() {
        return mFaceSwitch;
    }

    public void setUrl(@Nullable String Url) {
        // Bit 0x40 updates urlLayout's visibility and urlText together, so the text is set even
        // when the layout ends up hidden.
        this.mUrl = Url;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    public void setStudents(@Nullable String Students) {
        // Bit 0x80 updates studentsText only.
        this.mStudents = Students;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Nullable
    public String getStudents() {
        return mStudents;
    }

    public void setRecordPath(@Nullable String RecordPath) {
        // Bit 0x100 drives recordLayout's visibility only; the path itself is not displayed.
        this.mRecordPath = RecordPath;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Nullable
    public String getRecordPath() {
        return mRecordPath;
    }

    public void setNoteDest(@Nullable String NoteDest) {
        // Bit 0x200 updates noteDestText only.
        this.mNoteDest = NoteDest;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public String getNoteDest() {
        return mNoteDest;
    }

    public void setMsg(@Nullable Message Msg) {
        // Bit 0x400 copies msg.getContent() into textContent on the next pass. Later changes
        // inside the same Message are not observed, so setMsg has to be called again to refresh
        // the field.
        this.mMsg = Msg;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public Message getMsg() {
        return mMsg;
    }

    public void setSubjectName(@Nullable String SubjectName) {
        // Bit 0x800 updates subjectNameText only.
        this.mSubjectName = SubjectName;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Nullable
    public String getSubjectName() {
        return mSubjectName;
    }

    public void setVideoPath(@Nullable String VideoPath) {
        // Bit 0x1000 updates videoLayout's visibility and passes the path with videoPlay to
        // BindingCustom.setTemplateVideo.
        this.mVideoPath = VideoPath;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Nullable
    public String getVideoPath() {
        return mVideoPath;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A setter running during this pass sets a
        // fresh bit that survives for the next pass instead of being wiped when this one ends.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // recordPath.length()
        int recordPathJavaLangStringLength = 0;
        // field com.melsaria.child.databinding.ActivityMessageNewBinding.mNoteTitle
        java.lang.String noteTitle = mNoteTitle;
        // field com.melsaria.child.databinding.ActivityMessageNewBinding.mNoteObj
        java.lang.String noteObj = mNoteObj;
        // msg.content
        java.lang.String msgContent = null;
        // field com.melsaria.child.databinding.ActivityMessageNewBinding.mPresenter
        com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;
        // videoPath.length() > 0 ? View.VISIBLE : View.GONE
        int videoPathJavaLangStringLengthGt0ViewVISIBLEViewGONE = 0;
        // field com.melsaria.child.databinding.ActivityMessageNewBinding.mShowOption
        boolean showOption = mShowOption;
        // field com.melsaria.child.databinding.ActivityMessageNewBinding.mPhotoSize
        int photoSize = mPhotoSize;
        // field com.melsaria.child.databinding.ActivityMessageNewBinding.mFaceSwitch
        boolean faceSwitch = mFaceSwitch;
        // field com.melsaria.child.databinding.ActivityMessageNewBinding.mUrl
        java.lang.String url = mUrl;
        // field com.melsaria.child.databinding.ActivityMessageNewBinding.mStudents
        java.lang.String students = mStudents;
        // field com.melsaria.child.databinding.ActivityMessageNewBinding.mRecordPath
        java.lang.String recordPath = mRecordPath;
        // videoPath.length()
        int videoPathJavaLangStringLength = 0;
        // url.length() > 0 ? View.VISIBLE : View.GONE
        int urlJavaLangStringLengthGt0ViewVISIBLEViewGONE = 0;
        // !faceSwitch ? View.VISIBLE : View.GONE
        int faceSwitchViewGONEViewVISIBLE = 0;
        // field com.melsaria.child.databinding.ActivityMessageNewBinding.mNoteDest
        java.lang.String noteDest = mNoteDest;
        // field com.melsaria.child.databinding.ActivityMessageNewBinding.mMsg
        com.melsaria.child.model.Message msg = mMsg;
        // field com.melsaria.child.databinding.ActivityMessageNewBinding.mSubjectName
        java.lang.String subjectName = mSubjectName;
        // field com.melsaria.child.databinding.ActivityMessageNewBinding.mVideoPath
        java.lang.String videoPath = mVideoPath;
        // photoSize > 0 ? View.VISIBLE : View.GONE
        int photoSizeGt0ViewVISIBLEViewGONE = 0;
        // recordPath.length() > 0 ? View.VISIBLE : View.GONE
        int recordPathJavaLangStringLengthGt0ViewVISIBLEViewGONE = 0;
        // url.length()
        int urlJavaLangStringLength = 0;
        // faceSwitch ? View.VISIBLE : View.GONE
        int faceSwitchViewVISIBLEViewGONE = 0;
        // !showOption ? View.GONE : View.VISIBLE
        int showOptionViewGONEViewVISIBLE = 0;

        // Each block below computes a value only when its own bit or the invalidate bit 0x2000 is
        // set; otherwise its local keeps its default, and the matching view update further down is
        // skipped by the same mask. The higher bits OR-ed into the local dirtyFlags record which
        // side of each test was taken and live only for this pass.
        if ((dirtyFlags & 0x2008L) != 0) {
            // read !showOption
            boolean showOptionInv = !showOption;
            if ((dirtyFlags & 0x2008L) != 0) {
                if (showOptionInv) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // read !showOption ? View.GONE : View.VISIBLE
            showOptionViewGONEViewVISIBLE = ((showOptionInv) ? (View.GONE) : (View.VISIBLE));
        }
        // For example, photoSize 2 gives 2 > 0, which is true, so VISIBLE; photoSize 0 gives GONE.
        if ((dirtyFlags & 0x2010L) != 0) {
            // read photoSize > 0
            boolean photoSizeGt0 = (photoSize) > (0);
            if ((dirtyFlags & 0x2010L) != 0) {
                if (photoSizeGt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // read photoSize > 0 ? View.VISIBLE : View.GONE
            photoSizeGt0ViewVISIBLEViewGONE = ((photoSizeGt0) ? (View.VISIBLE) : (View.GONE));
        }
        // faceSwitch true gives faceOnView VISIBLE and faceOffView GONE, so after this block
        // exactly one of the two is shown.
        if ((dirtyFlags & 0x2020L) != 0) {
            if ((dirtyFlags & 0x2020L) != 0) {
                if (faceSwitch) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x2020L) != 0) {
                if (!faceSwitch) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // read faceSwitch ? View.VISIBLE : View.GONE
            faceSwitchViewVISIBLEViewGONE = ((faceSwitch) ? (View.VISIBLE) : (View.GONE));
            // read !faceSwitch ? View.VISIBLE : View.GONE
            faceSwitchViewGONEViewVISIBLE = ((!faceSwitch) ? (View.VISIBLE) : (View.GONE));
        }
        // A null url is treated like an empty one, since the length stays 0. Both null and "" give
        // GONE, while "a" (length 1) gives VISIBLE.
        if ((dirtyFlags & 0x2040L) != 0) {
            // read url.length()
            if (url != null) {
                urlJavaLangStringLength = url.length();
            }
            // read url.length() > 0
            boolean urlJavaLangStringLengthGt0 = (urlJavaLangStringLength) > (0);
            if ((dirtyFlags & 0x2040L) != 0) {
                if (urlJavaLangStringLengthGt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read url.length() > 0 ? View.VISIBLE : View.GONE
            urlJavaLangStringLengthGt0ViewVISIBLEViewGONE = ((urlJavaLangStringLengthGt0) ? (View.VISIBLE) : (View.GONE));
        }
        // Same rule as for url: a null or empty recordPath hides recordLayout, and any nonempty
        // path shows it.
        if ((dirtyFlags & 0x2100L) != 0) {
            // read recordPath.length()
            if (recordPath != null) {
                recordPathJavaLangStringLength = recordPath.length();
            }
            // read recordPath.length() > 0
            boolean recordPathJavaLangStringLengthGt0 = (recordPathJavaLangStringLength) > (0);
            if ((dirtyFlags & 0x2100L) != 0) {
                if (recordPathJavaLangStringLengthGt0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // read recordPath.length() > 0 ? View.VISIBLE : View.GONE
            recordPathJavaLangStringLengthGt0ViewVISIBLEViewGONE = ((recordPathJavaLangStringLengthGt0) ? (View.VISIBLE) : (View.GONE));
        }
        // msgContent stays null when no Message is bound, so after setMsg(null) the next pass
        // hands null text to textContent.
        if ((dirtyFlags & 0x2400L) != 0) {
            if (msg != null) {
                // read msg.content
                msgContent = msg.getContent();
            }
        }
        // The mask 0x3000 is the video bit 0x1000 plus the invalidate bit 0x2000; a null or empty
        // videoPath hides videoLayout.
        if ((dirtyFlags & 0x3000L) != 0) {
            // read videoPath.length()
            if (videoPath != null) {
                videoPathJavaLangStringLength = videoPath.length();
            }
            // read videoPath.length() > 0
            boolean videoPathJavaLangStringLengthGt0 = (videoPathJavaLangStringLength) > (0);
            if ((dirtyFlags & 0x3000L) != 0) {
                if (videoPathJavaLangStringLengthGt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read videoPath.length() > 0 ? View.VISIBLE : View.GONE
            videoPathJavaLangStringLengthGt0ViewVISIBLEViewGONE = ((videoPathJavaLangStringLengthGt0) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only on a full pass (0x2000), because the listeners and the text watcher are fixed
        // objects that need installing once. No individual setter reinstalls them.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.cancel.setOnClickListener(mCallback1);
            this.deleteUrlButton.setOnClickListener(mCallback13);
            this.urlText.setOnClickListener(mCallback14);
            this.deleteRecordButton.setOnClickListener(mCallback16);
            this.deleteVideoButton.setOnClickListener(mCallback18);
            this.noteDest.setOnClickListener(mCallback11);
            this.noteObj.setOnClickListener(mCallback12);
            this.noteTitle.setOnClickListener(mCallback10);
            this.recordPlay.setOnClickListener(mCallback15);
            this.selectAudio.setOnClickListener(mCallback3);
            this.selectPhoto.setOnClickListener(mCallback4);
            this.selectUrl.setOnClickListener(mCallback6);
            this.selectVideo.setOnClickListener(mCallback5);
            this.signin.setOnClickListener(mCallback8);
            this.subject.setOnClickListener(mCallback7);
            this.submit.setOnClickListener(mCallback2);
            // The watcher has no before, on or after callbacks of its own. Only
            // textContentInverseListener is wired in, which carries typed text back into the
            // Message.
            TextViewBindingAdapter.setTextWatcher(this.textContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textContentInverseListener);
            this.togglebutton.setOnClickListener(mCallback9);
            this.videoPlay.setOnClickListener(mCallback17);
        }
        // View writes come after all values are computed, each guarded by the same mask as the
        // value it uses.
        if ((dirtyFlags & 0x2008L) != 0) {
            this.layoutTeacher.setVisibility(showOptionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            TextViewBindingAdapter.setText(this.subjectNameText, subjectName);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            TextViewBindingAdapter.setText(this.studentsText, students);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.faceOffView.setVisibility(faceSwitchViewGONEViewVISIBLE);
            this.faceOnView.setVisibility(faceSwitchViewVISIBLEViewGONE);
            // The toggle background comes from the same faceSwitch value as the two face views, so
            // all three change in the same pass.
            BindingCustom.setToogleBackground(this.togglebutton, faceSwitch);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            TextViewBindingAdapter.setText(this.noteTitleText, noteTitle);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            TextViewBindingAdapter.setText(this.noteDestText, noteDest);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            TextViewBindingAdapter.setText(this.noteObjText, noteObj);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.urlLayout.setVisibility(urlJavaLangStringLengthGt0ViewVISIBLEViewGONE);
            // urlText is filled even when urlLayout is GONE; for example, a null url gives GONE
            // and null text.
            TextViewBindingAdapter.setText(this.urlText, url);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.recordLayout.setVisibility(recordPathJavaLangStringLengthGt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.videoLayout.setVisibility(videoPathJavaLangStringLengthGt0ViewVISIBLEViewGONE);
            // videoPlay receives the path even when it is null or empty, in the same pass that
            // hides videoLayout.
            BindingCustom.setTemplateVideo(this.videoPlay, videoPath);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.photoLayout.setVisibility(photoSizeGt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // Changing the EditText's text here can fire the installed watcher, so the inverse
            // listener may write the displayed text back into msg.
            TextViewBindingAdapter.setText(this.textContent, msgContent);
        }
    }

    // click callback dispatch
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the id fixed in the constructor: 1 cancel, 2 submit, 3 selectAudio, 4
        // selectPhoto, 5 selectVideo, 6 selectUrl, 7 subject, 8 signin, 9 togglebutton, 10
        // noteTitle, 11 noteDest, 12 noteObj, 13 deleteUrlButton, 14 urlText, 15 recordPlay, 16
        // deleteRecordButton, 17 videoPlay, 18 deleteVideoButton. An id outside 1 to 18 matches no
        // case and does nothing, and the clicked view argument is not used.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;

                // Each case reads mPresenter at click time and drops the click if it is null; for
                // example, a tap on cancel before setPresenter has run calls nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toCancel();
                }
                break;
            }
            case 2: {
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // A tap on submit reaches the presenter's toSubmit; reading msg content is
                    // left to the presenter.
                    presenter.toSubmit();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toAudio();
                }
                break;
            }
            case 4: {
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toPhoto();
                }
                break;
            }
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toVideo();
                }
                break;
            }
            case 6: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // selectUrl calls toEditUrl, while a tap on urlText (id 14) calls toShowUrl
                    // and deleteUrlButton (id 13) calls toDeleteUrl.
                    presenter.toEditUrl();
                }
                break;
            }
            case 7: {
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toSubject();
                }
                break;
            }
            case 8: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // signin's listener (id 8) calls toSendTo.
                    presenter.toSendTo();
                }
                break;
            }
            case 9: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The click does not change mFaceSwitch; the face views and toggle background
                    // update only when setFaceSwitch is later called.
                    presenter.toSwitchFace();
                }
                break;
            }
            case 10: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toNoteTitle();
                }
                break;
            }
            case 11: {
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toNoteDest();
                }
                break;
            }
            case 12: {
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toNoteObj();
                }
                break;
            }
            case 13: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toDeleteUrl();
                }
                break;
            }
            case 14: {
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toShowUrl();
                }
                break;
            }
            case 15: {
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // recordPlay (id 15) calls toPlay, while videoPlay (id 17) calls the separate
                    // toPlayVideo.
                    presenter.toPlay();
                }
                break;
            }
            case 16: {
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toDeleteRecord();
                }
                break;
            }
            case 17: {
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toPlayVideo();
                }
                break;
            }
            case 18: {
                // presenter
                com.melsaria.child.ui.message.MessageNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toDeleteVideo();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityMessageNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates activity_message_new under root, attaching it when
        // attachToRoot is true, and returns the binding for it.
        return android.databinding.DataBindingUtil.<ActivityMessageNewBinding>inflate(inflater, com.melsaria.child.R.layout.activity_message_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below still applies.
        return bind(inflater.inflate(com.melsaria.child.R.layout.activity_message_new, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessageNewBinding bind(@NonNull android.view.View view) {
        // Binds an existing view with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals "layout/activity_message_new_0". Any other tag,
        // including null, throws a RuntimeException naming the tag found, before the constructor's
        // slot casts can run on the wrong layout.
        if (!"layout/activity_message_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding over the given view and schedules its first full pass.
        return new ActivityMessageNewBinding(bindingComponent, view);
    }
}
