/*
 * Hosts the React style guide screens inside a NavHostFragment and passes activity lifecycle
 * events to the React host through the inherited onHost hooks. onCreate must set the layout before
 * the nav host fragment can be found and its graph set. onSupportNavigateUp then uses
 * navController either to close the activity at the root destination or to step back within the
 * graph.
 */
package com.valrevio.trainingpeaks.styleguide

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.dagger.ActivityComponent

/**
 * An [Activity] that encompasses all react components that are part of the style guide.
 * It contains a navigation fragment as a frame into which various style guide react components
 * will be inserted.
 */
class ReactStyleGuideActivity : ActivityBase(), DefaultHardwareBackBtnHandler {

  private lateinit var navController: NavController

  override fun injectSelf(activityComponent: ActivityComponent) {
    activityComponent.inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Passing null instead of savedInstanceState means no saved fragment state is restored, so the
    // nav host starts fresh every time.
    super.onCreate(null)
    setContentView(R.layout.activity_react_style_guide)
    // Setup the navigation controller for this activity.
    val navHost =
      supportFragmentManager.findFragmentById(R.id.style_guide_nav_host_container) as NavHostFragment
    navController = navHost.navController
    navController.setGraph(R.navigation.style_guide_nav_host)
  }

  override fun onDestroy() {
    // The React host is torn down before the activity itself is destroyed.
    super.onHostDestroy()

    super.onDestroy()
  }

  override fun onPause() {
    super.onHostPause()

    super.onPause()
  }

  override fun onResume() {
    super.onResume()

    super.onHostResume()
  }

  override fun invokeDefaultOnBackPressed() {
    // Do nothing, suppressing the default back behavior.
  }

  override fun onSupportNavigateUp(): Boolean {
    // Exit the activity when the user would navigate up from the root style guide fragment.
    if (navController.currentDestination?.id == R.id.styleGuideFragment) {
      finish()
      return true
    }
    // If the current fragment isn't the root style guide fragment, navigate up as normal.
    return navController.navigateUp()
  }
}
