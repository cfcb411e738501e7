/*
 * Builds the MyFitnessPal link screen in code inside one vertical LinearLayout, redrawn from
 * scratch on each Loaded state. The state controller is made in onCreate from the injected data
 * model, the JSON helper and the activity's logger. It is started through startStateController
 * with a handler that maps Loaded to show() and Exit to finish(). onDestroy stops it with the
 * event handler that the start call returned.
 */
package com.valrevio.trainingpeaks.appsdevices

import android.os.Bundle
import android.widget.LinearLayout
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.appsdevices.model.MyFitnessPalSettings
import com.valrevio.trainingpeaks.appsdevices.state.MyFitnessPalMode
import com.valrevio.trainingpeaks.appsdevices.state.MyFitnessPalState
import com.valrevio.trainingpeaks.appsdevices.state.MyFitnessPalStateChangeHandler
import com.valrevio.trainingpeaks.appsdevices.state.MyFitnessPalStateController
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.core.activity.ItemScreenViews
import com.valrevio.trainingpeaks.core.activity.StateControllerEventHandler
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.core.util.JsonUtils
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import javax.inject.Inject

/**
 * The signed-in user's linked apps: whether MyFitnessPal is connected (and as whom), through
 * [MyFitnessPalStateController]. Not connected, the user names their MyFitnessPal account and
 * connects it; connected, they disconnect it. The checkout holds no MyFitnessPal sign-in, so the
 * server grants the link's tokens.
 */
class AppsAndDevicesActivity : ActivityBase() {

    @Inject
    lateinit var rxDataModel: RxDataModel

    @Inject
    lateinit var jsonUtils: JsonUtils

    private lateinit var stateController: MyFitnessPalStateController
    private lateinit var eventHandler: StateControllerEventHandler
    private lateinit var content: LinearLayout

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.apps_and_devices)
        content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(content)
        stateController = MyFitnessPalStateController(rxDataModel, jsonUtils, logger)
        // The returned event handler must be kept, since onDestroy passes it to
        // stopStateController.
        eventHandler = startStateController(stateController, object : MyFitnessPalStateChangeHandler() {
            override fun onState(state: MyFitnessPalState.Loaded) = show(state.mode, state.mfpSettings)

            override fun onState(state: MyFitnessPalState.Exit) = finish()
        })
    }

    private fun show(mode: MyFitnessPalMode, settings: MyFitnessPalSettings) {
        // Every state clears and redraws the whole layout, so views from the previous mode don't
        // remain.
        content.removeAllViews()
        content.addView(ItemScreenViews.text(this, getString(R.string.myfitnesspal)))
        // Only Update counts as connected; any other mode draws the connect form.
        if (mode == MyFitnessPalMode.Update) {
            content.addView(ItemScreenViews.text(this, getString(R.string.mfp_connected, settings.myFitnessPalUserId)))
            content.addView(ItemScreenViews.button(this, R.string.mfp_disconnect) { stateController.deleteMyFitnessPalSettings() })
            return
        }
        content.addView(ItemScreenViews.text(this, getString(R.string.mfp_not_connected)))
        // The field starts empty whatever user id the loaded settings hold.
        val account = ItemScreenViews.field(this, R.string.mfp_username, "")
        content.addView(account)
        content.addView(ItemScreenViews.button(this, R.string.mfp_connect) {
            // Trimmed before the check, so "  runner42 " is sent as "runner42". A blank name does
            // nothing and shows no error.
            val name = account.text.toString().trim()
            if (name.isNotEmpty()) {
                // The new settings carry only the loaded personId and the typed user id.
                stateController.addMyFitnessPalSettings(MyFitnessPalSettings().withPersonId(settings.personId).withMyFitnessPalUserId(name))
            }
        })
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy(), using the handler kept from startStateController.
        stopStateController(eventHandler)
        super.onDestroy()
    }
}
