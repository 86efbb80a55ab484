/*
 * Binds the new food entry screen's layout to a FoodNewActivity.Presenter and a SchoolCookBook,
 * with two-way binding between the entry's content and the noticeContent text box. Setters store a
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings then pushes the entry's
 * content into the text box, while typing in the box flows back through the inverse listener into
 * food.setContent. Bit 0x1 marks the presenter, 0x2 marks food and 0x4 forces a full refresh.
 * Clicks on cancel and send reach the presenter through the source ids 1 and 2.
 */
package com.melsaria.child.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;

public class ActivityFoodNewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only title and ninegridview are located by id, in slots 4 and 5. Slots 0 to 3 come from
        // layout tags on the root, cancel, send and noticeContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.ninegridview, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.lwkandroid.widget.ninegridview.NineGridView ninegridview;
    @NonNull
    public final android.widget.EditText noticeContent;
    @NonNull
    public final android.widget.TextView send;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.melsaria.child.ui.food.FoodNewActivity.Presenter mPresenter;
    /**
     * mFood is read both when pushing text to the view and in the inverse listener; replacing it
     * redirects future typing to the new object.
     */
    @Nullable
    private com.melsaria.child.model.SchoolCookBook mFood;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener noticeContentInverseBindingListener = new android.databinding.InverseBindingListener() {
        // Runs on each text change once setTextWatcher has installed this listener. It copies the
        // current text into mFood's content, and with no food set the typed text is kept only in
        // the view.
        @Override
        public void onChange() {
            // Inverse of food.content
            //         is food.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(noticeContent);
            // food
            com.melsaria.child.model.SchoolCookBook food = mFood;
            // food != null
            boolean foodJavaLangObjectNull = false;



            foodJavaLangObjectNull = (food) != (null);
            if (foodJavaLangObjectNull) {




                food.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // OnClickListener Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    /**
     * mCallback154 has source id 1 and is set on cancel; mCallback155 has id 2 and is set on send.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    public ActivityFoodNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancel = (android.widget.TextView) bindings[1];
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the other tagged views have their tags cleared after capture; title and
        // ninegridview, found by id, keep theirs.
        this.mboundView0.setTag(null);
        this.ninegridview = (com.lwkandroid.widget.ninegridview.NineGridView) bindings[5];
        this.noticeContent = (android.widget.EditText) bindings[3];
        this.noticeContent.setTag(null);
        this.send = (android.widget.TextView) bindings[2];
        this.send.setTag(null);
        this.title = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback154 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback155 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // This overwrites the -1 set by the field initializer with 0x4, so the first pass installs
        // listeners and the text watcher and loads the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both 0x6 checks in executeBindings also match 0x4, so resetting to this single
                // bit still refreshes everything.
                mDirtyFlags = 0x4L;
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
            // Id 71 goes to setPresenter and 32 to setFood; a value of the wrong type fails the
            // cast. Other ids return false and change nothing.
            if (71 == variableId) {
                setPresenter((com.melsaria.child.ui.food.FoodNewActivity.Presenter) variable);
            }
            else if (32 == variableId) {
                setFood((com.melsaria.child.model.SchoolCookBook) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(@Nullable com.melsaria.child.ui.food.FoodNewActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.ui.food.FoodNewActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setFood(@Nullable com.melsaria.child.model.SchoolCookBook Food) {
        this.mFood = Food;
        synchronized(this) {
            // Only this setter and invalidateAll mark the text as dirty; changing the content
            // inside the same SchoolCookBook later does not refresh the text box, because
            // onFieldChange observes nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public com.melsaria.child.model.SchoolCookBook getFood() {
        return mFood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a setter that runs
            // mid-pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsaria.child.ui.food.FoodNewActivity.Presenter presenter = mPresenter;
        com.melsaria.child.model.SchoolCookBook food = mFood;
        java.lang.String foodContent = null;

        // Mask 0x6 covers a food change or a full refresh. With food null, foodContent stays null
        // and the box gets null text, so clearing food also clears the text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (food != null) {
                    // read food.content
                    foodContent = food.getContent();
                }
        }
        // On a full refresh only, the click listeners and the text watcher carrying the inverse
        // listener are installed; setFood alone (0x2) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancel.setOnClickListener(mCallback154);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noticeContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noticeContentInverseBindingListener);
            this.send.setOnClickListener(mCallback155);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs after the watcher block, so on the first pass the watcher is already in
            // place when the text is set and may pass that text back into the same food.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeContent, foodContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks made while the presenter is null are ignored.
        switch(sourceId) {
            case 1: {
                // presenter
                com.melsaria.child.ui.food.FoodNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The null test uses a local copy of mPresenter, so one click reads a single
                // presenter value.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toCancel();
                }
                break;
            }
            case 2: {
                // presenter
                com.melsaria.child.ui.food.FoodNewActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toSend();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    @NonNull
    public static ActivityFoodNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFoodNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil to inflate activity_food_new, optionally attaching to root, and
        // casts the result to this binding.
        return (ActivityFoodNewBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melsaria.child.R.layout.activity_food_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFoodNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFoodNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, where its tag is checked.
        return bind(inflater.inflate(com.melsaria.child.R.layout.activity_food_new, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFoodNewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFoodNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws before the
        // constructor can cast its slots.
        if (!"layout/activity_food_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFoodNewBinding(bindingComponent, view);
    }
}
