/*
 * Binds the activity_template_profile layout to a template profile screen. It keeps typed
 * references to the layout's views and stores eight bound variables, then turns their values into
 * text, visibility and enabled state. Each setter stores its value, ORs one bit into mDirtyFlags
 * and requests a rebind; executeBindings later takes those bits and updates only the views whose
 * inputs changed. Clicks on eleven views go through numbered OnClickListener wrappers into
 * _internalCallbackOnClick, which calls the current presenter. Edits in five EditText views flow
 * back into the profile model through inverse binding listeners.
 */
package com.melsaria.child.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melsaria.child.R;

/**
 * Implements the click listener interface so that each numbered wrapper built in the constructor
 * can call back into _internalCallbackOnClick with its own id.
 */
public class ActivityTemplateProfileBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding slots for views that have an id but no binding expression.
     * mapBindings locates these three by id rather than by tag, which is why the constructor never
     * clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shareBtn, 27);
        sViewsWithIds.put(R.id.saveBtn, 28);
        sViewsWithIds.put(R.id.tablayout, 29);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout activitySubjectDetail;
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final android.widget.LinearLayout layoutSave;
    @NonNull
    public final android.widget.LinearLayout layoutShare;
    /**
     * The views from genderLayout through photoLabel are private, so only executeBindings and the
     * listeners in this class can change them. Callers cannot reach them through the binding.
     */
    @NonNull
    private final android.widget.LinearLayout genderLayout;
    @NonNull
    private final android.widget.TextView sexText;
    @NonNull
    private final android.widget.LinearLayout birthdayLayout;
    @NonNull
    private final android.widget.TextView birthdayText;
    @NonNull
    private final android.widget.LinearLayout ageLayout;
    @NonNull
    private final android.widget.TextView ageText;
    @NonNull
    private final android.widget.LinearLayout zodiacLayout;
    @NonNull
    private final android.widget.TextView zodiacText;
    @NonNull
    private final android.widget.EditText heightEdit;
    @NonNull
    private final android.widget.EditText weightEdit;
    @NonNull
    private final android.widget.EditText foodEdit;
    @NonNull
    private final android.widget.EditText gameEdit;
    @NonNull
    private final android.widget.ImageView recordPlayButton;
    @NonNull
    private final android.widget.ImageView recordAddButton;
    @NonNull
    private final android.widget.LinearLayout netFailLayout;
    @NonNull
    private final android.widget.LinearLayout refreshLayout;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.ImageView photoImage;
    @NonNull
    private final android.widget.ImageView photoPlaceholder;
    @NonNull
    private final android.widget.TextView photoLabel;
    /**
     * saveBtn, shareBtn and tablayout are public, but no expression in executeBindings touches
     * them. Any setup they need has to come from the caller.
     */
    @NonNull
    public final android.widget.TextView saveBtn;
    @NonNull
    public final android.widget.TextView shareBtn;
    @NonNull
    public final android.support.design.widget.TabLayout tablayout;
    @NonNull
    public final android.widget.EditText text;
    @NonNull
    public final android.widget.TextView textHeader;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.melsaria.child.ui.template.TemplateProfileActivity.Presenter mPresenter;
    /**
     * Each variable owns one bit in mDirtyFlags: presenter 0x1, textDesc 0x2, canShare 0x4,
     * isParent 0x8, title 0x10, profile 0x20, netFail 0x40 and readOnly 0x80. The bit 0x100 stands
     * for invalidateAll and is part of every mask that executeBindings tests.
     */
    @Nullable
    private java.lang.String mTextDesc;
    /**
     * The boolean variables hold false until their setters run. The first bind therefore treats
     * sharing as off, network as not failed, the user as not a parent and the form as editable.
     */
    @Nullable
    private boolean mCanShare;
    @Nullable
    private boolean mIsParent;
    @Nullable
    private java.lang.String mTitle;
    /**
     * Read by executeBindings to fill the form, and read again by the inverse listeners each time
     * the user edits a field. Those edits are written into this same object, so the caller's model
     * instance is changed directly.
     */
    @Nullable
    private com.melsaria.child.model.template.TemplateProfileModel mProfile;
    @Nullable
    private boolean mNetFail;
    @Nullable
    private boolean mReadOnly;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each wrapper carries a fixed id from 1 to 11, set in the constructor. The id, not the field
     * name, decides which presenter method runs on a click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener heightAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when heightEdit's text changes, through the watcher that executeBindings attaches.
        // It reads the current text and copies it into profile.height.
        @Override
        public void onChange() {
            // Inverse of profile.height
            //         is profile.setHeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(heightEdit);
            // localize variables for thread safety
            // profile
            com.melsaria.child.model.template.TemplateProfileModel profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            profileJavaLangObjectNull = (profile) != (null);
            // With no profile bound, the edit is dropped. The view keeps the typed text, but no
            // model receives it.
            if (profileJavaLangObjectNull) {




                profile.setHeight(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Uses the same pattern as the height listener, with weightEdit's text going to
     * profile.setWeight.
     */
    private android.databinding.InverseBindingListener weightAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.weight
            //         is profile.setWeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(weightEdit);
            // localize variables for thread safety
            // profile
            com.melsaria.child.model.template.TemplateProfileModel profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            profileJavaLangObjectNull = (profile) != (null);
            // A null profile drops the weight edit.
            if (profileJavaLangObjectNull) {




                profile.setWeight(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * foodEdit's text goes to profile.setFood, and the edit is skipped while no profile is bound.
     */
    private android.databinding.InverseBindingListener foodAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.food
            //         is profile.setFood((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(foodEdit);
            // localize variables for thread safety
            // profile
            com.melsaria.child.model.template.TemplateProfileModel profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {




                profile.setFood(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * gameEdit's text goes to profile.setGame, guarded in the same way by a profile null check.
     */
    private android.databinding.InverseBindingListener gameAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.game
            //         is profile.setGame((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(gameEdit);
            // localize variables for thread safety
            // profile
            com.melsaria.child.model.template.TemplateProfileModel profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {




                profile.setGame(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the text field's content into profile.parentLanguage, one level deeper than the other
     * four listeners.
     */
    private android.databinding.InverseBindingListener contentAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.parentLanguage.content
            //         is profile.parentLanguage.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(text);
            // localize variables for thread safety
            // profile.parentLanguage
            com.melsaria.child.model.template.TemplateReviewModel profileParentLanguage = null;
            // profile
            com.melsaria.child.model.template.TemplateProfileModel profile = mProfile;
            // profile.parentLanguage != null
            boolean profileParentLanguageJavaLangObjectNull = false;
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            profileJavaLangObjectNull = (profile) != (null);
            // Both the profile and its parentLanguage must be non-null. If either is missing, the
            // typed text is not stored anywhere.
            if (profileJavaLangObjectNull) {


                profileParentLanguage = profile.getParentLanguage();

                profileParentLanguageJavaLangObjectNull = (profileParentLanguage) != (null);
                if (profileParentLanguageJavaLangObjectNull) {




                    profileParentLanguage.setContent(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * finishes. The constructor's invalidateAll then replaces this value with 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * Pulls the views out of the 30-slot array that mapBindings builds from root, at slots 0
     * through 29. The slot indexes are fixed by the layout, so each cast has to match the view
     * type found at that slot.
     */
    public ActivityTemplateProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields. It matches onFieldChange, which reacts to
        // no field change at all.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.activitySubjectDetail = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. Every view bound by tag gets the
        // same treatment below.
        this.activitySubjectDetail.setTag(null);
        this.back = (android.widget.LinearLayout) bindings[1];
        this.back.setTag(null);
        this.layoutSave = (android.widget.LinearLayout) bindings[4];
        this.layoutSave.setTag(null);
        this.layoutShare = (android.widget.LinearLayout) bindings[3];
        this.layoutShare.setTag(null);
        this.genderLayout = (android.widget.LinearLayout) bindings[10];
        this.genderLayout.setTag(null);
        this.sexText = (android.widget.TextView) bindings[11];
        this.sexText.setTag(null);
        this.birthdayLayout = (android.widget.LinearLayout) bindings[12];
        this.birthdayLayout.setTag(null);
        this.birthdayText = (android.widget.TextView) bindings[13];
        this.birthdayText.setTag(null);
        this.ageLayout = (android.widget.LinearLayout) bindings[14];
        this.ageLayout.setTag(null);
        this.ageText = (android.widget.TextView) bindings[15];
        this.ageText.setTag(null);
        this.zodiacLayout = (android.widget.LinearLayout) bindings[16];
        this.zodiacLayout.setTag(null);
        this.zodiacText = (android.widget.TextView) bindings[17];
        this.zodiacText.setTag(null);
        this.heightEdit = (android.widget.EditText) bindings[18];
        this.heightEdit.setTag(null);
        this.weightEdit = (android.widget.EditText) bindings[19];
        this.weightEdit.setTag(null);
        this.foodEdit = (android.widget.EditText) bindings[20];
        this.foodEdit.setTag(null);
        this.gameEdit = (android.widget.EditText) bindings[21];
        this.gameEdit.setTag(null);
        this.recordPlayButton = (android.widget.ImageView) bindings[23];
        this.recordPlayButton.setTag(null);
        this.recordAddButton = (android.widget.ImageView) bindings[24];
        this.recordAddButton.setTag(null);
        this.netFailLayout = (android.widget.LinearLayout) bindings[25];
        this.netFailLayout.setTag(null);
        this.refreshLayout = (android.widget.LinearLayout) bindings[26];
        this.refreshLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[5];
        this.scrollView.setTag(null);
        this.photoImage = (android.widget.ImageView) bindings[7];
        this.photoImage.setTag(null);
        this.photoPlaceholder = (android.widget.ImageView) bindings[8];
        this.photoPlaceholder.setTag(null);
        this.photoLabel = (android.widget.TextView) bindings[9];
        this.photoLabel.setTag(null);
        // These three views were found through sViewsWithIds by id, so they have no binding tag to
        // clear.
        this.saveBtn = (android.widget.TextView) bindings[28];
        this.shareBtn = (android.widget.TextView) bindings[27];
        this.tablayout = (android.support.design.widget.TabLayout) bindings[29];
        this.text = (android.widget.EditText) bindings[22];
        this.text.setTag(null);
        this.textHeader = (android.widget.TextView) bindings[6];
        this.textHeader.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Each wrapper forwards its click to _internalCallbackOnClick with the id given here. The
        // order in which the wrappers are created has no effect.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        // Forces the first executeBindings to run every block. This matters because click
        // listeners and text watchers are only attached when bit 0x100 is set.
        invalidateAll();
    }

    /**
     * Assigns 0x100 instead of ORing it in. This is enough because every mask tested in
     * executeBindings includes 0x100, so any earlier per-variable bits would be covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, for example after a setter has run and before
     * executeBindings has consumed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Dispatches by variable id to the matching setter. These are the same numbers each setter
     * passes to notifyPropertyChanged. An unknown id returns false and changes nothing. A null
     * value for one of the boolean ids throws NullPointerException on unboxing, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.template.TemplateProfileActivity.Presenter) variable);
        }
        else if (113 == variableId) {
            setTextDesc((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setCanShare((boolean) variable);
        }
        else if (43 == variableId) {
            setIsParent((boolean) variable);
        }
        else if (115 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setProfile((com.melsaria.child.model.template.TemplateProfileModel) variable);
        }
        else if (52 == variableId) {
            setNetFail((boolean) variable);
        }
        else if (80 == variableId) {
            setReadOnly((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in no mask in executeBindings, so no view changes here. Clicks read
     * mPresenter at the moment they fire, so a new presenter takes effect without a rebind.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.template.TemplateProfileActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced before the rebind is requested, so observers hear about it
        // before the views are updated.
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.template.TemplateProfileActivity.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x2 matches mask 0x102, which sets textHeader's text and its visibility.
     */
    public void setTextDesc(@Nullable java.lang.String TextDesc) {
        this.mTextDesc = TextDesc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTextDesc() {
        return mTextDesc;
    }
    /**
     * Bit 0x4 matches mask 0x144, which recomputes whether layoutShare is shown.
     */
    public void setCanShare(boolean CanShare) {
        this.mCanShare = CanShare;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public boolean getCanShare() {
        return mCanShare;
    }
    /**
     * Bit 0x8 matches mask 0x108, which controls recordAddButton's visibility and whether the text
     * field is enabled.
     */
    public void setIsParent(boolean IsParent) {
        this.mIsParent = IsParent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public boolean getIsParent() {
        return mIsParent;
    }
    /**
     * Bit 0x10 matches only mask 0x110, which sets the title text.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    /**
     * Bit 0x20 matches mask 0x120, which refreshes every profile-derived view. The inverse
     * listeners also start writing into the new object on the user's next edit.
     */
    public void setProfile(@Nullable com.melsaria.child.model.template.TemplateProfileModel Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.template.TemplateProfileModel getProfile() {
        return mProfile;
    }
    /**
     * Bit 0x40 appears in masks 0x144, 0x140 and 0x1c0. A network change therefore updates the
     * share button, netFailLayout, scrollView and the save button.
     */
    public void setNetFail(boolean NetFail) {
        this.mNetFail = NetFail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public boolean getNetFail() {
        return mNetFail;
    }
    /**
     * Bit 0x80 appears in masks 0x1c0 and 0x180, which cover the save button's visibility and the
     * enabled state of the four profile EditTexts. The text field's enabled state follows isParent
     * instead.
     */
    public void setReadOnly(boolean ReadOnly) {
        this.mReadOnly = ReadOnly;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public boolean getReadOnly() {
        return mReadOnly;
    }

    /**
     * No observable fields are registered, so nothing reaches this method. Changes made inside the
     * profile object show up in the views only after setProfile or invalidateAll marks bits again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Recomputes only the expressions whose input bits are dirty and then pushes the results into
     * the views. The order of the steps matters: derived booleans such as !NetFail and !ReadOnly
     * must be set before the combined share and save conditions read them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A setter that runs during this
        // pass then marks fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // TextDesc
        java.lang.String textDesc = mTextDesc;
        // textDesc.length()
        int textDescLength = 0;
        // textDesc.length() > 0
        boolean textDescLengthGt0 = false;
        // textDesc.length() > 0 ? View.VISIBLE : View.GONE
        int textDescLengthGt0ViewVISIBLEViewGONE = 0;
        // CanShare
        boolean canShare = mCanShare;
        // CanShare ? !NetFail : false
        boolean canShareNetFailNot = false;
        // CanShare && !NetFail ? View.VISIBLE : View.GONE
        int canShareNetFailNotViewVISIBLEViewGONE = 0;
        // IsParent
        boolean isParent = mIsParent;
        // IsParent ? View.VISIBLE : View.GONE
        int isParentViewVISIBLEViewGONE = 0;
        // Title
        java.lang.String title = mTitle;
        // profile
        com.melsaria.child.model.template.TemplateProfileModel profile = mProfile;
        // profile.height
        java.lang.String profileHeight = null;
        // profile.game
        java.lang.String profileGame = null;
        // profile.sex
        java.lang.String profileSex = null;
        // profile.birthday
        java.lang.String profileBirthday = null;
        // profile.food
        java.lang.String profileFood = null;
        // profile.myPhoto
        java.lang.String profileMyPhoto = null;
        // profile.age
        java.lang.String profileAge = null;
        // profile.zodiac
        java.lang.String profileZodiac = null;
        // profile.weight
        java.lang.String profileWeight = null;
        // profile.myPhoto.length()
        int profileMyPhotoLength = 0;
        // profile.myPhoto.length() > 0
        boolean profileMyPhotoLengthGt0 = false;
        // profile.myPhoto.length() > 0 ? View.GONE : View.VISIBLE
        int profileMyPhotoLengthGt0ViewGONEViewVISIBLE = 0;
        // profile.parentLanguage
        com.melsaria.child.model.template.TemplateReviewModel profileParentLanguage = null;
        // profile.parentLanguage.content
        java.lang.String profileParentLanguageContent = null;
        // profile.parentLanguage.voices
        java.util.List<java.lang.String> profileParentLanguageVoices = null;
        // profile.parentLanguage.voices.size()
        int profileParentLanguageVoicesSize = 0;
        // profile.parentLanguage.voices.size() > 0
        boolean profileParentLanguageVoicesSizeGt0 = false;
        // profile.parentLanguage.voices.size() > 0 ? View.VISIBLE : View.GONE
        int profileParentLanguageVoicesSizeGt0ViewVISIBLEViewGONE = 0;
        // NetFail
        boolean netFail = mNetFail;
        // !NetFail
        boolean netFailNot = false;
        // NetFail ? View.VISIBLE : View.GONE
        int netFailViewVISIBLEViewGONE = 0;
        // !NetFail ? View.VISIBLE : View.GONE
        int netFailNotViewVISIBLEViewGONE = 0;
        // ReadOnly
        boolean readOnly = mReadOnly;
        // !ReadOnly
        boolean readOnlyNot = false;
        // !ReadOnly ? !NetFail : false
        boolean readOnlyNotNetFailNot = false;
        // !ReadOnly && !NetFail ? View.VISIBLE : View.GONE
        int readOnlyNotNetFailNotViewVISIBLEViewGONE = 0;

        // A null or empty textDesc leaves the length at 0, so textHeader is GONE. For example,
        // "abc" gives length 3, which is greater than 0, so textHeader is VISIBLE.
        if ((dirtyFlags & 0x102L) != 0) {

                if (textDesc != null) {
                    // read TextDesc.length()
                    textDescLength = textDesc.length();
                }


                // read TextDesc.length() > 0
                textDescLengthGt0 = (textDescLength) > (0);
            // The bits above 0x100 that are set in this method record which side of each condition
            // was taken. Of these, only 0x40000000 and 0x4000000 are read again, by the !NetFail
            // recompute further down.
            if((dirtyFlags & 0x102L) != 0) {
                if(textDescLengthGt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read TextDesc.length() > 0 ? View.VISIBLE : View.GONE
                textDescLengthGt0ViewVISIBLEViewGONE = ((textDescLengthGt0) ? (View.VISIBLE) : (View.GONE));
        }
        // canShare being true sets 0x40000000. That bit later makes the code refresh !NetFail even
        // when NetFail itself is not dirty.
        if ((dirtyFlags & 0x144L) != 0) {
            if((dirtyFlags & 0x144L) != 0) {
                if(canShare) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // The visibility value computed here drives recordAddButton. The raw isParent value is
        // used directly as the text field's enabled flag.
        if ((dirtyFlags & 0x108L) != 0) {
            if((dirtyFlags & 0x108L) != 0) {
                if(isParent) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
            }

                // read IsParent ? View.VISIBLE : View.GONE
                isParentViewVISIBLEViewGONE = ((isParent) ? (View.VISIBLE) : (View.GONE));
        }
        // A null profile leaves every string null, the photo length at 0 and the voice count at 0.
        // Texts are then cleared, the placeholder and its label are VISIBLE, and recordPlayButton
        // is GONE.
        if ((dirtyFlags & 0x120L) != 0) {

                if (profile != null) {
                    // read profile.height
                    profileHeight = profile.getHeight();
                    // read profile.game
                    profileGame = profile.getGame();
                    // read profile.sex
                    profileSex = profile.getSex();
                    // read profile.birthday
                    profileBirthday = profile.getBirthday();
                    // read profile.food
                    profileFood = profile.getFood();
                    // read profile.myPhoto
                    profileMyPhoto = profile.getMyPhoto();
                    // read profile.parentLanguage
                    profileParentLanguage = profile.getParentLanguage();
                    // read profile.age
                    profileAge = profile.getAge();
                    // read profile.zodiac
                    profileZodiac = profile.getZodiac();
                    // read profile.weight
                    profileWeight = profile.getWeight();
                }


                // A null or empty photo string gives length 0. For example, "" gives 0, so the
                // placeholder and label are VISIBLE; a non-empty path gives a length above 0, so
                // both are GONE.
                if (profileMyPhoto != null) {
                    // read profile.myPhoto.length()
                    profileMyPhotoLength = profileMyPhoto.length();
                }
                if (profileParentLanguage != null) {
                    // read profile.parentLanguage.content
                    profileParentLanguageContent = profileParentLanguage.getContent();
                    // read profile.parentLanguage.voices
                    profileParentLanguageVoices = profileParentLanguage.getVoices();
                }


                // read profile.myPhoto.length() > 0
                profileMyPhotoLengthGt0 = (profileMyPhotoLength) > (0);
            if((dirtyFlags & 0x120L) != 0) {
                if(profileMyPhotoLengthGt0) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                // A null voice list counts as empty. For example, a list of two recordings gives a
                // size of 2, which is greater than 0, so recordPlayButton is VISIBLE.
                if (profileParentLanguageVoices != null) {
                    // read profile.parentLanguage.voices.size()
                    profileParentLanguageVoicesSize = profileParentLanguageVoices.size();
                }


                // read profile.myPhoto.length() > 0 ? View.GONE : View.VISIBLE
                profileMyPhotoLengthGt0ViewGONEViewVISIBLE = ((profileMyPhotoLengthGt0) ? (View.GONE) : (View.VISIBLE));
                // read profile.parentLanguage.voices.size() > 0
                profileParentLanguageVoicesSizeGt0 = (profileParentLanguageVoicesSize) > (0);
            if((dirtyFlags & 0x120L) != 0) {
                if(profileParentLanguageVoicesSizeGt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read profile.parentLanguage.voices.size() > 0 ? View.VISIBLE : View.GONE
                profileParentLanguageVoicesSizeGt0ViewVISIBLEViewGONE = ((profileParentLanguageVoicesSizeGt0) ? (View.VISIBLE) : (View.GONE));
        }
        // Computes both NetFail and its negation so that netFailLayout and scrollView always take
        // opposite visibilities.
        if ((dirtyFlags & 0x140L) != 0) {

                // read !NetFail
                netFailNot = !netFail;
            if((dirtyFlags & 0x140L) != 0) {
                if(netFail) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(netFailNot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read NetFail ? View.VISIBLE : View.GONE
                netFailViewVISIBLEViewGONE = ((netFail) ? (View.VISIBLE) : (View.GONE));
                // read !NetFail ? View.VISIBLE : View.GONE
                netFailNotViewVISIBLEViewGONE = ((netFailNot) ? (View.VISIBLE) : (View.GONE));
        }
        // Any change to NetFail, ReadOnly or invalidateAll recomputes !ReadOnly, because both the
        // save condition and the edit enabling depend on it.
        if ((dirtyFlags & 0x1c0L) != 0) {

                // read !ReadOnly
                readOnlyNot = !readOnly;
            if((dirtyFlags & 0x1c0L) != 0) {
                if(readOnlyNot) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // The narrower mask 0x180 leaves out NetFail, matching the block that enables the
            // EditTexts, which ignores network state.
            if((dirtyFlags & 0x180L) != 0) {
                if(readOnlyNot) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // !NetFail is also needed when only CanShare or ReadOnly changed
        if ((dirtyFlags & 0x44000000L) != 0) {

                // read !NetFail
                netFailNot = !netFail;
            // The branch bits inside this test only apply when NetFail or invalidateAll is dirty.
            // When only CanShare or ReadOnly is dirty, just the boolean is refreshed.
            if((dirtyFlags & 0x140L) != 0) {
                if(netFailNot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The save button needs both conditions. For example, with readOnly false and netFail
        // false the result is true, so layoutSave is VISIBLE; with netFail true it becomes false,
        // so layoutSave is GONE.
        if ((dirtyFlags & 0x1c0L) != 0) {

                // read !ReadOnly ? !NetFail : false
                readOnlyNotNetFailNot = ((readOnlyNot) ? (netFailNot) : (false));
            if((dirtyFlags & 0x1c0L) != 0) {
                if(readOnlyNotNetFailNot) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read !ReadOnly && !NetFail ? View.VISIBLE : View.GONE
                readOnlyNotNetFailNotViewVISIBLEViewGONE = ((readOnlyNotNetFailNot) ? (View.VISIBLE) : (View.GONE));
        }
        // Trace with only setCanShare(true) dirty and netFail false. Flags 0x4 set 0x40000000, the
        // recompute above sets netFailNot to true, and this line yields true, so layoutShare
        // becomes VISIBLE. Without that recompute, netFailNot would stay at its default of false.
        if ((dirtyFlags & 0x144L) != 0) {

                // read CanShare ? !NetFail : false
                canShareNetFailNot = ((canShare) ? (netFailNot) : (false));
            if((dirtyFlags & 0x144L) != 0) {
                if(canShareNetFailNot) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read CanShare && !NetFail ? View.VISIBLE : View.GONE
                canShareNetFailNotViewVISIBLEViewGONE = ((canShareNetFailNot) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.back.setOnClickListener(mCallback1);
            // Listeners and watchers are attached only in passes that include 0x100, which means
            // the first bind and any later invalidateAll. Per-variable setters never reattach
            // them.
            this.layoutSave.setOnClickListener(mCallback3);
            this.layoutShare.setOnClickListener(mCallback2);
            this.genderLayout.setOnClickListener(mCallback5);
            this.birthdayLayout.setOnClickListener(mCallback6);
            this.ageLayout.setOnClickListener(mCallback7);
            this.zodiacLayout.setOnClickListener(mCallback8);
            // Each watcher forwards text changes to its inverse listener. Because these watchers
            // are attached before the profile block in this same pass, the setText calls there run
            // with the watchers already in place.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.heightEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, heightAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, weightAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.foodEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, foodAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gameAttrChanged);
            this.recordPlayButton.setOnClickListener(mCallback9);
            this.recordAddButton.setOnClickListener(mCallback10);
            this.refreshLayout.setOnClickListener(mCallback11);
            this.photoImage.setOnClickListener(mCallback4);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentAttrChanged);
        }
        // Applies the visibility computed from !ReadOnly && !NetFail.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            this.layoutSave.setVisibility(readOnlyNotNetFailNotViewVISIBLEViewGONE);
        }
        // Applies the visibility computed from CanShare && !NetFail.
        if ((dirtyFlags & 0x144L) != 0) {
            // api target 1

            this.layoutShare.setVisibility(canShareNetFailNotViewVISIBLEViewGONE);
        }
        // Pushes the profile values into the views. Null strings reach setText unchanged.
        if ((dirtyFlags & 0x120L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, profileSex);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, profileBirthday);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, profileAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.zodiacText, profileZodiac);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.heightEdit, profileHeight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weightEdit, profileWeight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.foodEdit, profileFood);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gameEdit, profileGame);
            this.recordPlayButton.setVisibility(profileParentLanguageVoicesSizeGt0ViewVISIBLEViewGONE);
            // The image itself is handled by BindingCustom.setTemplateImage, which receives the
            // raw photo string, and that string may be null.
            com.melsaria.child.binding.BindingCustom.setTemplateImage(this.photoImage, profileMyPhoto);
            this.photoPlaceholder.setVisibility(profileMyPhotoLengthGt0ViewGONEViewVISIBLE);
            this.photoLabel.setVisibility(profileMyPhotoLengthGt0ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, profileParentLanguageContent);
        }
        // All four profile EditTexts follow !ReadOnly together.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.heightEdit.setEnabled(readOnlyNot);
            this.weightEdit.setEnabled(readOnlyNot);
            this.foodEdit.setEnabled(readOnlyNot);
            this.gameEdit.setEnabled(readOnlyNot);
        }
        // Only a parent can add recordings or type into the text field.
        if ((dirtyFlags & 0x108L) != 0) {
            // api target 1

            this.recordAddButton.setVisibility(isParentViewVISIBLEViewGONE);
            this.text.setEnabled(isParent);
        }
        // These two views always get opposite values, so exactly one of the error panel and the
        // scrolling form is VISIBLE.
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            this.netFailLayout.setVisibility(netFailViewVISIBLEViewGONE);
            this.scrollView.setVisibility(netFailNotViewVISIBLEViewGONE);
        }
        // Sets the header's text and its visibility together, both derived from textDesc.
        if ((dirtyFlags & 0x102L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textHeader, textDesc);
            this.textHeader.setVisibility(textDescLengthGt0ViewVISIBLEViewGONE);
        }
        // Updates the title only when the title or invalidateAll bit is dirty.
        if ((dirtyFlags & 0x110L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each id maps to the view it was attached to: 1 back, 2 layoutShare, 3 layoutSave, 4
        // photoImage, 5 genderLayout, 6 birthdayLayout, 7 ageLayout, 8 zodiacLayout, 9
        // recordPlayButton, 10 recordAddButton and 11 refreshLayout.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.template.TemplateProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // The presenter is read at click time. When none is set, the click is ignored, and
                // the same holds in every case below.
                if (presenterJavaLangObjectNull) {




                    presenter.toSave();
                }
                break;
            }
            // Id 1 comes from the back layout.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.template.TemplateProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toBack();
                }
                break;
            }
            // Id 5 comes from genderLayout.
            case 5: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.template.TemplateProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toGender();
                }
                break;
            }
            // Id 9 comes from recordPlayButton, which is visible only when the profile has voices.
            case 9: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.template.TemplateProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toRecordPlay();
                }
                break;
            }
            // Id 10 comes from recordAddButton, which is visible only for a parent.
            case 10: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.template.TemplateProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toRecordAdd();
                }
                break;
            }
            // Id 11 comes from refreshLayout, inside the panel shown while netFail is true.
            case 11: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.template.TemplateProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.netRefresh();
                }
                break;
            }
            // Id 7 comes from ageLayout.
            case 7: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.template.TemplateProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toAge();
                }
                break;
            }
            // Id 8 comes from zodiacLayout.
            case 8: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.template.TemplateProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toZodiac();
                }
                break;
            }
            // Id 2 comes from layoutShare, which is visible only when canShare is true and netFail
            // is false.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.template.TemplateProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toShare();
                }
                break;
            }
            // Id 4 comes from photoImage.
            case 4: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.template.TemplateProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toPickImage();
                }
                break;
            }
            // Id 6 comes from birthdayLayout.
            case 6: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.template.TemplateProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toBirthday();
                }
                break;
            }
        }
    }
    /**
     * Delegates to the four-argument inflate with the default binding component.
     */
    @NonNull
    public static ActivityTemplateProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout into the given parent and build the binding,
     * attaching to it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityTemplateProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTemplateProfileBinding)android.databinding.DataBindingUtil.<ActivityTemplateProfileBinding>inflate(inflater, com.melsaria.child.R.layout.activity_template_profile, root, attachToRoot, bindingComponent);
    }
    /**
     * Delegates to the component-taking overload with the default component.
     */
    @NonNull
    public static ActivityTemplateProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root is never attached anywhere, and then binds it directly.
     */
    @NonNull
    public static ActivityTemplateProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melsaria.child.R.layout.activity_template_profile, null, false), bindingComponent);
    }
    /**
     * Binds an already-inflated view using the default component.
     */
    @NonNull
    public static ActivityTemplateProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplateProfileBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // makes the method throw RuntimeException instead of building a binding.
        if (!"layout/activity_template_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTemplateProfileBinding(bindingComponent, view);
    }
}
