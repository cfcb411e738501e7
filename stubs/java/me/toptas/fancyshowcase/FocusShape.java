// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), which no registry serves.
package me.toptas.fancyshowcase;

public enum FocusShape {
    ROUNDED_RECTANGLE
}
