/*
 * One tab of the main screen, as the tab layout binding sees it.
 */
package com.valrevio.trainingpeaks.main.viewmodel

import com.valrevio.trainingpeaks.main.MainActivityTab

class MainTabViewModel(val tab: MainActivityTab)
