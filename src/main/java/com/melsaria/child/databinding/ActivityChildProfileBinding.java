/*
 * Ties the child-profile screen to a Presenter and a Student. Six clickable rows get listeners
 * with source ids 1 to 6, and _internalCallbackOnClick maps each id to one presenter method:
 * toAvatar, toName, toSex, toBirthday, toZodiac or toRelation. The student's six values reach the
 * views through BindingCustom, using setCircleImageUrl for the head image and setProfileName for
 * the five text values. Setters set dirty bits under the object's lock and request a rebind, and
 * executeBindings consumes them. It wires the listeners only on a full rebind and refreshes the
 * values whenever the student or full-rebind bit is set.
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
 * Edits a child's profile. Each row shows one field of the bound student and opens its editor
 * through the presenter; empty values show the "请输入" prompt.
 */
public class ActivityChildProfileBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // back, title and share are found by id in slots 13–15; executeBindings never touches
        // them, and they are reachable only through the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.share, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    public final android.widget.LinearLayout share;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.melsaria.child.ui.profile.ChildProfileActivity.Presenter mPresenter;
    @Nullable
    private com.melsaria.child.model.Student mStudent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityChildProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots, 0–15: slots 0–12 hold the tagged views that executeBindings uses and
        // 13–15 the id-mapped ones; every cast below depends on the layout keeping that
        // assignment.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.back = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on each tagged view; the id-mapped views in slots 13–15 keep
        // theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.share = (android.widget.LinearLayout) bindings[15];
        this.title = (android.widget.TextView) bindings[14];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Starts with a full rebind pending, so the first pass both wires the rows and loads the
        // student.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both branches of executeBindings, because the value mask 0x6
                // includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 routes to setPresenter and 106 to setStudent; any other id returns false and stores
        // nothing.
        if (71 == variableId) {
            setPresenter((com.melsaria.child.ui.profile.ChildProfileActivity.Presenter) variable);
        }
        else if (106 == variableId) {
            setStudent((com.melsaria.child.model.Student) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.profile.ChildProfileActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Neither mask in executeBindings includes 0x1, so this changes no view; clicks pick
            // up the new presenter at once because each case reads mPresenter when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.profile.ChildProfileActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setStudent(@Nullable com.melsaria.child.model.Student Student) {
        this.mStudent = Student;
        synchronized(this) {
            // Example: on a settled binding this leaves flags at 0x2; the next pass reloads all
            // six values (0x2 & 0x6 is nonzero) but skips re-attaching listeners (0x2 & 0x4 is 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.Student getStudent() {
        return mStudent;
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
        // Copies and clears the flags under the lock before any view work, so a setter called
        // meanwhile sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.profile.ChildProfileActivity.Presenter presenter = mPresenter;
        com.melsaria.child.model.Student student = mStudent;
        java.lang.String studentHeadImage = null;
        java.lang.String studentStudentNickName = null;
        java.lang.String studentGender = null;
        java.lang.String studentBirthText = null;
        java.lang.String studentZodiac = null;
        java.lang.String studentRelationship = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null student leaves all six locals null, so every adapter call below receives
                // null; what that shows is decided by BindingCustom.
                if (student != null) {
                    // read student.getHeadImage()
                    studentHeadImage = student.getHeadImage();
                    // read student.getStudentNickName()
                    studentStudentNickName = student.getStudentNickName();
                    // read student.getGender()
                    studentGender = student.getGender();
                    // read student.getBirthText()
                    studentBirthText = student.getBirthText();
                    // read student.getZodiac()
                    studentZodiac = student.getZodiac();
                    // read student.getRelationship()
                    studentRelationship = student.getRelationship();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // Listener n goes to bound view 2n−1; for example, mCallback2 on mboundView3 runs case
            // 2, which calls toName.
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
            this.mboundView11.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.melsaria.child.binding.BindingCustom.setCircleImageUrl(this.mboundView2, studentHeadImage);
            // The five text values go to views 4, 6, 8, 10 and 12 in the same order as the rows'
            // presenter methods: nickname, gender, birth text, zodiac, relationship.
            com.melsaria.child.binding.BindingCustom.setProfileName(this.mboundView4, studentStudentNickName);
            com.melsaria.child.binding.BindingCustom.setProfileName(this.mboundView6, studentGender);
            com.melsaria.child.binding.BindingCustom.setProfileName(this.mboundView8, studentBirthText);
            com.melsaria.child.binding.BindingCustom.setProfileName(this.mboundView10, studentZodiac);
            com.melsaria.child.binding.BindingCustom.setProfileName(this.mboundView12, studentRelationship);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPresenter afresh and skips the call while it is null; an id outside 1–6
        // matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.profile.ChildProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toAvatar();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.profile.ChildProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toName();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.profile.ChildProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toSex();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.profile.ChildProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toBirthday();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.profile.ChildProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toZodiac();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                com.melsaria.child.ui.profile.ChildProfileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toRelation();
                }
                break;
            }
        }
    }
    // Inflate
    @NonNull
    public static ActivityChildProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChildProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_child_profile, optionally attaches it to
        // root, and returns the binding cast to this type.
        return DataBindingUtil.<ActivityChildProfileBinding>inflate(inflater, R.layout.activity_child_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChildProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChildProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_child_profile, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChildProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChildProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_child_profile_0"; any other tag, or none,
        // fails with a RuntimeException that shows the tag it found.
        if (!"layout/activity_child_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChildProfileBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): student
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
