package com.garnolio.fj

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import stubserver.StubServer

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
}
