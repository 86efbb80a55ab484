/*
 * Binds the note profile screen's views to a profile object, a presenter and five loose values:
 * editing, commentState, and the phone, sex, name and sign-word strings. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits and refreshes only the view groups whose mask matches. Text
 * watchers on seven EditTexts copy typed text back into the bound profile through its setters. Ten
 * click listeners each carry a numeric id that _internalCallbackOnClick turns into one presenter
 * call, and the static inflate and bind factories are the ways to get an instance.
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
import com.melsaria.child.model.SchoolModuleProfile;

/**
 * Implementing Listener lets every OnClickListener built in the constructor call back into this
 * object with its own id instead of needing a separate listener class per view.
 */
public class ActivityNoteProfileBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at fixed slots 38 to 42 of
        // the bindings array, and the constructor reads them back by those same indices; for
        // example R.id.tvTitle goes to slot 42, which becomes tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_main_content, 38);
        sViewsWithIds.put(R.id.flow, 39);
        sViewsWithIds.put(R.id.extra, 40);
        sViewsWithIds.put(R.id.action_bar, 41);
        sViewsWithIds.put(R.id.tvTitle, 42);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout actionBar;
    /**
     * Public view fields are cast from the bindings array in the constructor and never reassigned
     * afterwards.
     */
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final android.widget.LinearLayout edit;
    @NonNull
    public final android.widget.LinearLayout extra;
    @NonNull
    public final com.melsaria.child.ui.common.view.FlowLayout flow;
    @NonNull
    public final android.widget.ImageView image;
    /**
     * The number in each mboundView name is that view's slot in the bindings array; for example
     * mboundView15 is bindings[15], the EditText that shows and edits profile.tel.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.EditText mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.EditText mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.EditText mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView30;
    @NonNull
    private final android.widget.EditText mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.ImageView mboundView33;
    @NonNull
    private final android.widget.ImageView mboundView36;
    @NonNull
    private final android.widget.ImageView mboundView37;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    @NonNull
    public final com.melsaria.child.ui.common.view.ObservableScrollView svMainContent;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.melsaria.child.ui.note.NoteProfileActivity.Presenter mPresenter;
    /**
     * Edit-mode switch: true shows the edit rows, hides mboundView2, mboundView6 and mboundView36,
     * makes mboundView12 and mboundView24 clickable, and enables mboundView30 and mboundView31.
     */
    @Nullable
    private boolean mEditing;
    /**
     * Phone text for the header view mboundView5; this is kept apart from profile.tel, which fills
     * mboundView15.
     */
    @Nullable
    private String mProfileTel;
    /**
     * Source of most field texts, and also the object that the text-change listeners write into;
     * it stays null until setProfile is called.
     */
    @Nullable
    private SchoolModuleProfile mProfile;
    @Nullable
    private String mProfileSex;
    /**
     * When true, the edit button is set to GONE; when false it is VISIBLE.
     */
    @Nullable
    private boolean mCommentState;
    @Nullable
    private String mProfileName;
    @Nullable
    private String mProfileSignWord;
    // listeners
    private android.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called on each text change of mboundView15; it reads the current text and stores it as
        // the profile's phone.
        @Override
        public void onChange() {
            // writes the edited text back through profile.setTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.setTel((java.lang.String) callbackArg_0)
            java.lang.String profileTel = null;
            // profile
            com.melsaria.child.model.SchoolModuleProfile profile = mProfile;
            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            // profile.setTel((java.lang.String) callbackArg_0)
            profileTel = callbackArg_0;

            // With no profile bound, the typed text is dropped rather than kept anywhere.
            if (profileJavaLangObjectNull) {
                profile.setTel(profileTel);
            }
        }
    };
    /**
     * Copies mboundView17's text into profile.signWord only; mProfileSignWord, which feeds
     * mboundView7, is not touched, so the two can drift apart until setProfileSignWord is called.
     */
    private android.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back through profile.setSignWord((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.setSignWord((java.lang.String) callbackArg_0)
            java.lang.String profileSetSignWordCallbackArg0 = null;
            // profile
            com.melsaria.child.model.SchoolModuleProfile profile = mProfile;

            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.setSignWord((java.lang.String) callbackArg_0)
                profileSetSignWordCallbackArg0 = callbackArg_0;

                // Reached only when a profile is bound.
                profile.setSignWord(profileSetSignWordCallbackArg0);
            }
        }
    };
    /**
     * Copies mboundView21's text into profile.educationSchool; if no profile is bound, nothing is
     * stored.
     */
    private android.databinding.InverseBindingListener mboundView21androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back through profile.setEducationSchool((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // profile
            com.melsaria.child.model.SchoolModuleProfile profile = mProfile;
            // profile.setEducationSchool((java.lang.String) callbackArg_0)
            java.lang.String profileSetEducationSchoolCallbackArg0 = null;
            // profile != null
            boolean profileJavaLangObjectNull = false;

            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.setEducationSchool((java.lang.String) callbackArg_0)
                profileSetEducationSchoolCallbackArg0 = callbackArg_0;

                profile.setEducationSchool(profileSetEducationSchoolCallbackArg0);
            }
        }
    };
    /**
     * Copies mboundView29's text into profile.levelName; if no profile is bound, nothing is
     * stored.
     */
    private android.databinding.InverseBindingListener mboundView29androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back through profile.setLevelName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView29);
            // localize variables for thread safety
            // profile
            com.melsaria.child.model.SchoolModuleProfile profile = mProfile;
            // profile.setLevelName((java.lang.String) callbackArg_0)
            java.lang.String profileSetLevelNameCallbackArg0 = null;
            // profile != null
            boolean profileJavaLangObjectNull = false;

            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.setLevelName((java.lang.String) callbackArg_0)
                profileSetLevelNameCallbackArg0 = callbackArg_0;

                profile.setLevelName(profileSetLevelNameCallbackArg0);
            }
        }
    };
    /**
     * Copies mboundView30's text into profile.studyExp; that field can only be typed into while
     * editing is true, because executeBindings enables it only then.
     */
    private android.databinding.InverseBindingListener mboundView30androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back through profile.setStudyExp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView30);
            // localize variables for thread safety
            // profile
            com.melsaria.child.model.SchoolModuleProfile profile = mProfile;
            // profile.setStudyExp((java.lang.String) callbackArg_0)
            java.lang.String profileSetStudyExpCallbackArg0 = null;
            // profile != null
            boolean profileJavaLangObjectNull = false;

            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.setStudyExp((java.lang.String) callbackArg_0)
                profileSetStudyExpCallbackArg0 = callbackArg_0;

                profile.setStudyExp(profileSetStudyExpCallbackArg0);
            }
        }
    };
    /**
     * Copies mboundView31's text into profile.educationExp; like mboundView30, it is enabled only
     * in editing mode.
     */
    private android.databinding.InverseBindingListener mboundView31androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back through profile.setEducationExp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView31);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            com.melsaria.child.model.SchoolModuleProfile profile = mProfile;
            // profile.setEducationExp((java.lang.String) callbackArg_0)
            java.lang.String profileSetEducationExpCallbackArg0 = null;

            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.setEducationExp((java.lang.String) callbackArg_0)
                profileSetEducationExpCallbackArg0 = callbackArg_0;

                profile.setEducationExp(profileSetEducationExpCallbackArg0);
            }
        }
    };
    /**
     * Copies mboundView9's text into profile.realName; if no profile is bound, nothing is stored.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back through profile.setRealName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // profile
            com.melsaria.child.model.SchoolModuleProfile profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.setRealName((java.lang.String) callbackArg_0)
            java.lang.String profileSetRealNameCallbackArg0 = null;

            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.setRealName((java.lang.String) callbackArg_0)
                profileSetRealNameCallbackArg0 = callbackArg_0;

                profile.setRealName(profileSetRealNameCallbackArg0);
            }
        }
    };

    public ActivityNoteProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree under root and fills 43 slots: slots 0 to 37 come from
        // the tags in the layout and slots 38 to 42 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.actionBar = (android.widget.RelativeLayout) bindings[41];
        this.back = (android.widget.LinearLayout) bindings[34];
        // Clears the tag mapBindings used to find this view, leaving the view's tag free for other
        // uses.
        this.back.setTag(null);
        this.edit = (android.widget.LinearLayout) bindings[35];
        this.edit.setTag(null);
        this.extra = (android.widget.LinearLayout) bindings[40];
        this.flow = (com.melsaria.child.ui.common.view.FlowLayout) bindings[39];
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.EditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.EditText) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.EditText) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.EditText) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.ImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView36 = (android.widget.ImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.ImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.svMainContent = (com.melsaria.child.ui.common.view.ObservableScrollView) bindings[38];
        this.tvTitle = (android.widget.TextView) bindings[42];
        // Stores this binding on the root view so that later lookups on that root return this same
        // binding instance.
        setRootTag(root);
        // listeners
        mCallback257 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // The second argument is the id handed to _internalCallbackOnClick; for example
        // mCallback261 carries 9, is attached to back, and ends in presenter.onBack(). The numbers
        // in the field names do not match these ids.
        mCallback261 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback258 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback262 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback255 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback256 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback260 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback253 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback254 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback259 = new android.databinding.generated.callback.OnClickListener(this, 7);
        // Must come last, after every view and listener field has been assigned, because it
        // schedules the first executeBindings, which uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's initial value of -1 with only the 0x100 bit; every mask
                // tested in executeBindings includes 0x100, so the next pass attaches all
                // listeners and refreshes every view group.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it here, so several setter calls made in a
        // row end up in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll bit has not yet been consumed by
            // executeBindings.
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
            setPresenter((com.melsaria.child.ui.note.NoteProfileActivity.Presenter) variable);
        }
        else if (26 == variableId) {
            setEditing((Boolean) variable);
        }
        else if (77 == variableId) {
            setProfileTel((String) variable);
        }
        else if (73 == variableId) {
            setProfile((com.melsaria.child.model.SchoolModuleProfile) variable);
        }
        else if (75 == variableId) {
            setProfileSex((String) variable);
        }
        else if (19 == variableId) {
            setCommentState((Boolean) variable);
        }
        else if (74 == variableId) {
            setProfileName((String) variable);
        }
        else if (76 == variableId) {
            setProfileSignWord((String) variable);
        }
        else {
            // Unknown ids leave the state unchanged and return false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in none of the masks in executeBindings, so the rebind changes no view. The
     * click handlers read mPresenter at click time, so a new presenter still takes effect on the
     * next click.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.note.NoteProfileActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        // The same lock guards the read-and-clear in executeBindings, so a bit set during a pass
        // is kept for the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.note.NoteProfileActivity.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x2 is picked up by the 0x102 masks and drives every visibility, clickable and enabled
     * change tied to edit mode.
     */
    public void setEditing(boolean Editing) {
        this.mEditing = Editing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public boolean getEditing() {
        return mEditing;
    }
    /**
     * Bit 0x4 refreshes only mboundView5.
     */
    public void setProfileTel(@Nullable String ProfileTel) {
        this.mProfileTel = ProfileTel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Nullable
    public String getProfileTel() {
        return mProfileTel;
    }
    /**
     * Bit 0x8 re-reads all fourteen profile getters and rewrites the image and the thirteen field
     * views. Changing fields inside the same profile object does not mark anything dirty, so call
     * this setter again to show those changes.
     */
    public void setProfile(@Nullable SchoolModuleProfile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Nullable
    public SchoolModuleProfile getProfile() {
        return mProfile;
    }
    /**
     * Bit 0x10 refreshes only the icon in mboundView4.
     */
    public void setProfileSex(@Nullable String ProfileSex) {
        this.mProfileSex = ProfileSex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Nullable
    public String getProfileSex() {
        return mProfileSex;
    }
    /**
     * Bit 0x20 refreshes only the edit button's visibility.
     */
    public void setCommentState(boolean CommentState) {
        this.mCommentState = CommentState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public boolean getCommentState() {
        return mCommentState;
    }
    /**
     * Bit 0x40 refreshes only mboundView3.
     */
    public void setProfileName(@Nullable String ProfileName) {
        this.mProfileName = ProfileName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public String getProfileName() {
        return mProfileName;
    }
    /**
     * Bit 0x80 refreshes only mboundView7.
     */
    public void setProfileSignWord(@Nullable String ProfileSignWord) {
        this.mProfileSignWord = ProfileSignWord;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public String getProfileSignWord() {
        return mProfileSignWord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registered no observed fields, so no callback can
        // make this binding dirty; only the setters and invalidateAll can.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock; any setter that runs after
        // this point schedules its own next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // editing ? View.VISIBLE : View.GONE
        int editingViewVISIBLEViewGONE = 0;
        // presenter
        com.melsaria.child.ui.note.NoteProfileActivity.Presenter presenter = mPresenter;
        // profile.levelName
        java.lang.String profileLevelName = null;
        // profile.tel
        java.lang.String profileTel = null;
        // profile.signWord
        java.lang.String profileSignWord = null;
        // editing
        boolean editing = mEditing;
        // profileTel
        java.lang.String profileTel1 = mProfileTel;
        // profile.educationSchool
        java.lang.String profileEducationSchool = null;
        // profile.studyExp
        java.lang.String profileStudyExp = null;
        // profile.workingTime
        java.lang.String profileWorkingTime = null;
        // !commentState ? View.VISIBLE : View.GONE
        int commentStateViewVISIBLEViewGONE = 0;
        // profile.educationLevel
        java.lang.String profileEducationLevel = null;
        // profile.sex
        java.lang.String profileSex = null;
        // profile
        SchoolModuleProfile profile = mProfile;
        // profileSex
        java.lang.String profileSex1 = mProfileSex;
        // profile.realName
        java.lang.String profileRealName = null;
        // !editing ? View.VISIBLE : View.GONE
        int editingViewGONEViewVISIBLE = 0;
        // commentState
        boolean commentState = mCommentState;
        // profile.birthday
        java.lang.String profileBirthday = null;
        // profileName
        java.lang.String profileName = mProfileName;
        // profileSignWord
        java.lang.String profileSignWord1 = mProfileSignWord;
        // profile.headImage
        java.lang.String profileHeadImage = null;
        // profile.teacherAge
        java.lang.Integer profileTeacherAge = null;
        // profile.educationExp
        java.lang.String profileEducationExp = null;
        // profile.party
        java.lang.Integer profileParty = null;

        // Runs on a full rebind or when editing changes. For example, editing = true gives VISIBLE
        // for the edit rows and GONE for mboundView2, mboundView6 and mboundView36, and editing =
        // false gives the reverse.
        if ((dirtyFlags & 0x102L) != 0) {
                // !editing
                boolean editingResult = (!editing);
                // editing
                boolean editingResult1 = (editing);
            if ((dirtyFlags & 0x102L) != 0) {
                if (editingResult) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x102L) != 0) {
                if (editingResult1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // !editing ? View.VISIBLE : View.GONE
                editingViewGONEViewVISIBLE = ((editingResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // editing ? View.VISIBLE : View.GONE
                editingViewVISIBLEViewGONE = ((editingResult1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null profile every profile-derived local stays null, and those nulls are what get
        // passed to the view setters further down.
        if ((dirtyFlags & 0x108L) != 0) {
            if (profile != null) {
                    profileLevelName = profile.getLevelName();
                    profileTel = profile.getTel();
                    profileSignWord = profile.getSignWord();
                    profileEducationSchool = profile.getEducationSchool();
                    profileStudyExp = profile.getStudyExp();
                    profileWorkingTime = profile.getWorkingTime();
                    profileEducationLevel = profile.getEducationLevel();
                    profileSex = profile.getSex();
                    profileRealName = profile.getRealName();
                    profileBirthday = profile.getBirthday();
                    profileHeadImage = profile.getHeadImage();
                    profileTeacherAge = profile.getTeacherAge();
                    profileEducationExp = profile.getEducationExp();
                    profileParty = profile.getParty();
            }
        }
        // For example, commentState = true gives GONE for the edit button, and false gives
        // VISIBLE.
        if ((dirtyFlags & 0x120L) != 0) {
                // !commentState
                boolean commentStateResult = (!commentState);
            if ((dirtyFlags & 0x120L) != 0) {
                if (commentStateResult) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // !commentState ? View.VISIBLE : View.GONE
                commentStateViewVISIBLEViewGONE = ((commentStateResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only invalidateAll sets 0x100, so the listeners and text watchers are attached once, on
        // the first pass, and are not attached again by later setter-driven passes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.back.setOnClickListener(mCallback261);
            this.edit.setOnClickListener(mCallback262);
            this.image.setOnClickListener(mCallback253);
            this.mboundView10.setOnClickListener(mCallback254);
            // Only the after-change inverse listener is supplied; the before, during and after
            // callbacks are null, so each text change just writes the text back into the profile.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            this.mboundView18.setOnClickListener(mCallback256);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            this.mboundView22.setOnClickListener(mCallback257);
            this.mboundView26.setOnClickListener(mCallback259);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView29, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView29androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView30, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView30androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView31, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView31androidTextAttrChanged);
            this.mboundView33.setOnClickListener(mCallback260);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Driven by commentState alone; editing has no effect on this button.
        if ((dirtyFlags & 0x120L) != 0) {
            this.edit.setVisibility(commentStateViewVISIBLEViewGONE);
        }
        // The head image string goes to BindingCustom.setTeacherBanner, and the Integer party and
        // teacher-age values go to BindingCustom.setPartyName and BindingCustom.setTeacherAge;
        // every other field is passed through as plain text.
        if ((dirtyFlags & 0x108L) != 0) {
                com.melsaria.child.binding.BindingCustom.setTeacherBanner(this.image, profileHeadImage);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, profileSex);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, profileBirthday);
                // Writing text into an EditText can trigger its watcher, which copies the same
                // value back into profile.tel.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, profileTel);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, profileSignWord);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, profileEducationLevel);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, profileEducationSchool);
                com.melsaria.child.binding.BindingCustom.setPartyName(this.mboundView23, profileParty);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, profileWorkingTime);
                com.melsaria.child.binding.BindingCustom.setTeacherAge(this.mboundView27, profileTeacherAge);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, profileLevelName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, profileStudyExp);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, profileEducationExp);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, profileRealName);
        }
        // Uses the editing value captured at the start of this pass, so rows shown or hidden here
        // match one single state even if a setter runs during the pass.
        if ((dirtyFlags & 0x102L) != 0) {
            this.mboundView10.setVisibility(editingViewVISIBLEViewGONE);
            // The birthday row always keeps its listener, but the third argument makes it
            // clickable only while editing; mboundView24 at 708 works the same way for the
            // working-time row.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView12, mCallback255, editing);
            this.mboundView14.setVisibility(editingViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(editingViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(editingViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(editingViewGONEViewVISIBLE);
            this.mboundView20.setVisibility(editingViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(editingViewVISIBLEViewGONE);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView24, mCallback258, editing);
            this.mboundView26.setVisibility(editingViewVISIBLEViewGONE);
            this.mboundView28.setVisibility(editingViewVISIBLEViewGONE);
            // Only these two EditTexts are disabled outside edit mode; the other editable fields
            // rely on their rows being hidden instead.
            this.mboundView30.setEnabled(editing);
            this.mboundView31.setEnabled(editing);
            this.mboundView32.setVisibility(editingViewVISIBLEViewGONE);
            this.mboundView36.setVisibility(editingViewGONEViewVISIBLE);
            this.mboundView37.setVisibility(editingViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(editingViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(editingViewVISIBLEViewGONE);
        }
        // Fires only when profileName or the full-rebind bit is set, never when setProfile alone
        // changes.
        if ((dirtyFlags & 0x140L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, profileName);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Uses the separate mProfileSex value, not profile.sex; profile.sex is shown as text
            // in mboundView11.
            com.melsaria.child.binding.BindingCustom.setTeacherSexIcon(this.mboundView4, profileSex1);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // Shows mProfileTel in the header, which is independent of the editable phone field
            // mboundView15.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, profileTel1);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Shows mProfileSignWord, which the sign-word watcher does not update.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, profileSignWord1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each listener id to one presenter call: 1 image onPhoto, 2 mboundView10 onSex, 3
        // mboundView12 onBirthday, 4 mboundView18 onEduLevel, 5 mboundView22 onPartySelect, 6
        // mboundView24 onWrokingTime, 7 mboundView26 onTeachingAge, 8 mboundView33 onAdd, 9 back
        // onBack, 10 edit onEdit. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.note.NoteProfileActivity.Presenter presenter = mPresenter;

                // The presenter is read once into a local, so a setPresenter(null) made between
                // the null check and the call cannot cause a NullPointerException.
                presenterJavaLangObjectNull = (presenter) != (null);
                // If no presenter is bound, the tap is ignored.
                if (presenterJavaLangObjectNull) {
                    presenter.onPhoto();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.note.NoteProfileActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSex();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.note.NoteProfileActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBirthday();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.note.NoteProfileActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onEduLevel();
                }
                break;
            }
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.note.NoteProfileActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onPartySelect();
                }
                break;
            }
            case 6: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.note.NoteProfileActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Reached from mboundView24, which is clickable only while editing.
                    presenter.onWrokingTime();
                }
                break;
            }
            case 7: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.note.NoteProfileActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onTeachingAge();
                }
                break;
            }
            case 8: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.note.NoteProfileActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onAdd();
                }
                break;
            }
            case 9: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.note.NoteProfileActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBack();
                }
                break;
            }
            case 10: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melsaria.child.ui.note.NoteProfileActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Reached from the edit button, which is GONE whenever commentState is true,
                    // so this call can only happen while commentState is false.
                    presenter.onEdit();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityNoteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component for any custom binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout.
        return (ActivityNoteProfileBinding) DataBindingUtil.inflate(inflater, R.layout.activity_note_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoteProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout parameters are not resolved against
        // any container before bind runs.
        return bind(inflater.inflate(R.layout.activity_note_profile, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNoteProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoteProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of this exact layout, carrying the tag that layout assigns to
        // its root; any other view fails fast with a RuntimeException that shows the actual tag.
        if (!"layout/activity_note_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which maps the views again and schedules a full rebind.
        return new ActivityNoteProfileBinding(bindingComponent, view);
    }
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback257;
    /**
     * Each listener is final and non-null once the constructor has finished; executeBindings
     * attaches it to exactly one view on the first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    @Nullable
    private final android.view.View.OnClickListener mCallback258;
    @Nullable
    private final android.view.View.OnClickListener mCallback262;
    @Nullable
    private final android.view.View.OnClickListener mCallback255;
    @Nullable
    private final android.view.View.OnClickListener mCallback256;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    /**
     * The flag map below records which bit belongs to which variable and mask, so use it when
     * adding a variable or a mask test.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback259;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): editing
        flag 2 (0x4L): profileTel
        flag 3 (0x8L): profile
        flag 4 (0x10L): profileSex
        flag 5 (0x20L): commentState
        flag 6 (0x40L): profileName
        flag 7 (0x80L): profileSignWord
        flag 8 (0x100L): null
        flag 9 (0x200L): editing ? View.VISIBLE : View.GONE
        flag 10 (0x400L): editing ? View.VISIBLE : View.GONE
        flag 11 (0x800L): !commentState ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): !commentState ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): !editing ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): !editing ? View.VISIBLE : View.GONE
    flag mapping end*/
}
