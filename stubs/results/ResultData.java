// Stands in for the library result type that app.billing2.ResultCallback (a library callback) receives; it carries nothing.
package results;

public class ResultData {
}
