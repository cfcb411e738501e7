/*
 * The Application. Hilt_TPMobileApp builds the app's Dagger component and injects the fields below
 * in super.onCreate(). Classic screens reach the graph through rootComponent, React Native screens
 * the React instance through reactNativeHost, and code outside Dagger's reach appDependencies.
 */
package com.valrevio.trainingpeaks.core.app

import com.valrevio.common.tpdatasources.downloads.registerDeviceFileExecutors
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage
import com.valrevio.common.core.util.logging.Logger
import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository
import com.valrevio.trainingpeaks.core.helpers.ApplicationScope
import com.valrevio.trainingpeaks.core.navigation.registerStartActivityExecutors
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository
import com.valrevio.trainingpeaks.core.tpapi.UserRepository
import com.valrevio.trainingpeaks.core.tpapi.UserRepositoryJavaInterop
import com.valrevio.trainingpeaks.core.util.logging.Ln
import com.valrevio.trainingpeaks.dagger.AppDependencies
import com.valrevio.trainingpeaks.dagger.RootEntryPoint
import com.valrevio.trainingpeaks.main.RefreshHelper
import com.valrevio.trainingpeaks.rest.TpApiService
import com.valrevio.trainingpeaks.settings.AppSettings
import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx2.asObservable

@HiltAndroidApp
class TPMobileApp : Hilt_TPMobileApp() {
    @Inject @ApplicationScope lateinit var scope: CoroutineScope
    @Inject lateinit var logger: Logger
    @Inject lateinit var modernLog: com.valrevio.trainingpeaks.core.logging.Logger
    @Inject lateinit var appSettings: AppSettings
    @Inject lateinit var refreshHelper: RefreshHelper
    @Inject lateinit var tpApiService: TpApiService
    @Inject lateinit var rxDataModel: RxDataModel
    @Inject lateinit var appDependencies: AppDependencies
    @Inject lateinit var credentialsRepository: CredentialsRepository
    @Inject lateinit var serverEnvironmentRepository: ServerEnvironmentRepository
    @Inject lateinit var userRepository: UserRepository

    val rootComponent: RootEntryPoint
        get() = EntryPoints.get(this, RootEntryPoint::class.java)

    // Made on first use: only React Native screens need it.
    val reactNativeHost: ReactNativeHost by lazy {
        object : ReactNativeHost(this) {
            override fun getUseDeveloperSupport(): Boolean = false

            override fun getPackages(): List<ReactPackage> = listOf(MainReactPackage())
        }
    }

    override fun onCreate() {
        instance = this
        // RxJava's app-wide error handler, set before super.onCreate() builds the data model, whose
        // user download subscribes with no error handler of its own.
        RxJavaErrorHandler(Ln(Ln.BaseConfig(this), Ln.Print()))
        super.onCreate()
        com.valrevio.trainingpeaks.dagger.appDependencies = appDependencies
        registerDeviceFileExecutors(this)
        registerStartActivityExecutors(this)
        // The classic data model asks for the user when it is made, before any sign-in: it asks
        // again as soon as new credentials are stored, and once the signed-in user has arrived.
        Observable.merge<Any>(
            credentialsRepository.credentialStream().filterNotNull().distinctUntilChanged().asObservable(),
            UserRepositoryJavaInterop.getUserObservable(userRepository).filter { it })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { rxDataModel.refresh("login") }
    }

    companion object {
        @JvmStatic
        lateinit var instance: TPMobileApp
            private set
    }
}
