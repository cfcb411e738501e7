// Stand-in for Groupie's data-binding module (com.xwray.groupie.databinding), which no registry serves.
package com.xwray.groupie.databinding;

import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.Item;

public abstract class BindableItem<T extends ViewDataBinding> extends Item<T> {
}
