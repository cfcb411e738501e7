/*
 * Why the feed is loading: an update of what is shown, a refresh that starts over, or more days
 * above (Top) or below (Bottom) the shown ones.
 */
package com.valrevio.trainingpeaks.activityfeed.state

enum class LoadType { Update, Refresh, Top, Bottom }
