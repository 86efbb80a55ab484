package android.databinding;

/**
 * The app's binding component. The binding classes call every binding adapter statically
 * (com.melsaria.child.binding.BindingCustom and the library's adapters), so no adapter instance is
 * reached through the component and it declares no getter.
 */
public interface DataBindingComponent {
}
