package com.valrevio.trainingpeaks;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Modifier;

/**
 * The app's data binding mapper (written per app by the data binding compiler). A binding layout's
 * root carries the tag "<folder>/<layout>_0"; the layout's binding is the class
 * databinding.<Layout>Binding, and the one made for a folder is <Layout>Binding + Impl, LandImpl or
 * V19Impl (layout, layout-land, layout-v19), or the binding itself where it is not abstract.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String BINDINGS = "com.valrevio.trainingpeaks.databinding.";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (!(tag instanceof String)) {
      throw new RuntimeException("view must have a tag");
    }
    String layout = view.getResources().getResourceEntryName(layoutId);
    String folder = ((String) tag).substring(0, ((String) tag).indexOf('/'));
    if (!tag.equals(folder + "/" + layout + "_0")) {
      throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
    }
    String binding = BINDINGS + camelCase(layout) + "Binding";
    String qualifier = folder.equals("layout") ? "" : camelCase(folder.substring("layout".length()).replace('-', '_'));
    try {
      Class<?> type = classOrNull(binding + qualifier + "Impl");
      if (type == null) {
        type = Class.forName(binding);
        if (Modifier.isAbstract(type.getModifiers())) {
          return null;
        }
      }
      return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null || tag.indexOf('/') < 0 || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      return R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    return id == BR._all ? "_all" : null;
  }

  private static String camelCase(String name) {
    StringBuilder out = new StringBuilder();
    for (String part : name.split("_")) {
      if (!part.isEmpty()) {
        out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    return out.toString();
  }

  private static Class<?> classOrNull(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }
}
