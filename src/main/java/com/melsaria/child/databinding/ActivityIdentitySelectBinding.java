/*
 * Binds the activity_identity_select layout: three booleans each decide whether one of three
 * buttons is shown, and clicks on those buttons call toGardener, toTeacher or toParent on a
 * Presenter held by the binding. Setters, reached directly or through setVariable with ids 71, 42,
 * 44 and 43, store their value, mark one flag bit, notify observers and schedule a pass.
 * executeBindings tests each button's bit together with the full-rebind bit 0x10, so a setter
 * updates just its own button, while invalidateAll refreshes all three and attaches the click
 * callbacks. The click handler picks a presenter method by callback source id and reads the
 * presenter at click time.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;

/**
 * Role choice for accounts with several roles. Each entry shows only when the account holds
 * that role and calls the matching presenter method.
 */
public class ActivityIdentitySelectBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 4);
        // bg and back are found by id in slots 4 and 5, and no binding expression touches them;
        // the three buttons take slots 1 to 3 from their binding tags.
        sViewsWithIds.put(R.id.back, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final android.widget.ImageView bg;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Gardener button: its visibility follows isGardener, and its clicks arrive with source id 1.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Teacher button: its visibility follows isTeacher, and its clicks arrive with source id 2.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Parent button: its visibility follows isParent, and its clicks arrive with source id 3.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    @Nullable
    private com.melsaria.child.ui.identity.IdentitySelectActivity.Presenter mPresenter;
    /**
     * All three flags default to false, so after the first pass every button is GONE until its
     * setter passes true.
     */
    private boolean mIsGardener;
    private boolean mIsTeacher;
    private boolean mIsParent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityIdentitySelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (android.widget.LinearLayout) bindings[5];
        this.bg = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Each callback's source id is the case number that _internalCallbackOnClick switches on;
        // the buttons receive the callbacks in the first pass after invalidateAll.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full bit 0x10 alone. Every mask in executeBindings includes it, so all
                // visibilities are recomputed from the fields and the listeners are attached
                // again.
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
        if (71 == variableId) {
            // Ids 71, 42, 44 and 43 select presenter, isGardener, isTeacher and isParent. A null
            // Boolean fails on unboxing, a wrong type fails the cast, and other ids return false.
            setPresenter((com.melsaria.child.ui.identity.IdentitySelectActivity.Presenter) variable);
        }
        else if (42 == variableId) {
            setIsGardener((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setIsTeacher((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setIsParent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.identity.IdentitySelectActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        // Bit 0x1 lies in no mask of executeBindings, so this pass changes no view; clicks pick up
        // the new presenter because the handler reads mPresenter each time.
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.identity.IdentitySelectActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setIsGardener(boolean IsGardener) {
        this.mIsGardener = IsGardener;
        synchronized(this) {
            // Bit 0x2 pairs with the full bit in mask 0x12 for the gardener button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public boolean getIsGardener() {
        return mIsGardener;
    }
    public void setIsTeacher(boolean IsTeacher) {
        this.mIsTeacher = IsTeacher;
        synchronized(this) {
            // Bit 0x4 pairs with the full bit in mask 0x14 for the teacher button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public boolean getIsTeacher() {
        return mIsTeacher;
    }
    public void setIsParent(boolean IsParent) {
        this.mIsParent = IsParent;
        synchronized(this) {
            // Bit 0x8 pairs with the full bit in mask 0x18 for the parent button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public boolean getIsParent() {
        return mIsParent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps any bits that setters set during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.identity.IdentitySelectActivity.Presenter presenter = mPresenter;
        boolean isGardener = mIsGardener;
        boolean isTeacher = mIsTeacher;
        boolean isParent = mIsParent;
        // Zero equals View.VISIBLE, but each value is used only after its mask test has assigned
        // it.
        int isGardenerViewVisibleViewGone = 0;
        int isTeacherViewVisibleViewGone = 0;
        int isParentViewVisibleViewGone = 0;

        // For example, setIsTeacher(true) leaves flags 0x4. Here 0x4 & 0x12 and 0x4 & 0x18 are
        // zero but 0x4 & 0x14 is not, so only the teacher button is made VISIBLE and the other two
        // keep their visibility.
        if ((dirtyFlags & 0x12L) != 0) {

                // read isGardener ? android.view.View.VISIBLE : android.view.View.GONE
                isGardenerViewVisibleViewGone = isGardener ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read isTeacher ? android.view.View.VISIBLE : android.view.View.GONE
                isTeacherViewVisibleViewGone = isTeacher ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read isParent ? android.view.View.VISIBLE : android.view.View.GONE
                isParentViewVisibleViewGone = isParent ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(isGardenerViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(isTeacherViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(isParentViewVisibleViewGone);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener created with it in the constructor; an id
        // outside 1 to 3 matches no case and the click is ignored.
        switch(sourceId) {
            // Each case copies mPresenter into a local first, so the null test and the call see
            // the same object even if setPresenter runs in between.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.identity.IdentitySelectActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // A null presenter makes the click a no-op; the same holds in the other two cases.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toGardener();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.identity.IdentitySelectActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toTeacher();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.identity.IdentitySelectActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toParent();
                }
                break;
            }
        }
    }
    // Inflate
    @NonNull
    public static ActivityIdentitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIdentitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityIdentitySelectBinding>inflate(inflater, R.layout.activity_identity_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIdentitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIdentitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root's tag is checked; the
        // overloads that take a root and attach flag go through DataBindingUtil.inflate instead.
        return bind(inflater.inflate(R.layout.activity_identity_select, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityIdentitySelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIdentitySelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_identity_select_0 passes; any other view throws
        // before a binding exists.
        if (!"layout/activity_identity_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIdentitySelectBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): isGardener
        flag 2 (0x4L): isTeacher
        flag 3 (0x8L): isParent
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
