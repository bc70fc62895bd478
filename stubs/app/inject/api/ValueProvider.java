// Stand-in for a library internal that the R8-merged StatusResolver carries (its library is not served here): only the members it calls.
package app.inject.api;

public interface ValueProvider {
    Object get();
}
