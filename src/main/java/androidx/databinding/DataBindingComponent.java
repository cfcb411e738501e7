package androidx.databinding;

import com.valrevio.trainingpeaks.core.bindings.ClickBindings;

/**
 * The app's data binding component, as the data binding compiler writes it for an app: one getter
 * for each class whose instance binding adapters the layouts use.
 */
public interface DataBindingComponent {
    ClickBindings getClickBindings();
}
