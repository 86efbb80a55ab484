/*
 * Binds one archive list row to a Template and a version id. It turns their values into an icon, a
 * name, a tip text and the visibility of several child views. Each setter stores its value, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock, then recomputes only the views whose inputs changed. The constructor marks
 * everything dirty, so the first pass fills every view, and the static inflate and bind helpers
 * only build instances for the adapter_item_archive layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.binding.BindingCustom;
import com.melsaria.child.model.Template;

public class AdapterItemArchiveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private boolean mIsTeacher;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it.
     * Bits 1 and 2 mark versionId and template changes; higher bits are only set as scratch inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @Nullable
    private Integer mVersionId;
    @Nullable
    private Template mTemplate;

    public AdapterItemArchiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects eight views from the inflated layout into an array indexed by binding position,
        // and the casts below depend on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each mapped view's tag is cleared once its reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first executeBindings with every input marked dirty, so the views are
        // filled even before any variable is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 8 alone is enough, because both guard masks 9 and 10
            // in executeBindings include it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until a binding pass clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Dispatches on the binding variable ids 125, 112 and 44, and returns false for any other id
     * so the caller knows this layout does not use it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        if (125 == variableId) {
            setVersionId((Integer) variable);
        } else if (112 == variableId) {
            setTemplate((Template) variable);
        } else if (44 != variableId) {
            z = false;
        } else {
            setIsTeacher(((Boolean) variable).booleanValue());
        }
        return z;
    }

    public void setVersionId(@Nullable Integer VersionId) {
        this.mVersionId = VersionId;
        synchronized (this) {
            // Bit 1 feeds only the mask-9 blocks, which recompute mboundView3's visibility.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Nullable
    public Integer getVersionId() {
        return this.mVersionId;
    }

    public void setTemplate(@Nullable Template Template) {
        this.mTemplate = Template;
        synchronized (this) {
            // Bit 2 feeds the mask-10 blocks, which recompute every view except mboundView3.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public Template getTemplate() {
        return this.mTemplate;
    }

    public void setIsTeacher(boolean IsTeacher) {
        this.mIsTeacher = IsTeacher;
    }

    public boolean getIsTeacher() {
        return this.mIsTeacher;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. A setter that runs during this pass
            // sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean hasShowParentRedPoint = false;
        int is29OrIs12Visibility = 0;
        String completeNum = null;
        Integer showParentRedPoint = null;
        int baseTemplateIdValue = 0;
        int mboundView4Visibility = 0;
        boolean hasParentChangeNum = false;
        String total = null;
        boolean isBaseTemplate29 = false;
        Integer versionId = this.mVersionId;
        Integer parentChangeNum = null;
        int mboundView3Visibility = 0;
        String baseTemplateId = null;
        String showName = null;
        Template template = this.mTemplate;
        int mboundView2Visibility = 0;
        String iconImage = null;
        boolean isBaseTemplate12 = false;
        int mboundView5Visibility = 0;
        // bit 1: versionId changed, bit 2: template changed, bit 8: full rebind
        if ((dirtyFlags & 9) != 0) {
            boolean hasVersionId;
            // safeUnbox treats a null versionId as 0, so null, 0 or a negative id leaves
            // mboundView3 visible. For example, versionId 5 hides it (8 is View.GONE).
            if (DynamicUtil.safeUnbox(versionId) > 0) {
                hasVersionId = true;
            } else {
                hasVersionId = false;
            }
            // The 4096 and 8192 bits only record which branch was taken and are not read again in
            // this method.
            if ((dirtyFlags & 9) != 0) {
                if (hasVersionId) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if (hasVersionId) {
                mboundView3Visibility = 8;
            } else {
                mboundView3Visibility = 0;
            }
        }
        if ((dirtyFlags & 10) != 0) {
            if (template != null) {
                completeNum = template.getCompleteNum();
                total = template.getTotal();
                parentChangeNum = template.getParentChangeNum();
                baseTemplateId = template.getBaseTemplateId();
                showName = template.getShowName();
                iconImage = template.getIconImage();
            }
            // The counts arrive as strings and are parsed before comparing, so completeness is
            // numeric: completeNum "03" with total "3" counts as complete.
            Integer completeNumValue = Integer.valueOf(completeNum);
            Integer totalValue = Integer.valueOf(total);
            int parentChangeNumValue = DynamicUtil.safeUnbox(parentChangeNum);
            Integer baseTemplateIdInteger = Integer.valueOf(baseTemplateId);
            boolean isComplete;
            if (completeNumValue.equals(totalValue)) {
                isComplete = true;
            } else {
                isComplete = false;
            }
            if (parentChangeNumValue > 0) {
                hasParentChangeNum = true;
            } else {
                hasParentChangeNum = false;
            }
            baseTemplateIdValue = DynamicUtil.safeUnbox(baseTemplateIdInteger);
            if ((dirtyFlags & 10) != 0) {
                if (isComplete) {
                    dirtyFlags = dirtyFlags | 2048 | 131072;
                } else {
                    dirtyFlags = dirtyFlags | 1024 | 65536;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                if (hasParentChangeNum) {
                    // Bit 64, meaning no positive parentChangeNum, gates the read of
                    // showParentRedPoint below, so that getter is called only when parentChangeNum
                    // is null or not positive.
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // A complete item hides the tip text (GONE) and shows the image mboundView5; an
            // incomplete one does the reverse.
            if (isComplete) {
                mboundView4Visibility = 8;
            } else {
                mboundView4Visibility = 0;
            }
            if (isComplete) {
                mboundView5Visibility = 0;
            } else {
                mboundView5Visibility = 8;
            }
            if (baseTemplateIdValue == 29) {
                isBaseTemplate29 = true;
            } else {
                isBaseTemplate29 = false;
            }
            if ((dirtyFlags & 10) != 0) {
                if (isBaseTemplate29) {
                    // Bit 256, meaning the base id is not 29, gates the check for 12 below, so the
                    // id is compared with 12 only when it is not 29.
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
        }
        if ((dirtyFlags & 64) != 0) {
            if (template != null) {
                showParentRedPoint = template.getShowParentRedPoint();
            }
            if (DynamicUtil.safeUnbox(showParentRedPoint) > 0) {
                hasShowParentRedPoint = true;
            } else {
                hasShowParentRedPoint = false;
            }
        }
        if ((dirtyFlags & 256) != 0) {
            if (baseTemplateIdValue == 12) {
                isBaseTemplate12 = true;
            } else {
                isBaseTemplate12 = false;
            }
        }
        if ((dirtyFlags & 10) != 0) {
            boolean showRedPoint;
            // The red point shows when parentChangeNum is positive, and otherwise when
            // showParentRedPoint is positive. For example, parentChangeNum 0 with
            // showParentRedPoint 2 still shows it.
            if (hasParentChangeNum) {
                showRedPoint = true;
            } else {
                showRedPoint = hasShowParentRedPoint;
            }
            boolean is29OrIs12;
            if (isBaseTemplate29) {
                is29OrIs12 = true;
            } else {
                is29OrIs12 = isBaseTemplate12;
            }
            if ((dirtyFlags & 10) != 0) {
                if (showRedPoint) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                if (is29OrIs12) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (showRedPoint) {
                mboundView2Visibility = 0;
            } else {
                // 4 is View.INVISIBLE, so a hidden red point and a hidden mboundView7 keep their
                // layout space, unlike the GONE views above.
                mboundView2Visibility = 4;
            }
            // mboundView7 is visible only when the base template id is 29 or 12.
            if (is29OrIs12) {
                is29OrIs12Visibility = 0;
            } else {
                is29OrIs12Visibility = 4;
            }
        }
        // All template-driven views are written together in one guarded block using the values
        // computed above. setTemplateTip receives the whole template object, which may be null.
        if ((dirtyFlags & 10) != 0) {
            BindingCustom.setImageUrl(this.mboundView1, iconImage, null);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            BindingCustom.setTemplateTip(this.mboundView4, template);
            this.mboundView5.setVisibility(mboundView5Visibility);
            TextViewBindingAdapter.setText(this.mboundView6, showName);
            this.mboundView7.setVisibility(is29OrIs12Visibility);
        }
        if ((dirtyFlags & 9) != 0) {
            // Applied separately because only a versionId change or a full rebind affects this
            // view.
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
    }

    @NonNull
    public static AdapterItemArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, which is cast to this type.
        return (AdapterItemArchiveBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_item_archive, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new view directly.
        return bind(inflater.inflate(R.layout.adapter_item_archive, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemArchiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemArchiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker is accepted. Any other view, including
        // one with a null tag, makes bind throw a RuntimeException that names the tag.
        if ("layout/adapter_item_archive_0".equals(view.getTag())) {
            return new AdapterItemArchiveBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
