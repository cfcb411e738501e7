/*
 * Defines the style guide's navigation actions as sealed subclasses and rebuilds one from a Bundle
 * that stores it as a string under its subclass's qualified name.
 */
package com.valrevio.trainingpeaks.styleguide.actions.nav

import android.os.Bundle
import com.valrevio.common.core.actions.TpAction
import com.valrevio.trainingpeaks.core.actions.deserializeIntoActionOrNull

/**
 * Implementation of a [TpAction] to be performed from within the react style guide.
 */
sealed class ReactStyleGuideNavAction : TpAction() {
  class View : ReactStyleGuideNavAction()

  /**
   * The first subclass whose key is present and deserializes wins. An entry that is present but
   * cannot be deserialized falls through to the next subclass.
   */
  companion object {
    /**
     * Deserializes a [ReactStyleGuideNavAction] from a [Bundle] representation.
     *
     * Returns null if not resolvable.
     */
    fun deserializeFromBundleOrNull(bundle: Bundle) =
      ReactStyleGuideNavAction::class.sealedSubclasses.firstNotNullOfOrNull { clz ->
        bundle.getString(clz.qualifiedName)
          ?.let { clz.deserializeIntoActionOrNull(it) as ReactStyleGuideNavAction? }
      }
  }
}
