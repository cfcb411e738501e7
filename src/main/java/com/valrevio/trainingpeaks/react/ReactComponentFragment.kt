/*
 * Shows the React Native component named by the subclass in its own root view, started with the
 * fragment's arguments as initial props and unmounted with the view. The host activity forwards the
 * React lifecycle itself.
 */
package com.valrevio.trainingpeaks.react

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.facebook.react.ReactRootView
import com.valrevio.trainingpeaks.core.app.TPMobileApp

open class ReactComponentFragment(private val componentName: String) : Fragment() {

    private var reactRootView: ReactRootView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ReactRootView(requireContext()).apply {
            startReactApplication(
                (requireActivity().application as TPMobileApp).reactNativeHost.reactInstanceManager,
                componentName,
                arguments
            )
            reactRootView = this
        }
    }

    override fun onDestroyView() {
        reactRootView?.unmountReactApplication()
        reactRootView = null
        super.onDestroyView()
    }
}
