package app.state;

/** app.license.AppConfig under the name FaceRegistrationTask and RunnableTask use. */
public final class AppState {
    public static final app.license.AppConfig INSTANCE = app.license.AppConfig.INSTANCE;
}
