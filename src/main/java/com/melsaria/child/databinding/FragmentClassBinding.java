/*
 * Binds the fragment_class layout to four values (a click presenter, a student count string, a
 * User and an unread notice count) and keeps the views in step with them. The constructor finds
 * every view once through mapBindings, builds thirteen click forwarders and schedules a first full
 * bind. Each setter stores its value, sets one dirty bit and requests a rebind; executeBindings
 * later copies and clears the bits under the instance lock and touches only the views tied to the
 * bits it found. Click forwarders call back into _internalCallbackOnClick with their numeric id,
 * which reads the presenter at click time. Instances come from the static inflate and bind
 * factories, and bind accepts only a root view tagged for this layout.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.model.User;
import com.melsaria.child.ui.teacher.ClassFragment;

/**
 * Implements the generated callback Listener so each OnClickListener created in the constructor
 * can report its numeric id back to this object instead of holding its own logic.
 */
public class FragmentClassBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist here, so null is passed straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps resource ids of views that carry no binding expression to array slots; tagged views
     * fill slots 0 to 16, and these five take 17 to 21, which is why mapBindings is asked for 22
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 17);
        sViewsWithIds.put(R.id.notice_hint, 18);
        sViewsWithIds.put(R.id.roll_hint, 19);
        sViewsWithIds.put(R.id.upload_hint, 20);
        sViewsWithIds.put(R.id.setting_hint, 21);
    }

    // views
    @NonNull
    public final ImageView addBtn;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final LinearLayout classes;
    @NonNull
    public final CoordinatorLayout fragmentClass;
    /**
     * The mboundView fields are views with expressions but no id in the layout, so they stay
     * private and are reached only by this class.
     */
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout notice;
    @NonNull
    public final TextView noticeHint;
    @NonNull
    public final LinearLayout profile;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout roll;
    @NonNull
    public final TextView rollHint;
    @NonNull
    public final LinearLayout setting;
    @NonNull
    public final TextView settingHint;
    @NonNull
    public final LinearLayout students;
    @NonNull
    public final TextView studentsHint;
    @NonNull
    public final LinearLayout upload;
    @NonNull
    public final TextView uploadHint;
    // variables
    @Nullable
    private ClassFragment.Presenter mPresenter;
    /**
     * Shown in studentsHint; guarded by dirty bit 0x2.
     */
    @Nullable
    private String mStudentCount;
    /**
     * Supplies the avatar image and nickname; guarded by dirty bit 0x4.
     */
    @Nullable
    private User mUser;
    /**
     * Drives both the badge text and its visibility; guarded by dirty bit 0x8.
     */
    @Nullable
    private int mUnreadNoticeNumber;
    // dirty flag bits, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    /**
     * The number in each callback name is not the id it reports: mCallback234 carries id 1,
     * mCallback235 id 2, and so on, so always match by the constructor argument.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback234;
    @Nullable
    private final android.view.View.OnClickListener mCallback246;
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;
    @Nullable
    private final android.view.View.OnClickListener mCallback237;
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    @Nullable
    private final android.view.View.OnClickListener mCallback235;
    @Nullable
    private final android.view.View.OnClickListener mCallback236;
    @Nullable
    private final android.view.View.OnClickListener mCallback240;

    /**
     * Runs only after bind has checked the root tag; the 0 passed to super means there are no
     * observable fields to watch, which matches onFieldChange always returning false.
     */
    public FragmentClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and returns the views in slot order, so each cast below
        // depends on the slot numbers agreed with the layout tags and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Tagged views have their binding tag cleared after lookup so the tag no longer marks them
        // as bound slots.
        this.addBtn = (ImageView) bindings[16];
        this.addBtn.setTag(null);
        this.avatar = (ImageView) bindings[2];
        this.avatar.setTag(null);
        this.classes = (LinearLayout) bindings[8];
        this.classes.setTag(null);
        this.fragmentClass = (CoordinatorLayout) bindings[0];
        this.fragmentClass.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.name = (TextView) bindings[3];
        this.name.setTag(null);
        this.notice = (LinearLayout) bindings[6];
        this.notice.setTag(null);
        // Views found by resource id through sViewsWithIds had no binding tag, so no setTag(null)
        // follows them.
        this.noticeHint = (TextView) bindings[18];
        this.profile = (LinearLayout) bindings[1];
        this.profile.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[17];
        this.roll = (LinearLayout) bindings[12];
        this.roll.setTag(null);
        this.rollHint = (TextView) bindings[19];
        this.setting = (LinearLayout) bindings[15];
        this.setting.setTag(null);
        this.settingHint = (TextView) bindings[21];
        this.students = (LinearLayout) bindings[9];
        this.students.setTag(null);
        this.studentsHint = (TextView) bindings[10];
        this.studentsHint.setTag(null);
        this.upload = (LinearLayout) bindings[13];
        this.upload.setTag(null);
        this.uploadHint = (TextView) bindings[20];
        // Stores this binding on the root so the root view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback245 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback234 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback246 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback239 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback243 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback244 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback237 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback241 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback238 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback242 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback235 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback236 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback240 = new android.databinding.generated.callback.OnClickListener(this, 7);
        // Marks everything dirty so the first executeBindings attaches listeners and fills every
        // bound view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any single bits already set; this loses
                // nothing because 0x10 is part of every mask executeBindings tests (0x14, 0x18,
                // 0x12 and 0x10), so all bound views refresh.
                mDirtyFlags = 0x10L;
        }
        // Asks the base class to schedule executeBindings instead of updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending work; the flags only
            // drop to zero inside executeBindings.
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
            // A value of the wrong type fails with ClassCastException here rather than being
            // ignored.
            setPresenter((ClassFragment.Presenter) variable);
        }
        else if (107 == variableId) {
            setStudentCount((String) variable);
        }
        else if (124 == variableId) {
            setUser((User) variable);
        }
        else if (118 == variableId) {
            // The value for id 118 must be a non-null Integer, because it is cast and then unboxed
            // into the int setter.
            setUnreadNoticeNumber((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, yet no view depends on it: clicks read mPresenter when they happen, so a new
     * presenter takes effect on the next tap without any view update.
     */
    public void setPresenter(@Nullable ClassFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that variable 107's counterpart id 71 changed;
        // each setter reports its own id.
        notifyPropertyChanged(71);
        // Only schedules work; views change when executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public ClassFragment.Presenter getPresenter() {
        return mPresenter;
    }
    public void setStudentCount(@Nullable String StudentCount) {
        this.mStudentCount = StudentCount;
        // Bit 0x2 together with the full-rebind bit forms mask 0x12, which refreshes studentsHint.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Nullable
    public String getStudentCount() {
        return mStudentCount;
    }
    public void setUser(@Nullable User User) {
        this.mUser = User;
        // Bit 0x4 together with 0x10 forms mask 0x14, which refreshes the avatar and name.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Nullable
    public User getUser() {
        return mUser;
    }
    public void setUnreadNoticeNumber(int UnreadNoticeNumber) {
        // Any int is accepted; zero and negative counts hide the badge during the next bind.
        this.mUnreadNoticeNumber = UnreadNoticeNumber;
        synchronized(this) {
            // Bit 0x8 together with 0x10 forms mask 0x18, which refreshes the badge text and
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public int getUnreadNoticeNumber() {
        return mUnreadNoticeNumber;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so setters running during this pass set fresh
        // bits for a later pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int androidDatabindingViewDataBindingSafeUnboxMUnreadNoticeNumberInt0ViewVISIBLEViewGONE = 0;
        String userHeadImage = null;
        boolean androidDatabindingViewDataBindingSafeUnboxMUnreadNoticeNumberInt0 = false;
        // Reads each variable once into a local so this pass works from one consistent set of
        // values.
        com.melsaria.child.ui.teacher.ClassFragment.Presenter presenter = mPresenter;
        java.lang.String userNickName = null;
        java.lang.String studentCount = mStudentCount;
        com.melsaria.child.model.User user = mUser;
        int unreadNoticeNumber1 = mUnreadNoticeNumber;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxMUnreadNoticeNumber1 = null;

        // Either a new user or a full rebind leads to reading the user's fields.
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null user both strings stay null and are still passed on, so the avatar and
            // name are updated with null values.
            if (user != null) {
                userHeadImage = user.getHeadImage();
                userNickName = user.getNickName();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // For a count of 3 the flag becomes true; for 0 the check is skipped and the flag
                // stays false; for -2 it is non-zero but not positive, so it is false too.
                if (unreadNoticeNumber1 != 0) {
                androidDatabindingViewDataBindingSafeUnboxMUnreadNoticeNumberInt0 = unreadNoticeNumber1 > 0;
            }
                // The text is set for every count, so a count of 0 still gives "0" even though the
                // badge will be hidden.
                androidDatabindingViewDataBindingSafeUnboxMUnreadNoticeNumber1 = java.lang.String.valueOf(unreadNoticeNumber1);


                if ((dirtyFlags & 0x18L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxMUnreadNoticeNumberInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // the badge is shown only when there are unread notices
                androidDatabindingViewDataBindingSafeUnboxMUnreadNoticeNumberInt0ViewVISIBLEViewGONE = androidDatabindingViewDataBindingSafeUnboxMUnreadNoticeNumberInt0 ? View.VISIBLE : View.GONE;
        }

        // Uses the same mask as the read step, so the strings read above are always the ones
        // applied.
        if ((dirtyFlags & 0x14L) != 0) {

                // Loading the image is left to a custom adapter that takes the view and the head
                // image string.
                com.melsaria.child.binding.BindingCustom.setCircleImageAvatar(this.avatar, userHeadImage);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.name, userNickName);
        }
        // Listeners are only attached during a full rebind, which happens after the constructor or
        // any later invalidateAll call; single setters never reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            // Each view gets the forwarder whose id selects its action, such as addBtn with id 13
            // for toAdd and profile with id 1 for toProfile.
            this.addBtn.setOnClickListener(mCallback246);
            this.avatar.setOnClickListener(mCallback235);
            this.classes.setOnClickListener(mCallback239);
            this.mboundView11.setOnClickListener(mCallback241);
            this.mboundView14.setOnClickListener(mCallback244);
            this.mboundView4.setOnClickListener(mCallback236);
            this.mboundView5.setOnClickListener(mCallback237);
            this.notice.setOnClickListener(mCallback238);
            this.profile.setOnClickListener(mCallback234);
            this.roll.setOnClickListener(mCallback242);
            this.setting.setOnClickListener(mCallback245);
            this.students.setOnClickListener(mCallback240);
            this.upload.setOnClickListener(mCallback243);
        }
        // Applies text and visibility together: a count of 3 shows "3" and VISIBLE, while 0 sets
        // "0" but GONE.
        if ((dirtyFlags & 0x18L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidDatabindingViewDataBindingSafeUnboxMUnreadNoticeNumber1);
            this.mboundView7.setVisibility(androidDatabindingViewDataBindingSafeUnboxMUnreadNoticeNumberInt0ViewVISIBLEViewGONE);
        }
        // Only a studentCount change or a full rebind touches studentsHint; a null count is passed
        // to the text adapter as is.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.studentsHint, studentCount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from profile and opens the profile.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.teacher.ClassFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // Without a presenter the click is ignored rather than failing.
                if (presenterJavaLangObjectNull) {


                    presenter.toProfile();
                }
                break;
            }
            // Id 12 comes from the setting view.
            case 12: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.teacher.ClassFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toSetting();
                }
                break;
            }
            // Id 6 comes from the classes view.
            case 6: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.teacher.ClassFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toClassesSetting();
                }
                break;
            }
            // Id 11 comes from mboundView14.
            case 11: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.teacher.ClassFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toTeacherHelp();
                }
                break;
            }
            // Id 10 comes from the upload view.
            case 10: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.teacher.ClassFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toUpload();
                }
                break;
            }
            // Id 4 comes from mboundView5.
            case 4: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.teacher.ClassFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toAddress();
                }
                break;
            }
            // Id 3 comes from mboundView4.
            case 3: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.teacher.ClassFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toScan();
                }
                break;
            }
            // Id 9 comes from the roll view.
            case 9: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.teacher.ClassFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toRoll();
                }
                break;
            }
            // Id 8 comes from mboundView11.
            case 8: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.teacher.ClassFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toSignin();
                }
                break;
            }
            // Id 2 comes from the avatar.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.teacher.ClassFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toGallery();
                }
                break;
            }
            // Id 5 comes from the notice view.
            case 5: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.teacher.ClassFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toNotice();
                }
                break;
            }
            // Id 7 comes from the students view.
            case 7: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.teacher.ClassFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toStudents();
                }
                break;
            }
            // Id 13 comes from addBtn.
            case 13: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.teacher.ClassFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toAdd();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching to root only when
        // attachToRoot is true.
        return (FragmentClassBinding)DataBindingUtil.<FragmentClassBinding>inflate(inflater, com.melsaria.child.R.layout.fragment_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means layout params from a parent are not applied; bind
        // then checks the root tag before wrapping it.
        return bind(inflater.inflate(com.melsaria.child.R.layout.fragment_class, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the marker for this layout, so a mismatched view fails
        // here and not in the casts inside the constructor.
        if (!"layout/fragment_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps all views and schedules the first full bind, so the returned
        // binding needs its variables set but no extra setup call.
        return new FragmentClassBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: presenter
        0x2L: studentCount
        0x4L: user
        0x8L: unreadNoticeNumber
        0x10L: full rebind
        0x20L: unreadNoticeNumber > 0 is false
        0x40L: unreadNoticeNumber > 0 is true
    */
}
