// Stands in for OkHttp's internal RealConnection that app.http.stream's body streams mark; it does nothing here.
package app.http.connection;

public class HttpConnection {
    public void noNewExchanges() {
    }
}
