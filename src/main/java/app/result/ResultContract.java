package app.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * ActivityResultContract with untyped input and output, as the capture contract declares it: its
 * parseResult takes the intent first.
 */
public abstract class ResultContract extends ActivityResultContract<Object, Object> {
    public abstract Object parseResult(Intent intent, int resultCode);

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return parseResult(intent, resultCode);
    }
}
