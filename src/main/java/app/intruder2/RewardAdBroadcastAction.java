/*
 * When invoked, packs a picture's uid and path into an intent and sends it as a broadcast through
 * the given context. It also logs the request under a tag taken from the view holder and returns
 * Unit. It keeps no state beyond its four constructor values, so each call sends the same request
 * again.
 */
package app.intruder2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.util.LogTags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Broadcasts a request to load a rewarded ad for the given intruder picture.
 */
public final class RewardAdBroadcastAction extends Lambda implements Function0 {
    public final int uid;
    public final String path;
    public final IntruderViewHolder viewHolder;
    public final Context context;

    public RewardAdBroadcastAction(int i, String str, IntruderViewHolder intruderViewHolder, Context context) {
        super(0);
        this.uid = i;
        this.path = str;
        this.viewHolder = intruderViewHolder;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.uid;

        // The action and both extra keys must be read by the receiver with these exact spellings,
        // including the different "reword" and "reward" forms.
        Intent intent = new Intent("extra_load_reword_ads");
        intent.putExtra("extra_load_reword_ads_UID", i);
        intent.putExtra("extra_load_reward_ads_path", this.path);

        Log.d(LogTags.tagOf(this.viewHolder), "[ADS] ADS popup onclick : " + i + " , Path : " + this.path);

        // Sent through the context supplied at construction; this action does nothing further, and
        // any ad loading is left to whatever receiver handles this intent action.
        this.context.sendBroadcast(intent);

        return Unit.INSTANCE;
    }
}
