/*
 * Binds the views of the school manager fragment layout to four inputs (a presenter, a school
 * name, a user and an unread notice count) and routes clicks on nine views back to the presenter.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and pushes only the affected values into
 * the views. The nine click listeners all land in _internalCallbackOnClick, which reads mPresenter
 * at click time and does nothing while it is null. Instances come from the static inflate and bind
 * methods, which check the root view's tag before building the binding.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;

/**
 * Implementing the callback listener interface lets one method serve all nine click listeners,
 * which are told apart only by the source id each was built with.
 */
public class FragmentSchoolManagerBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no bound expression to their slot in the array that
        // mapBindings fills, so slots 13 to 17 are found by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.notice_hint, 14);
        sViewsWithIds.put(R.id.suggest_hint, 15);
        sViewsWithIds.put(R.id.upload_hint, 16);
        sViewsWithIds.put(R.id.setting_hint, 17);
    }
    // views
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout fragmentClass;
    @NonNull
    public final android.widget.LinearLayout group;
    @NonNull
    public final android.widget.TextView groupHint;
    /**
     * These three views are bound by expressions but kept private. The constructor takes them from
     * slots 4, 7 and 9 like the public ones.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.LinearLayout notice;
    @NonNull
    public final android.widget.TextView noticeHint;
    @NonNull
    public final android.widget.LinearLayout profile;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout setting;
    @NonNull
    public final android.widget.TextView settingHint;
    @NonNull
    public final android.widget.LinearLayout suggest;
    @NonNull
    public final android.widget.TextView suggestHint;
    @NonNull
    public final android.widget.LinearLayout upload;
    @NonNull
    public final android.widget.TextView uploadHint;
    // variables
    @Nullable
    private com.melsaria.child.ui.school.SchoolManagerFragment.Presenter mPresenter;
    @Nullable
    private String mSchoolName;
    @Nullable
    private com.melsaria.child.model.User mUser;
    /**
     * Defaults to 0, so until a count is set the first rebind hides the counter view, because 0 >
     * 0 is false.
     */
    @Nullable
    private int mUnreadNoticeNumber;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the tree under root into an 18-slot array, so each cast must match what
     * the layout puts in that slot. Tags are cleared only on tagged views; the id-only views in
     * slots 13 to 17 keep theirs. The super call passes 0 observable fields, so no field listeners
     * are ever registered.
     */
    public FragmentSchoolManagerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[2];
        this.avatar.setTag(null);
        this.fragmentClass = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.fragmentClass.setTag(null);
        this.group = (android.widget.LinearLayout) bindings[5];
        this.group.setTag(null);
        this.groupHint = (android.widget.TextView) bindings[6];
        this.groupHint.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.name.setTag(null);
        this.notice = (android.widget.LinearLayout) bindings[8];
        this.notice.setTag(null);
        this.noticeHint = (android.widget.TextView) bindings[14];
        this.profile = (android.widget.LinearLayout) bindings[1];
        this.profile.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[13];
        this.setting = (android.widget.LinearLayout) bindings[12];
        this.setting.setTag(null);
        this.settingHint = (android.widget.TextView) bindings[17];
        this.suggest = (android.widget.LinearLayout) bindings[10];
        this.suggest.setTag(null);
        this.suggestHint = (android.widget.TextView) bindings[15];
        this.upload = (android.widget.LinearLayout) bindings[11];
        this.upload.setTag(null);
        this.uploadHint = (android.widget.TextView) bindings[16];
        // Links this binding to the root view, which lets the binding be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback29 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 7);
        // Schedules the first full pass; without it no listener would be attached and no text set
        // until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. This still works
                // because every mask tested in executeBindings (0x10, 0x12, 0x14, 0x18) includes
                // 0x10, so this single bit refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input has changed since the last executeBindings took the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the numeric variable ids and returns false for any other id, so a caller can
        // tell that the variable does not belong to this layout. For id 118 the value must be a
        // non-null Integer, because it is unboxed to int.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.school.SchoolManagerFragment.Presenter) variable);
        }
        else if (87 == variableId) {
            setSchoolName((String) variable);
        }
        else if (124 == variableId) {
            setUser((com.melsaria.child.model.User) variable);
        }
        else if (118 == variableId) {
            setUnreadNoticeNumber((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.school.SchoolManagerFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No block in executeBindings tests 0x1 alone. The click handler reads mPresenter
            // directly, so a new presenter takes effect on the next click without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.school.SchoolManagerFragment.Presenter getPresenter() {
        return mPresenter;
    }
    public void setSchoolName(@Nullable String SchoolName) {
        this.mSchoolName = SchoolName;
        synchronized(this) {
            // Bit 0x2 reaches only the groupHint text, through the 0x12 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Nullable
    public String getSchoolName() {
        return mSchoolName;
    }
    public void setUser(@Nullable com.melsaria.child.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 refreshes both avatar and name. The user's head image and nickname are read
            // only during a rebind, so later changes inside the same User object are not seen
            // until another setter or invalidateAll runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.User getUser() {
        return mUser;
    }
    public void setUnreadNoticeNumber(int UnreadNoticeNumber) {
        this.mUnreadNoticeNumber = UnreadNoticeNumber;
        synchronized(this) {
            // Bit 0x8 refreshes the counter text and visibility of mboundView9 through the 0x18
            // mask.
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
        // With no observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass then marks bits for the next pass instead of having them wiped after being
            // missed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userHeadImage = null;
        java.lang.String userNickName = null;
        com.melsaria.child.ui.school.SchoolManagerFragment.Presenter presenter = mPresenter;
        java.lang.String schoolName = mSchoolName;
        com.melsaria.child.model.User user = mUser;
        java.lang.String unreadNoticeNumberMboundView9AndroidStringStringValueOfIntUnreadNoticeNumber = null;
        int unreadNoticeNumberNumber = mUnreadNoticeNumber;
        int mboundView9ViewVISIBLEMboundView9ViewGONE = 0;

        if ((dirtyFlags & 0x14L) != 0) {



                // A null user leaves both strings null, and those nulls are still passed to the
                // avatar adapter and the name text below.
                if (user != null) {
                    // read user.headImage
                    userHeadImage = user.getHeadImage();
                    // read user.nickName
                    userNickName = user.getNickName();
                }
        }
        // Worked case: a count of 3 yields VISIBLE and the text "3", while 0 or any negative count
        // yields GONE. The text is still set to the number even when the view is hidden.
        if ((dirtyFlags & 0x18L) != 0) {


                    // read unreadNoticeNumber > 0
                    boolean unreadNoticeNumberNumberGt0 = (unreadNoticeNumberNumber) > (0);
                // read unreadNoticeNumber > 0 ? View.VISIBLE : View.GONE
                mboundView9ViewVISIBLEMboundView9ViewGONE = ((unreadNoticeNumberNumberGt0) ? (View.VISIBLE) : (View.GONE));
                // read String.valueOf(unreadNoticeNumber)
                unreadNoticeNumberMboundView9AndroidStringStringValueOfIntUnreadNoticeNumber = java.lang.String.valueOf(unreadNoticeNumberNumber);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full invalidation, since the callback objects are
            // final and never need replacing.
            this.avatar.setOnClickListener(mCallback29);
            this.group.setOnClickListener(mCallback31);
            this.mboundView4.setOnClickListener(mCallback30);
            this.mboundView7.setOnClickListener(mCallback32);
            this.notice.setOnClickListener(mCallback33);
            this.profile.setOnClickListener(mCallback28);
            this.setting.setOnClickListener(mCallback36);
            this.suggest.setOnClickListener(mCallback34);
            this.upload.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Hands the possibly null head image value to the custom circle avatar adapter.
            com.melsaria.child.binding.BindingCustom.setCircleImageAvatar(this.avatar, userHeadImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, userNickName);
        }
        // The 0x12 mask means the school name is pushed on its own change or on a full
        // invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupHint, schoolName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, unreadNoticeNumberMboundView9AndroidStringStringValueOfIntUnreadNoticeNumber);
            this.mboundView9.setVisibility(mboundView9ViewVISIBLEMboundView9ViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.melsaria.child.ui.school.SchoolManagerFragment.Presenter presenter = mPresenter;
        // presenter
        com.melsaria.child.ui.school.SchoolManagerFragment.Presenter presenter1 = mPresenter;



        // The presenter was copied to locals before this switch, so a concurrent setPresenter
        // cannot turn it null between the check and the call. Any source id outside 1 to 9 falls
        // through and does nothing.
        switch(sourceId) {
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toScan();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter1.toProfile();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toGallery();
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter1.toAddress();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toGroup();
                }
                break;
            }
            case 8: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter1.toUpload();
                }
                break;
            }
            case 9: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter1.toSetting();
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toNotice();
                }
                break;
            }
            // Id 7 is the suggest row's listener, so a click there calls toFood.
            case 7: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toFood();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentSchoolManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSchoolManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and constructs this binding through the layout's
        // tag.
        return DataBindingUtil.<FragmentSchoolManagerBinding>inflate(inflater, R.layout.fragment_school_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSchoolManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSchoolManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.fragment_school_manager, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSchoolManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSchoolManagerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view, including one
        // with a null tag, fails with the tag shown in the message.
        if (!"layout/fragment_school_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSchoolManagerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): schoolName
        flag 2 (0x4L): user
        flag 3 (0x8L): unreadNoticeNumber
        flag 4 (0x10L): null
    flag mapping end*/
}
