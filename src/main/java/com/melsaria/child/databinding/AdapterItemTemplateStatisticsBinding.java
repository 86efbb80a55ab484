/*
 * Binds one row of template statistics: a template name and its image, video and total counts, all
 * taken from one TemplateStatisticsInfo. setData or setVariable stores the object, marks the dirty
 * flags and requests a rebind. executeBindings then reads the four values and writes them into
 * four TextViews. The counts are Integer objects, so each one is unboxed with a null-to-zero rule
 * before it becomes text. The setters and the binding pass share the dirty flags and read or write
 * them only under the instance lock.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.model.template.TemplateStatisticsInfo;

public class AdapterItemTemplateStatisticsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView imageCountView;
    @NonNull
    private final TextView videoCountView;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView templateNameView;
    @NonNull
    private final TextView totalCountView;
    /**
     * Bit 1 is set by setData and bit 2 by invalidateAll, and a pass runs its view updates when
     * either bit is set. The -1 start value is overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TemplateStatisticsInfo mData;

    public AdapterItemTemplateStatisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the container, 1 the template name, 2 the image count, 3 the video count and
        // 4 the total. This order must match the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.templateNameView = (TextView) bindings[1];
        this.templateNameView.setTag(null);
        this.imageCountView = (TextView) bindings[2];
        this.imageCountView.setTag(null);
        this.videoCountView = (TextView) bindings[3];
        this.videoCountView.setTag(null);
        this.totalCountView = (TextView) bindings[4];
        this.totalCountView.setTag(null);
        setRootTag(root);
        // The first pass shows an empty name and "0" for every count until data is set.
        invalidateAll();
    }

    @NonNull
    public static AdapterItemTemplateStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemTemplateStatisticsBinding) DataBindingUtil.<AdapterItemTemplateStatisticsBinding>inflate(inflater, R.layout.adapter_item_template_statistics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemTemplateStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_item_template_statistics, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemTemplateStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views that carry this layout's tag are accepted, because the index mapping above
        // depends on that layout.
        if (!"layout/adapter_item_template_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemTemplateStatisticsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 2 makes the next pass rewrite all four texts, whatever they
            // held before.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id maps to setData; it is the same id setData reports through
        // notifyPropertyChanged.
        if (21 == variableId) {
            setData((TemplateStatisticsInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable TemplateStatisticsInfo data) {
        // The field is stored before the flag is set, so the scheduled pass reads the new object.
        // The texts change later, when that pass runs, not inside this call.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public TemplateStatisticsInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them together makes hasPendingBindings false for this
            // pass. A setData call that comes during the pass raises bit 1 again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer dataTotalCount = null;
        String stringValueOfDataTotalCount = null;
        String stringValueOfDataVideoCount = null;
        String dataTemplateName = null;
        Integer dataVideoCount = null;
        TemplateStatisticsInfo data = mData;
        Integer dataImageCount = null;
        String stringValueOfDataImageCount = null;

        // Inside this block safeUnbox turns a null count into 0, so a missing count or null data
        // shows "0" rather than "null". For example, an image count of 12 becomes "12".
        if ((dirtyFlags & 3) != 0) {
            // If data is null, all four values stay null.
            if (data != null) {
                // read data.totalCount
                dataTotalCount = data.getTotalCount();
                // read data.templateName
                dataTemplateName = data.getTemplateName();
                // read data.videoCount
                dataVideoCount = data.getVideoCount();
                // read data.imageCount
                dataImageCount = data.getImageCount();
            }


            // read String.valueOf(data.totalCount)
            stringValueOfDataTotalCount = String.valueOf(DynamicUtil.safeUnbox(dataTotalCount));
            // read String.valueOf(data.videoCount)
            stringValueOfDataVideoCount = String.valueOf(DynamicUtil.safeUnbox(dataVideoCount));
            // read String.valueOf(data.imageCount)
            stringValueOfDataImageCount = String.valueOf(DynamicUtil.safeUnbox(dataImageCount));
        }
        if ((dirtyFlags & 3) != 0) {

            // The name is passed as it is, so a null name clears the text while null counts still
            // show "0".
            TextViewBindingAdapter.setText(this.templateNameView, dataTemplateName);
            TextViewBindingAdapter.setText(this.imageCountView, stringValueOfDataImageCount);
            TextViewBindingAdapter.setText(this.videoCountView, stringValueOfDataVideoCount);
            TextViewBindingAdapter.setText(this.totalCountView, stringValueOfDataTotalCount);
        }
    }
}
