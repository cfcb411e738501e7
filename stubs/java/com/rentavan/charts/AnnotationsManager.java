// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: the annotations of one chart.
package com.rentavan.charts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps annotations only in a list, never placing them on a chart; a vertical line is a bare View
 * of the given width and full parent height.
 */
public final class AnnotationsManager {
    private final Context context;
    private final List<Annotation> annotations = new ArrayList<>();

    AnnotationsManager(Context context) {
        this.context = context;
    }

    public void removeAllAnnotations() {
        annotations.clear();
    }

    public Annotation addVerticalLineAnnotation(Object xValue, float width, Axis<?, ?> xAxis, Axis<?, ?> yAxis) {
        View line = new View(context);
        line.setLayoutParams(new ViewGroup.LayoutParams((int) width, ViewGroup.LayoutParams.MATCH_PARENT));
        return add(new Annotation(line, xValue, null, xAxis, yAxis));
    }

    public Annotation addViewAnnotation(View view, Object xValue, Object yValue, Axis<?, ?> xAxis, Axis<?, ?> yAxis) {
        return add(new Annotation(view, xValue, yValue, xAxis, yAxis));
    }

    private Annotation add(Annotation annotation) {
        annotations.add(annotation);
        return annotation;
    }

    public List<Annotation> getAnnotations() {
        return Collections.unmodifiableList(annotations);
    }
}
