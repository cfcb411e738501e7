/*
 * Data binding for a NavigationView's item selection: the listener that the generated
 * android.databinding.generated.callback.NavigationItemSelectedListener extends. It is the
 * NavigationView's own listener, handing each selected item to onItemSelected.
 */
package com.valrevio.trainingpeaks.core.databinding;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;

public final class NavigationViewBindingAdapter {
    private NavigationViewBindingAdapter() {}

    public abstract static class NavigationItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
        public abstract boolean onItemSelected(MenuItem item);

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            return onItemSelected(item);
        }
    }
}
