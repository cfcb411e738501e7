/*
 * Sets up the Iterable SDK, keeps the user it identifies in step with the app's current user and
 * lifecycle, and shows one in-app message on request. The constructor configures and starts the
 * SDK, then subscribes to user changes and lifecycle events. Each new user is cached in curUser
 * and registered by email, or by user name when the email is null. Resume registers the cached
 * user again, while pause, stop, destroy and a logout event clear the SDK email. showOldest shows
 * the first message in the SDK's list that passes the payload check and, for campaign messages,
 * the display rate.
 */
package com.valrevio.trainingpeaks.messaging.inapp

import android.content.Context
import android.util.Log
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import com.iterable.iterableapi.IterableInAppMessage
import com.valrevio.trainingpeaks.core.model.user.User
import com.valrevio.trainingpeaks.core.app.lifecycle.LifecycleEvent
import com.valrevio.trainingpeaks.core.app.lifecycle.RxApplicationLifecycle
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication
import com.valrevio.trainingpeaks.events.commands.CmdLogoutEvent
import com.valrevio.trainingpeaks.messaging.inapp.CustomPayloadErrorActor.ErrorCase
import com.valrevio.trainingpeaks.settings.AppSettings
import com.squareup.otto.Subscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Duration

@Singleton
class InAppMessageManager @Inject constructor(
   @ForApplication private val appContext: Context,
   private val appSettings: AppSettings,
   customPayloadErrorActorFactory: CustomPayloadErrorActorFactory,
   rxDataModel: RxDataModel,
   rxAppLifecycle: RxApplicationLifecycle
) {
   /**
    * Checks each message's custom payload against the user's type, and is built with
    * Dispatchers.Default.
    */
   private val customPayloadParserActor = CustomPayloadParserActor(Dispatchers.Default)
   private val customPayloadErrorActor = customPayloadErrorActorFactory.create()

   private val userUpdatesDisposable: Disposable
   private val appLifecycleDisposable: Disposable
   private var curUser: User? = null

   init {
      val config = IterableConfig.Builder()
         .setPushIntegrationName("com.valrevio.trainingpeaks")
         .setInAppHandler(InAppMessageHandler)
         .setUrlHandler(InAppUrlHandler)
         .setLogLevel(Log.VERBOSE)
         .setInAppDisplayInterval(1.0)
         .setAutoPushRegistration(true)
         .build()
      IterableApi.initialize(appContext, "YOUR_ITERABLE_API_KEY", config)

      // handleNewUser runs in doOnNext, before observeOn, so it runs on the thread the user stream
      // emits on rather than the main thread; the same holds for routeLifecycleEvent below.
      userUpdatesDisposable = rxDataModel.observeUserChanges()
         .doOnNext(::handleNewUser)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe()

      appLifecycleDisposable = rxAppLifecycle.observeAppLifecycle()
         .doOnNext(::routeLifecycleEvent)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe()
   }

   @Deprecated(
      message = "This exists because some Java code still needs to use this object's functions. When calling from Kotlin, use the suspend version of this method.",
      replaceWith = ReplaceWith(
         expression = "ownerScope.launch { showOldest() }",
         imports = ["kotlinx.coroutines.launch"]
      )
   )
   /**
    * Launches the suspend version in the caller's scope and returns its Job.
    */
   fun showOldest(ownerScope: CoroutineScope) = ownerScope.launch { showOldest() }

   suspend fun showOldest() {
      // Wait a second before looking for a message to show.
      delay(1000)

      // With no user yet, or no message that qualifies, it returns before the last-shown time is
      // updated.
      val user = curUser ?: return
      val oldestForUser = getOldestMessageForUser(user) ?: return
      IterableApi.getInstance().inAppManager.showMessage(oldestForUser)

      appSettings.lastDateToShowInAppMessage = DateTime.now()
   }

   private suspend fun getOldestMessageForUser(curUser: User): IterableInAppMessage? {
      val messages = IterableApi.getInstance().inAppManager.messages
      // Messages are tried in the order the SDK lists them, and the first that qualifies wins; any
      // payload error in a message tried before it is still recorded.
      for (message in messages) {
         var shouldShow = shouldShowMessageForUser(message, curUser)

         // Only apply this frequency rule if this is a campaign message.
         if (message.campaignId != null) {
            // Messages without a campaign id skip the rate check and need only pass the payload
            // check.
            shouldShow = shouldShow && enoughTimeHasElapsedSinceLastMessage()
         }

         if (shouldShow) {
            return message
         }
      }
      return null
   }

   private suspend fun shouldShowMessageForUser(
      inApp: IterableInAppMessage,
      curUser: User,
   ): Boolean {
      val customPayload = inApp.customPayload
      val userType = curUser.userType
      // A malformed or missing payload is recorded with its message, and that message is then
      // skipped.
      return when (val response = customPayloadParserActor.shouldShowForUserType(customPayload, userType)) {
         is CustomPayloadParser.Response.ShouldShow -> response.shouldShow
         is CustomPayloadParser.Response.MalformedClients -> {
            customPayloadErrorActor.recordError(ErrorCase.MalformedClients(inApp))
            false
         }
         is CustomPayloadParser.Response.MalformedUserTypes -> {
            customPayloadErrorActor.recordError(ErrorCase.MalformedUserTypes(inApp))
            false
         }
         CustomPayloadParser.Response.MissingCustomPayload -> {
            customPayloadErrorActor.recordError(ErrorCase.MissingCustomPayload(inApp))
            false
         }
      }
   }

   private fun enoughTimeHasElapsedSinceLastMessage(): Boolean {
      val inAppDisplayRate = appSettings.inAppDisplayRate
      // For example, a rate that converts to 24 hours and a last show 20 hours ago gives 20 < 24,
      // so the check returns false; after 25 hours it returns true.
      val currentDuration = Duration(appSettings.lastDateToShowInAppMessage, DateTime.now())
      return currentDuration >= inAppDisplayRate.toStandardDuration()
   }

   @Synchronized
   private fun handleNewUser(newUser: User) {
      // Written here under the lock, but showOldest and enable read it while they check for a
      // user.
      curUser = newUser
      val email = newUser.email
      if (email != null) {
         setEmail(email)
      } else {
         setUserId(newUser.userName)
      }
   }

   @Subscribe
   fun logoutCommand(event: CmdLogoutEvent) {
      disable()
   }

   private fun routeLifecycleEvent(newState: LifecycleEvent) {
      // OnCreate and OnStart leave the SDK identity as it is.
      when(newState) {
         LifecycleEvent.OnResume -> enable()
         LifecycleEvent.OnPause,
         LifecycleEvent.OnStop,
         LifecycleEvent.OnDestroy -> disable()

         LifecycleEvent.OnCreate,
         LifecycleEvent.OnStart -> Unit
      }
   }

   @Synchronized
   private fun enable() {
      // Does nothing until the first user has arrived from the user stream.
      curUser?.let {
         val email = it.email
         if (email != null) {
            setEmail(email)
         } else {
            setUserId(it.userName)
         }
      }
   }

   @Synchronized
   private fun disable() {
      val emptyEmail = null
      // Passing a null email clears the user the SDK identifies.
      IterableApi.getInstance().setEmail(emptyEmail)
   }

   @Synchronized
   private fun setEmail(email: String) {
      IterableApi.getInstance().setEmail(email)
   }

   @Synchronized
   private fun setUserId(userId: String) {
      IterableApi.getInstance().setUserId(userId)
   }
}
