/*
 * Puts the stub server's address into a system property when the runner class loads, before any
 * test or sandbox exists. For each test method, it then leaves the stub.backend package out of the
 * sandbox's instrumenting class loader. It also wraps each method's statement so that every test,
 * whether it passed or failed, waits for the server before the next one begins.
 */
package com.evribex.operator;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.SandboxTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stub.backend.StubBackend;

/**
 * Robolectric for the app's tests, with the stub backend behind it. BuildConfig.API_BASE_URL is read once per
 * sandbox, so one server serves the whole run: it is started before any sandbox, and its classes are shared with
 * the sandbox so that tests reach the same server (Screens.backend() resets it to its start data). A test ends once
 * the server has gone quiet, so that no answer to its calls reaches the app while the next test starts.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        // Runs once, when this class loads, before any sandbox reads the property.
        System.setProperty("api.base.url", StubBackend.shared().baseUrl());
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Classes under stub.backend come from the runner's loader rather than the sandbox's, so
        // StubBackend.shared() inside a test returns the same object as here.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stub.backend")
                .build();
    }

    @Override
    protected SandboxTestRunner.HelperTestRunner getHelperTestRunner(Class<?> bootstrappedTestClass) throws InitializationError {
        return new HelperTestRunner(bootstrappedTestClass) {
            @Override
            protected Statement methodBlock(FrameworkMethod method) {
                Statement test = super.methodBlock(method);
                return new Statement() {
                    @Override
                    public void evaluate() throws Throwable {
                        // finally makes the wait happen even when the test throws. The test's own
                        // exception is still the one reported, unless the wait itself throws.
                        try {
                            test.evaluate();
                        } finally {
                            StubBackend.shared().awaitQuiet();
                        }
                    }
                };
            }
        };
    }
}
