/*
 * Builds the login repository with LoginModule's own provider functions. It gets an in-memory
 * credentials store, the server environment set to local before each test, a logger that records
 * only thrown errors, and an IO scope cancelled after each test. Tests check what each repository
 * call leaves in the credentials store and the login stream. One test builds TpApiModule's user
 * repository on the same credentials to read the user once logged in.
 */
package com.valrevio.trainingpeaks.core.login

import com.valrevio.trainingpeaks.core.credentials.di.InMemoryCredentialsRepository
import com.valrevio.trainingpeaks.core.logging.Logger
import com.valrevio.trainingpeaks.core.login.di.LoginModule
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.core.serverenv.di.ServerEnvironmentModule
import com.valrevio.trainingpeaks.core.tpapi.User
import com.valrevio.trainingpeaks.core.tpapi.di.TpApiModule
import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import java.nio.file.Path
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import stubserver.StubServer

/** The sign-in flow's own network classes, wired as LoginModule/TpApiModule wire them, against the stub server. */
class SignInFlowTest {
    companion object {
        private lateinit var server: StubServer.Handle

        // LOCAL is the environment whose hosts are the stub's fixed ports 8900/8901/8902.
        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(8900, 8901, 8902, Path.of("stubs/server/data.json"))
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Filled by the logger below; JUnit makes a new instance per test, so it starts empty each
     * time.
     */
    private val errors = mutableListOf<Throwable>()
    private val logger = object : Logger {
        override fun start() = Unit
        override fun log(level: Logger.Level, tag: String, message: String) = Unit
        // Only thrown errors are kept, so a test can count how many failures the repository
        // logged.
        override fun logThrowable(level: Logger.Level, tag: String, throwable: Throwable) { errors += throwable }
        override fun setUserId(userId: String) = Unit
    }
    /**
     * SupervisorJob keeps one failed child from cancelling the scope and its siblings.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val credentials = InMemoryCredentialsRepository()
    private val environment = ServerEnvironmentModule.provideServerEnvironmentRepository()
    private val json = LoginModule.provideJson()
    private lateinit var repository: LoginRepository

    @Before
    fun setUp() = runBlocking {
        // Set first, so the environment is local before anything built below reads it.
        environment.updateEnvironment(ServerEnvironment.LOCAL)
        repository = LoginModule.providesLoginRepository(
            loginHttpClient = LoginModule.provideLoginHttpClient(json),
            authHttpClient = LoginModule.provideAuthHttpClient(json, credentials, "test", environment),
            credentialsRepository = credentials,
            ioDispatcher = Dispatchers.IO,
            serverEnvironmentRepository = environment,
            clock = Clock.System,
            json = json,
            logger = logger,
            applicationScope = scope,
        )
    }

    @After
    fun tearDown() = scope.cancel()

    /**
     * The stream's current value: the stored credentials, or null when none are stored.
     */
    private fun storedCredentials() = runBlocking { credentials.credentialStream().first() }

    @Test
    fun loginWithDataFileUserStoresCredentials() = runBlocking {
        assertTrue(repository.login("alex.runner", "alex-pass-1").isSuccess)

        assertNotNull(storedCredentials()?.token)
        assertEquals(LoginState.LoggedIn, repository.loginStream().first())
    }

    @Test
    fun wrongPasswordIsAFailedResultAndStoresNothing() = runBlocking {
        val result = repository.login("alex.runner", "wrong")

        // The server answers a wrong password with 400, and the result carries that client error
        // instead of throwing.
        assertEquals(HttpStatusCode.BadRequest, (result.exceptionOrNull() as ClientRequestException).response.status)
        assertNull(storedCredentials())
        assertEquals(LoginState.NotLoggedIn, repository.loginStream().first())
        // The one failure is logged exactly once.
        assertEquals(1, errors.size)
    }

    @Test
    fun signUpThenLogIn() = runBlocking {
        val athlete = NewAthlete(
            firstName = "Pat", lastName = "New", email = "pat.new@example.test", username = "pat.new",
            password = "pat-pass-1", athleteType = NewAthlete.AthleteType.RUNNER, gender = NewAthlete.Gender.MALE,
        )
        // The username is free before sign-up; getOrThrow turns a failed check into a thrown
        // error.
        assertTrue(repository.isAvailable(LoginRepository.Availability.Username("pat.new")).getOrThrow())

        assertTrue(repository.signUp(athlete).isSuccess)
        // The new account is logged in right away; a taken name is now refused.
        assertNotNull(storedCredentials())
        assertTrue(repository.signUp(athlete).isFailure)

        assertTrue(repository.logout().isSuccess)
        // Logout clears the stored credentials, and the password chosen at sign-up then logs in.
        assertNull(storedCredentials())
        assertTrue(repository.login("pat.new", "pat-pass-1").isSuccess)
    }

    @Test
    fun resetPasswordForKnownUserOnly() = runBlocking {
        assertTrue(repository.reset("sam.tri").isSuccess)
        assertTrue(repository.reset("nobody.here").isFailure)
    }

    @Test
    fun liveUserRepositoryFetchesCurrentUserAfterLogin() = runBlocking {
        // Built on the same credentials store as the login repository, so it sees the token that
        // the login below stores.
        val users = TpApiModule.providesTpUserRepository(
            credentialsRepository = credentials,
            ioDispatcher = Dispatchers.IO,
            environmentRepository = environment,
            httpClient = TpApiModule.provideHttpClient(json, credentials, "test", environment),
            logger = logger,
            applicationScope = scope,
        )
        repository.login("alex.runner", "alex-pass-1").getOrThrow()

        // Skips results emitted before the login succeeds, and fails the test if no successful one
        // arrives within 20 seconds.
        val user = withTimeout(20_000) { users.userFlow.first { it.isSuccess } }.getOrThrow()
        // The id and name come from the server's data for the logged-in user.
        assertEquals(User.ID(1001), user.id)
        assertEquals("Alex Runner", user.userName)
    }
}
