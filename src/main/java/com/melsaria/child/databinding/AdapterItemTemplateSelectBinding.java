/*
 * Binds one row of a template selection list to a single Template. Callers get an instance from
 * inflate or bind, then pass a Template through setTemplate or setVariable; either one marks the
 * dirty flags and requests a rebind. executeBindings later writes the template's show name into
 * the title and shows the remove icon only when its state is true. The setters and the binding
 * pass share the dirty flags and touch them only under the instance lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.model.Template;

public class AdapterItemTemplateSelectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ImageView ivRemove;
    @NonNull
    private final LinearLayout container;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bit 1 means the template changed and bit 2 means a full refresh. The -1 start value is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Template mTemplate;

    public AdapterItemTemplateSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Gets the layout's three views by index: 0 is the root container, 1 the title and 2 the
        // remove icon, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivRemove = (ImageView) bindings[2];
        this.ivRemove.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass so a new row shows the empty state, with no title and the icon
        // hidden, until a template arrives.
        invalidateAll();
    }

    @NonNull
    public static AdapterItemTemplateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemTemplateSelectBinding) DataBindingUtil.<AdapterItemTemplateSelectBinding>inflate(inflater, R.layout.adapter_item_template_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemTemplateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_item_template_select, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemTemplateSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemTemplateSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from any other layout, because the view indices in the constructor hold
        // only for this one.
        if (!"layout/adapter_item_template_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemTemplateSelectBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped; bit 2 alone still
            // passes the mask of 3 and refreshes every view.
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
        // Only this id is accepted, and it matches the one setTemplate reports. Any other id
        // returns false so the caller can try a different binding.
        if (112 == variableId) {
            setTemplate((Template) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTemplate(@Nullable Template template) {
        this.mTemplate = template;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public Template getTemplate() {
        return mTemplate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String templateShowName = null;
        int ivRemoveVisibility = 0;
        boolean templateState = false;
        Template template = mTemplate;

        if ((dirtyFlags & 3) != 0) {


            // With a null template the name stays null and the state stays false, so the title is
            // cleared and the icon is hidden.
            if (template != null) {
                // read template.showName
                templateShowName = template.getShowName();
                // read template.state
                templateState = template.getState();
            }
            if ((dirtyFlags & 3) != 0) {
                if (templateState) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }


            // read template.state ? View.VISIBLE : View.GONE
            ivRemoveVisibility = templateState ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3) != 0) {

            // Example: after setTemplate the flags are 1, and 1 & 3 is nonzero, so a template
            // whose state is true makes the icon VISIBLE, while false gives GONE.
            this.ivRemove.setVisibility(ivRemoveVisibility);
            this.tvTitle.setText(templateShowName);
        }
    }
}
