package com.valrevio.trainingpeaks.dashboard.util.rx;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import io.reactivex.Observable;

/**
 * Views' events as observables. Each subscription attaches its own listener to the view and
 * removes it when disposed.
 */
public final class AndroidUIEvents {
    private AndroidUIEvents() {
    }

    /**
     * Emits the current text on subscription, then the text after every change.
     */
    public static Observable<String> text(final TextView textView) {
        return Observable.create(emitter -> {
            final TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    emitter.onNext(s.toString());
                }
            };
            emitter.onNext(textView.getText().toString());
            textView.addTextChangedListener(watcher);
            emitter.setCancellable(() -> textView.removeTextChangedListener(watcher));
        });
    }

    /**
     * Emits the view on each click. The view keeps one click listener, so a later subscription
     * replaces the earlier one.
     */
    public static Observable<View> click(final View view) {
        return Observable.create(emitter -> {
            view.setOnClickListener(emitter::onNext);
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
