/*
 * Installs a process-wide default uncaught-exception handler that reports each crash through
 * Analytics2 and then passes the exception to whatever default handler was set before; uninstall
 * puts that earlier handler back.
 */
package com.pelvinex.checkout;

final class CrashHandler {
    private static Thread.UncaughtExceptionHandler previousHandler;

    static void install() {
        if (previousHandler == null) {
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();

            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public final void uncaughtException(Thread t, Throwable e) {
                    Analytics2.dispatchError(AnalyticsCategory.CRASH, AnalyticsAction.ERROR, AnalyticsLabel.UNCAUGHT_EXCEPTION, e);

                    // Chaining keeps the earlier handler's behavior; when there is none to chain
                    // to, the process exits with status 1.
                    if ((previousHandler != null)) {
                        previousHandler.uncaughtException(t, e);
                    } else {
                        System.exit(1);
                    }
                }
            });
        }
    }

    static void uninstall() {
        if ((previousHandler != null)) {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        }
        previousHandler = null;
    }
}
