package com.garnolio.fj

import org.junit.runners.model.FrameworkMethod
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.TestLifecycle
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import stubserver.StubServer
import java.lang.reflect.Method

/**
 * Runs a test in Robolectric with the stub server up: started once per JVM, before any App exists,
 * and its base URL handed to RetrofitConfig through the System property api.base.url. The package
 * stubserver stays outside the sandbox, so tests read the same StubServer.current the app talks to.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    init {
        synchronized(StubServer::class.java) {
            if (StubServer.current == null) {
                val server = StubServer().apply { start(0) }
                System.setProperty("api.base.url", server.baseUrl)
            }
        }
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubserver")
            .build()

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = StartAwaitingLifecycle::class.java
}

/**
 * Lets the app's start (open, configuration, login, user) end inside the test that began it, so
 * that no late login of one test overwrites the TOKEN of the next.
 */
class StartAwaitingLifecycle : DefaultTestLifecycle() {
    override fun afterTest(method: Method) {
        runCatching { waitUntil(3000) { !App.instance.userInfo.showUserId?.toString().isNullOrEmpty() } }
        super.afterTest(method)
    }
}
