/*
 * Binds the template statistics screen: it wraps an inflated layout, holds a presenter and a
 * TemplateStatistics value, shows the statistics' image, video and record totals as text, and
 * sends taps on the back view to the presenter. Each setter stores a value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views those bits affect. Every inflate and bind factory ends in the
 * constructor, which maps the view tree once and marks the binding dirty so the first pass sets
 * every view.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.model.template.TemplateStatistics;
import com.melsaria.child.ui.template.TemplateStatisticsActivity;

public class ActivityTemplateStatisticsBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout activitySubjectDetail;
    @NonNull
    public final LinearLayout back;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final RecyclerView recyclerData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @Nullable
    private TemplateStatisticsActivity.Presenter mPresenter;
    @Nullable
    private TemplateStatistics mData;
    /**
     * Pending-change bits: 1 means the presenter changed, 2 means the data changed and 4 means a
     * full refresh. Every read and write happens in a synchronized block because both the setters
     * and executeBindings touch it.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback205;

    public ActivityTemplateStatisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // mapBindings fills 8 slots: indexes 0 to 4 come from views tagged in the layout, and 5 to
        // 7 come from the ids registered in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activitySubjectDetail = (LinearLayout) bindings[0];
        this.activitySubjectDetail.setTag(null);
        this.back = (LinearLayout) bindings[1];
        this.back.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.recyclerData = (RecyclerView) bindings[7];
        this.recyclerView = (RecyclerView) bindings[6];
        this.title = (TextView) bindings[5];
        setRootTag(root);
        this.mCallback205 = new OnClickListener(this, 1);
        // This runs after mCallback205 exists, because the binding pass it schedules attaches that
        // listener to back.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits rather than ORing them. Bit 4 alone is enough, since
            // executeBindings tests it for the click listener and, through mask 6, for the three
            // totals.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes by id: 71 goes to setPresenter and 21 goes to setData. Any other id returns false and
     * stores nothing, and a value of the wrong type for a known id fails with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (71 == variableId) {
            setPresenter((TemplateStatisticsActivity.Presenter) variable);
        } else if (21 == variableId) {
            setData((TemplateStatistics) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable TemplateStatisticsActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Nullable
    public TemplateStatisticsActivity.Presenter getPresenter() {
        return this.mPresenter;
    }

    public void setData(@Nullable TemplateStatistics Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public TemplateStatistics getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the bits out under the lock, so a change made during this pass sets new bits instead
     * of being lost. Under mask 6 each total is unboxed with null taken as 0 and then turned into
     * text: a null Data or a null total shows "0", and a record total of 12 shows "12" in
     * mboundView3. A presenter change (bit 1) needs no work here because the listener reads
     * mPresenter at tap time.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String stringValueOfDataTotalRecord = null;
        Integer dataTotalRecord = null;
        TemplateStatisticsActivity.Presenter Presenter = this.mPresenter;
        Integer dataTotalImage = null;
        Integer dataTotalVideo = null;
        TemplateStatistics Data = this.mData;
        String stringValueOfDataTotalImage = null;
        int safeUnboxDataTotalImage = 0;
        int safeUnboxDataTotalRecord = 0;
        String stringValueOfDataTotalVideo = null;
        int safeUnboxDataTotalVideo = 0;
        if ((6 & dirtyFlags) != 0) {
            if (Data != null) {
                dataTotalRecord = Data.getTotalRecord();
                dataTotalImage = Data.getTotalImage();
                dataTotalVideo = Data.getTotalVideo();
            }
            safeUnboxDataTotalRecord = DynamicUtil.safeUnbox(dataTotalRecord);
            safeUnboxDataTotalImage = DynamicUtil.safeUnbox(dataTotalImage);
            safeUnboxDataTotalVideo = DynamicUtil.safeUnbox(dataTotalVideo);
            stringValueOfDataTotalRecord = String.valueOf(safeUnboxDataTotalRecord);
            stringValueOfDataTotalImage = String.valueOf(safeUnboxDataTotalImage);
            stringValueOfDataTotalVideo = String.valueOf(safeUnboxDataTotalVideo);
        }
        if ((4 & dirtyFlags) != 0) {
            this.back.setOnClickListener(this.mCallback205);
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringValueOfDataTotalImage);
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfDataTotalVideo);
            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfDataTotalRecord);
        }
    }

    /**
     * sourceId goes unchecked because back is the only view wired here. The presenter is read at
     * tap time, so a presenter set later still gets toBack, and a tap with none set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TemplateStatisticsActivity.Presenter presenter = this.mPresenter;
        boolean isPresenterNotNull = presenter != null;
        if (isPresenterNotNull) {
            presenter.toBack();
        }
    }

    @NonNull
    public static ActivityTemplateStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTemplateStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTemplateStatisticsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_template_statistics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTemplateStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTemplateStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_template_statistics, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTemplateStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTemplateStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view raises a
        // RuntimeException that names the tag it found.
        if ("layout/activity_template_statistics_0".equals(view.getTag())) {
            return new ActivityTemplateStatisticsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids let mapBindings find views that carry no binding tag, placing title,
        // recycler_view and recycler_data in slots 5, 6 and 7.
        sparseIntArray.put(R.id.title, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.recycler_data, 7);
    }
}
