package androidx.databinding;

import android.view.View;

import com.valrevio.trainingpeaks.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;

/**
 * The app's layout-to-binding mapper, which the data binding compiler writes per app and
 * DataBindingUtil loads by this name. A layout's binding is the class the compiler names after it
 * in com.valrevio.trainingpeaks.databinding: "activity_feed" binds with ActivityFeedBindingImpl
 * (ActivityFeedBindingLandImpl or ...V19Impl when the root's layout tag names that variant), or
 * with ActivityFeedBinding itself when that class is concrete; the former ui module's layouts bind
 * with the same names in com.valrevio.common.ui.databinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] BINDING_PACKAGES = {
            "com.valrevio.trainingpeaks.databinding.", "com.valrevio.common.ui.databinding."};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        return create(component, view, View.class, layoutId, tag instanceof String ? (String) tag : null);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) return null;
        Object tag = views[0].getTag();
        return create(component, views, View[].class, layoutId, tag instanceof String ? (String) tag : null);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) return 0;
        int slash = tag.indexOf('/');
        int end = tag.lastIndexOf('_');
        if (slash < 0 || end <= slash) return 0;
        try {
            return R.layout.class.getField(tag.substring(slash + 1, end)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        try {
            for (Field field : Class.forName("com.valrevio.trainingpeaks.BR").getFields()) {
                if (field.getType() == int.class && field.getInt(null) == id) return field.getName();
            }
        } catch (ReflectiveOperationException e) {
            return null;
        }
        return null;
    }

    private static ViewDataBinding create(DataBindingComponent component, Object root, Class<?> rootType, int layoutId, String tag) {
        String base = bindingName(layoutId);
        if (base == null) return null;
        String variant = tag != null && tag.startsWith("layout-land/") ? "LandImpl"
                : tag != null && tag.startsWith("layout-v19/") ? "V19Impl" : "Impl";
        for (String pkg : BINDING_PACKAGES) for (String name : new String[] {base + variant, base + "Impl", base}) {
            try {
                Class<?> type = Class.forName(pkg + name);
                if (Modifier.isAbstract(type.getModifiers())) continue;
                Constructor<?> constructor = type.getDeclaredConstructor(DataBindingComponent.class, rootType);
                constructor.setAccessible(true);
                return (ViewDataBinding) constructor.newInstance(component, root);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // try the next name
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot bind layout " + base, e.getCause() != null ? e.getCause() : e);
            }
        }
        return null;
    }

    /** ActivityFeedBinding for R.layout.activity_feed; null for an id that is no layout. */
    private static String bindingName(int layoutId) {
        for (Field field : R.layout.class.getFields()) {
            try {
                if (field.getInt(null) != layoutId) continue;
            } catch (IllegalAccessException e) {
                continue;
            }
            StringBuilder name = new StringBuilder();
            for (String part : field.getName().split("_")) {
                if (part.isEmpty()) continue;
                name.append(part.substring(0, 1).toUpperCase(Locale.ROOT)).append(part.substring(1));
            }
            return name.append("Binding").toString();
        }
        return null;
    }
}
