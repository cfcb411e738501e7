/*
 * View model of the date header over an item's details (FragmentNutritionDetailsV2Binding's
 * dateHeaderViewModel variable); its layout binds none of its values.
 */
package com.valrevio.trainingpeaks.core.ui.viewmodel

class ActivityDateHeaderViewModel
