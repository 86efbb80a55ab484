/*
 * Binds the school screen layout to four variables: a presenter, a theme color string, a
 * selected-tab index and an unread notice count. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views whose inputs changed. For each tab it swaps two icons
 * by visibility and tints the selected icon and its label through BindingCustom, and it shows the
 * count on a badge that is visible only above zero. Tab clicks come back through numbered
 * callbacks into _internalCallbackOnClick, which reads the presenter at click time.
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
 * Binding for the school screen's four-tab bottom bar. select (0 to 3) picks the highlighted
 * tab, themeColor tints it, and unreadNoticeNumber drives a badge. Clicking a tab calls
 * Presenter.navTab with that tab's index.
 */
public class ActivitySchoolBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // content and navbar are found by view id rather than by binding tag; mapBindings puts
        // them at slots 14 and 15, which is why the constructor reads those indices and does not
        // clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.navbar, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout activityGradener;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView10 and mboundView11 are tab 2's icon pair: 10 shows while tab 2 is not selected,
     * and 11 shows while it is and gets the theme tint.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Badge text: it holds the unread count as a string and is visible only when the count is
     * above zero.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Tab 0's icon pair: mboundView2 shows when tab 0 is not selected, and mboundView3 shows when
     * it is, tinted with the theme color.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Tab 1's icon pair, mboundView6 for unselected and mboundView7 for selected, handled like tab
     * 0's.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Tab 3's icon pair, mboundView17 for unselected and mboundView18 for selected, handled like
     * tab 0's.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    public final android.widget.LinearLayout navbar;
    /**
     * Tab labels recolored by setNavTextColor: tvNavFile for tab 0, tvNavNote for tab 1,
     * tvNavParty for tab 2 and tvNavMessage for tab 3.
     */
    @NonNull
    public final android.widget.TextView tvNavFile;
    @NonNull
    public final android.widget.TextView tvNavMessage;
    @NonNull
    public final android.widget.TextView tvNavNote;
    @NonNull
    public final android.widget.TextView tvNavParty;
    // variables
    @Nullable
    private com.melsaria.child.ui.school.SchoolActivity.Presenter mPresenter;
    /**
     * Passed unchanged to BindingCustom together with each tab's selected flag; a change sets bit
     * 0x2, which reruns the coloring step but not the visibility step.
     */
    @Nullable
    private String mThemeColor;
    @Nullable
    private int mSelect;
    @Nullable
    private int mUnreadNoticeNumber;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    /**
     * The four listeners carry the source ids given in the constructor (mCallback194 gives 1, 195
     * gives 2, 196 gives 3, 197 gives 4) and pass them to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;

    public ActivitySchoolBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, so changes inside the bound objects never trigger
        // a rebind; only the setters and invalidateAll do.
        super(bindingComponent, root, 0);
        // 20 slots: 0..13 and 16..19 for views carrying binding tags, plus 14 and 15 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.activityGradener = (android.widget.RelativeLayout) bindings[0];
        // Views matched by binding tag have that tag cleared once mapped; content and navbar were
        // found by id and their tags are left alone.
        this.activityGradener.setTag(null);
        this.content = (android.widget.FrameLayout) bindings[14];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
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
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.navbar = (android.widget.LinearLayout) bindings[15];
        this.tvNavFile = (android.widget.TextView) bindings[4];
        this.tvNavFile.setTag(null);
        this.tvNavMessage = (android.widget.TextView) bindings[19];
        this.tvNavMessage.setTag(null);
        this.tvNavNote = (android.widget.TextView) bindings[8];
        this.tvNavNote.setTag(null);
        this.tvNavParty = (android.widget.TextView) bindings[13];
        this.tvNavParty.setTag(null);
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback196 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback194 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback195 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback197 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Schedules the first executeBindings as a full refresh, which also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: every check in executeBindings (masks
                // 0x10, 0x14, 0x16 and 0x18) includes bit 0x10, so all views are refreshed. It
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Ids 71, 114, 88 and 118 pick the presenter, theme color, selected tab and unread count;
        // any other id returns false and changes nothing.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.school.SchoolActivity.Presenter) variable);
        }
        else if (114 == variableId) {
            setThemeColor((String) variable);
        }
        else if (88 == variableId) {
            // The Integer is unboxed for the int setter, so a null throws NullPointerException and
            // a non-Integer throws ClassCastException; the same holds for the unread count below.
            setSelect((Integer) variable);
        }
        else if (118 == variableId) {
            setUnreadNoticeNumber((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.school.SchoolActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No step in executeBindings tests bit 0x1. The presenter is not pushed into any view
            // but is read when a tab is clicked, so a new presenter takes effect on the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding with the variable's id, then schedules the
        // rebind.
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.school.SchoolActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setThemeColor(@Nullable String ThemeColor) {
        this.mThemeColor = ThemeColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Nullable
    public String getThemeColor() {
        return mThemeColor;
    }
    /**
     * Values other than 0 to 3 leave all four tabs unhighlighted.
     */
    public void setSelect(int Select) {
        this.mSelect = Select;
        synchronized(this) {
            // Bit 0x4 reaches both the coloring step (mask 0x16) and the visibility step (mask
            // 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public int getSelect() {
        return mSelect;
    }
    public void setUnreadNoticeNumber(int UnreadNoticeNumber) {
        this.mUnreadNoticeNumber = UnreadNoticeNumber;
        synchronized(this) {
            // Bit 0x8 reaches only the badge step (mask 0x18).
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
        // No fields are observed, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the same lock the setters use, so a setter that runs during
            // this pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melsaria.child.ui.school.SchoolActivity.Presenter Presenter = mPresenter;
        java.lang.String themeColor = mThemeColor;
        int select = mSelect;
        boolean selectBoolean0INT0 = false;
        boolean selectBoolean2INT2 = false;
        boolean selectBoolean1INT1 = false;
        int select2ViewGONEViewVISIBLE = 0;
        int select2ViewVISIBLEViewGONE = 0;
        int select0ViewGONEViewVISIBLE = 0;
        int select0ViewVISIBLEViewGONE = 0;
        int select1ViewGONEViewVISIBLE = 0;
        int select1ViewVISIBLEViewGONE = 0;
        boolean androidUnreadNoticeNumber0 = false;
        int unreadNoticeNumberViewVISIBLEViewGONE = 0;
        int unreadNoticeNumber = mUnreadNoticeNumber;
        java.lang.String androidUnreadNoticeNumberString = null;

        // Mask 0x16 covers select (0x4), themeColor (0x2) and full refresh (0x10). Example: select
        // = 1 makes selectBoolean1INT1 true and the other two false.
        if ((dirtyFlags & 0x16L) != 0) {


            // read select == 2
            selectBoolean2INT2 = (select) == (2);
            // read select == 0
            selectBoolean0INT0 = (select) == (0);
            // read select == 1
            selectBoolean1INT1 = (select) == (1);
            if((dirtyFlags & 0x16L) != 0) {
                if(selectBoolean2INT2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(selectBoolean2INT2) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(selectBoolean0INT0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(selectBoolean0INT0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(selectBoolean1INT1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(selectBoolean1INT1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Visibility values depend only on select, so a theme change alone skips them.
            // Example: select = 2 gives mboundView10 GONE and mboundView11 VISIBLE, while tabs 0
            // and 1 get their unselected icon VISIBLE and their selected icon GONE.
            if ((dirtyFlags & 0x14L) != 0) {
                // read select == 2 ? View.GONE : View.VISIBLE
                select2ViewGONEViewVISIBLE = selectBoolean2INT2 ? View.GONE : View.VISIBLE;
                // read select == 2 ? View.VISIBLE : View.GONE
                select2ViewVISIBLEViewGONE = selectBoolean2INT2 ? View.VISIBLE : View.GONE;
                // read select == 0 ? View.GONE : View.VISIBLE
                select0ViewGONEViewVISIBLE = selectBoolean0INT0 ? View.GONE : View.VISIBLE;
                // read select == 0 ? View.VISIBLE : View.GONE
                select0ViewVISIBLEViewGONE = selectBoolean0INT0 ? View.VISIBLE : View.GONE;
                // read select == 1 ? View.VISIBLE : View.GONE
                select1ViewVISIBLEViewGONE = selectBoolean1INT1 ? View.VISIBLE : View.GONE;
                // read select == 1 ? View.GONE : View.VISIBLE
                select1ViewGONEViewVISIBLE = selectBoolean1INT1 ? View.GONE : View.VISIBLE;
            }
        }
        // Mask 0x18 covers the unread count (0x8) and full refresh. Example: 5 gives text "5" and
        // VISIBLE; 0 gives text "0" and GONE, as does -3 with text "-3".
        if ((dirtyFlags & 0x18L) != 0) {
            // read (unreadNoticeNumber) > (0)
            androidUnreadNoticeNumber0 = (unreadNoticeNumber) > (0);
            // read String.valueOf(unreadNoticeNumber)
            androidUnreadNoticeNumberString = java.lang.String.valueOf(unreadNoticeNumber);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidUnreadNoticeNumber0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read unreadNoticeNumber > 0 ? View.VISIBLE : View.GONE
            unreadNoticeNumberViewVISIBLEViewGONE = androidUnreadNoticeNumber0 ? View.VISIBLE : View.GONE;
        }
        // Each tab's selected icon and label get the theme color with a flag that is true for
        // exactly one tab when select is 0 to 3, and for none otherwise.
        if ((dirtyFlags & 0x16L) != 0) {

            com.melsaria.child.binding.BindingCustom.setNavBackground(this.mboundView11, themeColor, selectBoolean2INT2);
            com.melsaria.child.binding.BindingCustom.setNavBackground(this.mboundView3, themeColor, selectBoolean0INT0);
            com.melsaria.child.binding.BindingCustom.setNavBackground(this.mboundView7, themeColor, selectBoolean1INT1);
            com.melsaria.child.binding.BindingCustom.setNavTextColor(this.tvNavFile, themeColor, selectBoolean0INT0);
            com.melsaria.child.binding.BindingCustom.setNavTextColor(this.tvNavNote, themeColor, selectBoolean1INT1);
            com.melsaria.child.binding.BindingCustom.setNavTextColor(this.tvNavParty, themeColor, selectBoolean2INT2);
            // The class circle tab is index 3.
            com.melsaria.child.binding.BindingCustom.setNavBackground(this.mboundView18, themeColor, select == 3);
            com.melsaria.child.binding.BindingCustom.setNavTextColor(this.tvNavMessage, themeColor, select == 3);
        }
        // The listeners are final and never change, so they are attached only on a full refresh
        // rather than on every variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback194);
            this.mboundView5.setOnClickListener(mCallback195);
            this.mboundView9.setOnClickListener(mCallback196);
            this.mboundView16.setOnClickListener(mCallback197);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView10.setVisibility(select2ViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(select2ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(select0ViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(select0ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(select1ViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(select1ViewVISIBLEViewGONE);
            // Tab 3 compares select inline; the effect matches the precomputed values used for
            // tabs 0 to 2.
            this.mboundView17.setVisibility(select == 3 ? View.GONE : View.VISIBLE);
            this.mboundView18.setVisibility(select == 3 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The text is set even while the badge is hidden, so it already holds the count when
            // it becomes visible.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, androidUnreadNoticeNumberString);
            this.mboundView12.setVisibility(unreadNoticeNumberViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each bar container forwards to navTab with a fixed index. mboundView1 gives 0,
        // mboundView5 gives 1, mboundView9 gives 2 and mboundView16 gives 3.
        switch(sourceId) {
            case 1: {
                // presenter
                com.melsaria.child.ui.school.SchoolActivity.Presenter Presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (Presenter) != (null);
                // A click while no presenter is set is ignored; the other three cases below do the
                // same.
                if (presenterJavaLangObjectNull) {
                    Presenter.navTab(0);
                }
                break;
            }
            case 2: {
                com.melsaria.child.ui.school.SchoolActivity.Presenter Presenter1 = mPresenter;
                boolean presenterJavaLangObjectNull1 = false;
                // presenter != null
                presenterJavaLangObjectNull1 = (Presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    Presenter1.navTab(1);
                }
                break;
            }
            case 3: {
                com.melsaria.child.ui.school.SchoolActivity.Presenter Presenter2 = mPresenter;
                boolean presenterJavaLangObjectNull2 = false;
                // presenter != null
                presenterJavaLangObjectNull2 = (Presenter2) != (null);
                if (presenterJavaLangObjectNull2) {
                    Presenter2.navTab(2);
                }
                break;
            }
            case 4: {
                com.melsaria.child.ui.school.SchoolActivity.Presenter Presenter3 = mPresenter;
                if (Presenter3 != null) {
                    Presenter3.navTab(3);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the next overload passes it to DataBindingUtil.inflate,
        // which builds this binding from the inflated activity_school layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySchoolBinding) DataBindingUtil.inflate(inflater, R.layout.activity_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(R.layout.activity_school, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view is rejected with a
        // RuntimeException that includes the tag it found.
        if (!"layout/activity_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySchoolBinding(bindingComponent, view);
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
