/*
 * A single-method callback that is handed a ResultData value.
 */
package app.billing2;

import results.ResultData;

public interface ResultCallback {
    void onResult(final ResultData result);
}
