// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), which no registry serves: keeps the
// coach-mark settings it is built with; show draws no overlay.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.view.View;

/**
 * The listener given to customView is never called, whereas the library inflates that layout on
 * show and passes the inflated view to it.
 */
public final class FancyShowCaseView {
    private final Builder builder;

    private FancyShowCaseView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
    }

    public static final class Builder {
        private final Activity activity;
        private View focusView;
        private int customViewLayout;
        private OnViewInflateListener inflateListener;
        private int titleGravity;
        private FocusShape focusShape;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            this.focusView = view;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            this.customViewLayout = layoutResource;
            this.inflateListener = listener;
            return this;
        }

        public Builder titleGravity(int titleGravity) {
            this.titleGravity = titleGravity;
            return this;
        }

        public Builder focusShape(FocusShape focusShape) {
            this.focusShape = focusShape;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
