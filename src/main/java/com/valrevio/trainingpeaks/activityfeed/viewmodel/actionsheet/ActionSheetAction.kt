/*
 * One row of an item's action sheet: its label and what choosing it does.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet

import androidx.annotation.StringRes

class ActionSheetAction(@StringRes val label: Int, val perform: Runnable)
