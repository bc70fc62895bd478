// Stands in for OkHttp's internal Http1ExchangeCodec that app.http.stream's body streams read; it holds only their fields.
package app.http;

public class ExchangeCodec {
    public Object source;
    public Object sink;
    public Object connection;
    public int state;
}
