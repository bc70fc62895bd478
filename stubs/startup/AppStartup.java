package startup;

/**
 * Stand-in for the library start-up call WhoRUApp.onCreate makes first. The decompiled code names
 * neither the library nor what it sets up, and nothing in the app reads a result of it.
 */
public final class AppStartup {
    private AppStartup() {
    }

    public static void initialize() {
    }
}
