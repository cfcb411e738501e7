package com.valrevio.trainingpeaks.charts.fonts;

import javax.inject.Inject;

/**
 * The charts' builder of anti-aliased label fonts, injected into the chart views and axes. The
 * chart library here is a stand-in that draws nothing, so no caller builds a font yet.
 */
public class AntiAliasedFontStyleBuilder {

    @Inject
    public AntiAliasedFontStyleBuilder() {
    }
}
