/*
 * Binds the message detail layout to a presenter and an item count. The constructor looks up five
 * views once. The setters record which inputs changed as bits in mDirtyFlags and request a rebind,
 * and executeBindings later applies only the parts those bits select. A count above zero shows the
 * first bound container and passes the count to a custom text adapter. Clicks on the third bound
 * view reach the presenter's toInsert through _internalCallbackOnClick, and the static inflate and
 * bind methods create instances.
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
import com.melsaria.child.binding.BindingCustom;
import com.melsaria.child.model.Message;
import com.melsaria.child.ui.message.MessageDetailActivity;

/**
 * Implementing the callback Listener lets one shared click object report its source id back to
 * _internalCallbackOnClick.
 */
public class ActivityMessageDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps recycler_view to slot 4 of the bindings array, so that view is found by its id rather
     * than by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout activityMain;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyclerView;
    // variables
    @Nullable
    private MessageDetailActivity.Presenter mPresenter;
    @Nullable
    private Message mMessage;
    @Nullable
    private int mCount;
    /**
     * Bit 0x1 marks the presenter, 0x4 the count and 0x8 a full rebind. The starting value of -1
     * has every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1;
    /**
     * Created once with source id 1 and reused on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ActivityMessageDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills five slots: indices 0 to 3 from the layout's binding tags and index 4 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityMain = (android.widget.LinearLayout) bindings[0];
        // Tagged views have their tags cleared once they are captured; recyclerView was found by
        // id and keeps its tag.
        this.activityMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback46 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass so the listener and the count visibility are applied before the
        // view is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x8 alone selects every branch in
                // executeBindings, because both the 0xc mask and the 0x8 mask include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 71, 48 and 20 select presenter, message and count; any other id returns false. A
        // null count throws a NullPointerException when it is unboxed.
        if (71 == variableId) {
            setPresenter((MessageDetailActivity.Presenter) variable);
        }
        else if (48 == variableId) {
            setMessage((Message) variable);
        }
        else if (20 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable MessageDetailActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public MessageDetailActivity.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * This only stores the reference: no dirty bit is set, and executeBindings never reads the
     * message.
     */
    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
    }
    @Nullable
    public Message getMessage() {
        return mMessage;
    }

    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public int getCount() {
        return mCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // the pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // count
        int count = mCount;

        // count > 0
        boolean countImpl = (count) > (0);

        // The mask 0xc means the count changed (0x4) or a full rebind is due (0x8). The 0x20 and
        // 0x10 bits are set only on the local copy.
        if ((dirtyFlags & 0xcL) != 0) {
            if(countImpl) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // A count of 3 makes the container VISIBLE; a count of 0 or less makes it GONE.
            this.mboundView1.setVisibility(((countImpl) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            BindingCustom.setAddInsertRecord(this.mboundView2, count);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback object never changes, so it only needs attaching on a full rebind.
            this.mboundView3.setOnClickListener(mCallback46);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        MessageDetailActivity.Presenter presenter = mPresenter;


        // The presenter is read at click time, so a later setPresenter takes effect without a
        // rebind, and a click with no presenter does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if(presenterJavaLangObjectNull) {
                    presenter.toInsert();
        }
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMessageDetailBinding)DataBindingUtil.<ActivityMessageDetailBinding>inflate(inflater, R.layout.activity_message_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_message_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; anything else throws, and
        // the message shows the tag that was found.
        if (!"layout/activity_message_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageDetailBinding(bindingComponent, view);
    }
}
