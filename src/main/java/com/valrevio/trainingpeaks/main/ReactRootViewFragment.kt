/*
 * Shows one React Native screen of the main screen: the root view that ReactViewCache keeps for the
 * screen named by the "screen_name" argument, started with the "initial_props" argument, so a
 * screen keeps its state when its page is made again. The host activity's resume, pause and
 * destroy reach the React instance through a CachedReactDelegate.
 */
package com.valrevio.trainingpeaks.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valrevio.trainingpeaks.react.CachedReactDelegate
import com.valrevio.trainingpeaks.react.ReactViewCache

open class ReactRootViewFragment : Fragment() {

    private var reactDelegate: CachedReactDelegate? = null

    protected val screenName: String
        get() = requireArguments().getString(KEY_SCREEN_NAME)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = ReactViewCache.getOrCreate(
            requireContext(), screenName, requireArguments().getBundle(KEY_INITIAL_PROPS))
        // A cached view may still hang in the page it was shown in before.
        (rootView.parent as? ViewGroup)?.removeView(rootView)
        reactDelegate = CachedReactDelegate(requireActivity(), rootView)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        reactDelegate?.onHostResume()
    }

    override fun onPause() {
        reactDelegate?.onHostPause()
        super.onPause()
    }

    override fun onDestroy() {
        reactDelegate?.onHostDestroy()
        super.onDestroy()
    }

    companion object {
        const val KEY_SCREEN_NAME = "screen_name"
        const val KEY_INITIAL_PROPS = "initial_props"
    }
}
