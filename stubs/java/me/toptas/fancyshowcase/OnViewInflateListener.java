// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), which no registry serves: the type of
// the custom view's inflate callback.
package me.toptas.fancyshowcase;

public interface OnViewInflateListener {
}
