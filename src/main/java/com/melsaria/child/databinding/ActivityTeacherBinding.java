/*
 * Drives a bottom bar of four tabs. Each tab is a clickable container with a pair of images and a
 * label, and two of them also have a count badge. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock,
 * derives one selected flag per tab from select and badge text and visibility from the counts,
 * then writes only the view groups whose masks match. Clicks travel through four callbacks with
 * source ids 1 to 4 into _internalCallbackOnClick, which reads the presenter at click time.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;

/**
 * Binding for the teacher home's four-tab bottom bar (class circle, notes, archive, mine). select
 * (0 to 3) picks the highlighted tab, themeColor tints it, unreadTemplateNumber drives the archive
 * badge and unreadNoticeNumber the mine badge. Clicking a tab calls Presenter.navTab with its index.
 */
public class ActivityTeacherBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are looked up by id. Every other field comes from a binding tag.
        sViewsWithIds.put(R.id.content, 19);
        sViewsWithIds.put(R.id.navbar, 20);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout activityTeacher;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    public final android.widget.LinearLayout navbar;
    @NonNull
    public final android.widget.TextView tvNavArchive;
    @NonNull
    public final android.widget.TextView tvNavMessage;
    @NonNull
    public final android.widget.TextView tvNavNote;
    @NonNull
    public final android.widget.TextView tvNavClass;
    // variables
    @Nullable
    private com.melsaria.child.ui.teacher.TeacherActivity.Presenter mPresenter;
    /**
     * Flag bits set by the setters: 0x1 presenter, 0x2 themeColor, 0x4 select, 0x8
     * unreadTemplateNumber, 0x10 unreadNoticeNumber, and 0x20 for a full rebind.
     */
    @Nullable
    private String mThemeColor;
    /**
     * Starts at 0, so the first pass marks tab 0 as selected unless setSelect runs first.
     */
    private int mSelect;
    /**
     * Both counts start at 0, which hides both badges on the first pass.
     */
    private int mUnreadTemplateNumber;
    private int mUnreadNoticeNumber;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;

    public ActivityTeacherBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 slots: 0..18 for views carrying binding tags, plus 19 and 20 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.activityTeacher = (android.widget.RelativeLayout) bindings[0];
        // setTag(null) clears the binding tag that mapBindings matched on, freeing each view's
        // tag. content and navbar were found by id and are not cleared.
        this.activityTeacher.setTag(null);
        this.content = (android.widget.FrameLayout) bindings[19];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.navbar = (android.widget.LinearLayout) bindings[20];
        this.tvNavArchive = (android.widget.TextView) bindings[13];
        this.tvNavArchive.setTag(null);
        // The labels follow the tabs, not their field names. tvNavMessage is styled from select ==
        // 0 together with images 2 and 3, tvNavNote from 1, tvNavArchive from 2 and tvNavClass
        // from 3.
        this.tvNavMessage = (android.widget.TextView) bindings[4];
        this.tvNavMessage.setTag(null);
        this.tvNavNote = (android.widget.TextView) bindings[8];
        this.tvNavNote.setTag(null);
        this.tvNavClass = (android.widget.TextView) bindings[18];
        this.tvNavClass.setTag(null);
        setRootTag(root);
        // listeners
        mCallback211 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback212 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback213 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback214 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Called after the four callbacks are assigned, so the pending full rebind attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; every mask in executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x1 from setPresenter, which no mask reads. The
            // next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter notifies, and an unknown id returns false. Ids 88, 120 and
        // 118 must carry non-null Integers, since the cast results are unboxed.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.teacher.TeacherActivity.Presenter) variable);
        }
        else if (114 == variableId) {
            setThemeColor((String) variable);
        }
        else if (88 == variableId) {
            setSelect((Integer) variable);
        }
        else if (120 == variableId) {
            setUnreadTemplateNumber((Integer) variable);
        }
        else if (118 == variableId) {
            setUnreadNoticeNumber((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The click callbacks read mPresenter when clicked, so nothing is redrawn for it.
     */
    public void setPresenter(@Nullable com.melsaria.child.ui.teacher.TeacherActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.teacher.TeacherActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setThemeColor(@Nullable String ThemeColor) {
        this.mThemeColor = ThemeColor;
        synchronized(this) {
            // 0x2 makes the next pass recompute the per-tab flags and re-tint all four tabs (mask
            // 0x26), but image visibility is not touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Nullable
    public String getThemeColor() {
        return mThemeColor;
    }
    public void setSelect(int Select) {
        this.mSelect = Select;
        synchronized(this) {
            // 0x4 reaches both the tint writes (mask 0x26) and the image visibility writes (mask
            // 0x24).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public int getSelect() {
        return mSelect;
    }
    public void setUnreadTemplateNumber(int UnreadTemplateNumber) {
        this.mUnreadTemplateNumber = UnreadTemplateNumber;
        synchronized(this) {
            // 0x8 refreshes only the first badge, mboundView12 (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public int getUnreadTemplateNumber() {
        return mUnreadTemplateNumber;
    }
    public void setUnreadNoticeNumber(int UnreadNoticeNumber) {
        this.mUnreadNoticeNumber = UnreadNoticeNumber;
        synchronized(this) {
            // 0x10 refreshes only the second badge, mboundView17 (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public int getUnreadNoticeNumber() {
        return mUnreadNoticeNumber;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 passed to the base constructor), so nothing can
        // trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets new bits and gets another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String themeColor = mThemeColor;
        // Values are read once, after the flags are taken. A change made later is drawn by the
        // next pass.
        int select = mSelect;
        int unreadTemplateNumber = mUnreadTemplateNumber;
        int unreadNoticeNumber = mUnreadNoticeNumber;
        // The per-tab flags stay false when their mask does not match. They are used only under
        // mask 0x26 or 0x24, and 0x24 is contained in 0x26, so a stale false never reaches a view.
        boolean selectBoolean0INT0 = false;
        boolean selectBoolean1INT1 = false;
        boolean selectBoolean2INT2 = false;
        boolean selectBoolean3INT3 = false;
        java.lang.String androidUnreadTemplateNumberString = null;
        int unreadTemplateNumberViewVISIBLEViewGONE = 0;
        java.lang.String androidUnreadNoticeNumberString = null;
        int unreadNoticeNumberViewVISIBLEViewGONE = 0;

        // 0x26 = themeColor (0x2) | select (0x4) | full rebind (0x20).
        if ((dirtyFlags & 0x26L) != 0) {
            // read select == 0 .. select == 3
            selectBoolean0INT0 = (select) == (0);
            // A select outside 0 to 3 makes all four flags false. Every pair then shows its first
            // image, and every tint call receives false.
            selectBoolean1INT1 = (select) == (1);
            selectBoolean2INT2 = (select) == (2);
            selectBoolean3INT3 = (select) == (3);
        }
        // 0x28 = unreadTemplateNumber (0x8) | full rebind (0x20). Example: a count of 3 gives the
        // text "3" and VISIBLE. A count of 0 or below gives GONE, with the text still set to that
        // number.
        if ((dirtyFlags & 0x28L) != 0) {
            // read String.valueOf(unreadTemplateNumber), unreadTemplateNumber > 0 ? View.VISIBLE : View.GONE
            androidUnreadTemplateNumberString = java.lang.String.valueOf(unreadTemplateNumber);
            unreadTemplateNumberViewVISIBLEViewGONE = ((unreadTemplateNumber) > (0)) ? View.VISIBLE : View.GONE;
        }
        // 0x30 = unreadNoticeNumber (0x10) | full rebind (0x20), following the same rule for the
        // second badge.
        if ((dirtyFlags & 0x30L) != 0) {
            // read String.valueOf(unreadNoticeNumber), unreadNoticeNumber > 0 ? View.VISIBLE : View.GONE
            androidUnreadNoticeNumberString = java.lang.String.valueOf(unreadNoticeNumber);
            unreadNoticeNumberViewVISIBLEViewGONE = ((unreadNoticeNumber) > (0)) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {
            // api target 1

            com.melsaria.child.binding.BindingCustom.setNavBackground(this.mboundView3, themeColor, selectBoolean0INT0);
            // Each background tint goes on the second image of its pair, the one shown when its
            // tab is selected. Each label gets the same themeColor and flag as its tab.
            com.melsaria.child.binding.BindingCustom.setNavBackground(this.mboundView7, themeColor, selectBoolean1INT1);
            com.melsaria.child.binding.BindingCustom.setNavBackground(this.mboundView11, themeColor, selectBoolean2INT2);
            com.melsaria.child.binding.BindingCustom.setNavBackground(this.mboundView16, themeColor, selectBoolean3INT3);
            com.melsaria.child.binding.BindingCustom.setNavTextColor(this.tvNavMessage, themeColor, selectBoolean0INT0);
            com.melsaria.child.binding.BindingCustom.setNavTextColor(this.tvNavNote, themeColor, selectBoolean1INT1);
            com.melsaria.child.binding.BindingCustom.setNavTextColor(this.tvNavArchive, themeColor, selectBoolean2INT2);
            com.melsaria.child.binding.BindingCustom.setNavTextColor(this.tvNavClass, themeColor, selectBoolean3INT3);
        }
        // The click listeners depend on no variable, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback211);
            this.mboundView5.setOnClickListener(mCallback212);
            this.mboundView9.setOnClickListener(mCallback213);
            this.mboundView14.setOnClickListener(mCallback214);
        }
        // 0x24 = select (0x4) | full rebind (0x20): one image of each pair is shown.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(selectBoolean0INT0 ? View.GONE : View.VISIBLE);
            this.mboundView3.setVisibility(selectBoolean0INT0 ? View.VISIBLE : View.GONE);
            this.mboundView6.setVisibility(selectBoolean1INT1 ? View.GONE : View.VISIBLE);
            this.mboundView7.setVisibility(selectBoolean1INT1 ? View.VISIBLE : View.GONE);
            // Example: select 2 hides image 10 and shows 11, while the other tabs show 2, 6 and 15
            // and hide 3, 7 and 16.
            this.mboundView10.setVisibility(selectBoolean2INT2 ? View.GONE : View.VISIBLE);
            this.mboundView11.setVisibility(selectBoolean2INT2 ? View.VISIBLE : View.GONE);
            this.mboundView15.setVisibility(selectBoolean3INT3 ? View.GONE : View.VISIBLE);
            this.mboundView16.setVisibility(selectBoolean3INT3 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, androidUnreadTemplateNumberString);
            // Text and visibility are written together, so a hidden badge still holds the latest
            // count.
            this.mboundView12.setVisibility(unreadTemplateNumberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, androidUnreadNoticeNumberString);
            this.mboundView17.setVisibility(unreadNoticeNumberViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each tab container forwards to navTab with its fixed index; a click before a presenter is
        // set is ignored.
        switch(sourceId) {
            // The presenter is read at click time, so one set after the first pass is used at once
            // without a rebind.
            case 1: {
                // presenter
                com.melsaria.child.ui.teacher.TeacherActivity.Presenter Presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    Presenter.navTab(0);
                }
                break;
            }
            // Source ids are the ones given to the callbacks in the constructor. 2 belongs to
            // mboundView5 and is forwarded as index 1.
            case 2: {
                // presenter
                com.melsaria.child.ui.teacher.TeacherActivity.Presenter Presenter1 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                presenterJavaLangObjectNull1 = (Presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    Presenter1.navTab(1);
                }
                break;
            }
            case 3: {
                // presenter
                com.melsaria.child.ui.teacher.TeacherActivity.Presenter Presenter2 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;
                presenterJavaLangObjectNull2 = (Presenter2) != (null);
                if (presenterJavaLangObjectNull2) {
                    Presenter2.navTab(2);
                }
                break;
            }
            // 4 belongs to mboundView14 and is forwarded as index 3.
            case 4: {
                // presenter
                com.melsaria.child.ui.teacher.TeacherActivity.Presenter Presenter3 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull3 = false;
                presenterJavaLangObjectNull3 = (Presenter3) != (null);
                if (presenterJavaLangObjectNull3) {
                    Presenter3.navTab(3);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default one. The ViewGroup forms inflate
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTeacherBinding) DataBindingUtil.inflate(inflater, R.layout.activity_teacher, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_teacher, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeacherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, for example the root of another layout,
        // is rejected before the constructor casts its 21 slots.
        if (!"layout/activity_teacher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeacherBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
