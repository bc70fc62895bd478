/*
 * Click handler for the AlternativeMethod screen. It logs which button was pressed using the
 * owner's log tag, then starts CreatePatten for kind 0 and CreatePIN for any other kind.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import net.sylelin.whoru.AlternativeMethod;
import net.sylelin.whoru.CreatePIN;
import net.sylelin.whoru.CreatePatten;

public final class AlternativeMethodClickListener implements View.OnClickListener {
    public final int kind;
    public final AlternativeMethod owner;

    public AlternativeMethodClickListener(AlternativeMethod owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AlternativeMethod activity = this.owner;
        switch (kind) {
            case 0: {
                Log.d(activity.logTag, "[AlternativeMethod] clicked btnPattern::");
                activity.startActivity(new Intent(activity, CreatePatten.class));
                return;
            }
            // Every kind other than 0 lands here, so kind only separates the pattern button from
            // everything else.
            default: {
                Log.d(activity.logTag, "[AlternativeMethod] clicked btnPin::");
                activity.startActivity(new Intent(activity, CreatePIN.class));
                return;
            }
        }
    }
}
