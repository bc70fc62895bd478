package app.network;

import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * INSTANCE is the only instance. gson is built once in the static block, and retrofit is not
 * assigned here.
 */
public final class GsonHolder {

    public static final GsonHolder INSTANCE = new GsonHolder();

    public static final Gson gson;

    public static Retrofit retrofit;

    /**
     * The API server's base URL: the system property whoru.api.baseUrl when it is set (the tests and
     * the start command point it at the local stand-in), otherwise the app's own server.
     */
    public static String baseUrl() {
        return System.getProperty("whoru.api.baseUrl", "https://api.service.example/app/");
    }

    // Builds the shared Gson instance.
    static {
        Excluder excluder = Excluder.DEFAULT;
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Both factory lists are empty here, so the combined list stays empty. If factories were
        // added, each list would be reversed so later entries come first.
        int size = arrayList.size() + 0 + arrayList2.size();
        ArrayList arrayList3 = new ArrayList(size + 3);
        arrayList3.addAll(arrayList);
        Collections.reverse(arrayList3);
        ArrayList arrayList4 = new ArrayList(arrayList2);
        Collections.reverse(arrayList4);
        arrayList3.addAll(arrayList4);
        boolean z = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        // The default builder's settings, as new Gson() gives them.
        gson = new Gson();
    }
}
