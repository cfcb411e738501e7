/*
 * Scroll contract: jump to the top, or smooth-scroll to a position.
 */
package com.valrevio.trainingpeaks.prs;

public interface TrophyCaseScrollHandler {
    void scrollToTop();
    void smoothScrollToPosition(int position);
}
