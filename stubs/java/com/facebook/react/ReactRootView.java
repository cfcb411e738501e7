// Stand-in for React Native (com.facebook.react): no JavaScript renders here, so the root view
// shows the name of the component it was started with and the initial properties it was given,
// one "key: value" line each (nested maps indented).
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ReactRootView extends FrameLayout {
    private final TextView textView;

    public ReactRootView(Context context) {
        super(context);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName,
            Bundle initialProperties) {
        StringBuilder text = new StringBuilder(moduleName);
        if (initialProperties != null) {
            appendBundle(text, initialProperties, "\n");
        }
        textView.setText(text.toString());
    }

    public void unmountReactApplication() {
        textView.setText("");
    }

    private static void appendBundle(StringBuilder text, Bundle bundle, String indent) {
        for (String key : new java.util.TreeSet<>(bundle.keySet())) {
            Object value = bundle.get(key);
            text.append(indent).append(key).append(':');
            if (value instanceof Bundle) {
                appendBundle(text, (Bundle) value, indent + "  ");
            } else {
                text.append(' ').append(value);
            }
        }
    }
}
