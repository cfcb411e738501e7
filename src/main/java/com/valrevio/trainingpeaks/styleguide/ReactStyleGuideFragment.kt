/*
 * Passes the component name "StyleGuide" to ReactComponentFragment, which does all the work.
 */
package com.valrevio.trainingpeaks.styleguide

import com.valrevio.trainingpeaks.react.ReactComponentFragment

class ReactStyleGuideFragment : ReactComponentFragment("StyleGuide")
