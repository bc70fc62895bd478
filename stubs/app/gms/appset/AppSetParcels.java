// Stand-in for a Google Play services internal that the R8-merged StatusResolver carries (play-services is not served here): only the members it calls.
package app.gms.appset;

public final class AppSetParcels {
    public static final int LOADED = 0;
}
