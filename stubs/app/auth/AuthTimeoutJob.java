// Stand-in for a library internal that the R8-merged StatusResolver carries (its library is not served here): only the members it calls.
// A module version choice: the local and remote versions and which one wins (-1 local, 1 remote, 0 none).
package app.auth;

public class AuthTimeoutJob {
    public int localStatus;
    public int remoteStatus;
    public int comparison;
}
