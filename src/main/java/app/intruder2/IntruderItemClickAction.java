/*
 * A Kotlin one-argument function, taking the clicked view, that IntruderBottomMenuFragment
 * attaches to its picture and delete-mode rows. Each call starts an activity, then dismisses the
 * menu fragment and returns Unit, so the menu closes after the new screen is requested.
 */
package app.intruder2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.sylelin.whoru.view.intruderBigPicture.IntruderBigPictureActivity;
import net.sylelin.whoru.view.intruderList.delete_checked_item.IntruderListDeleteModeActivity;

/**
 * Click action of the bottom menu: variant 0 opens the big picture, any other variant enters delete mode.
 */
public final class IntruderItemClickAction extends Lambda implements Function1 {
    /**
     * 0 opens the picture screen, any other value opens delete mode.
     */
    public final int variant;
    /**
     * Builds both intents; variant 0 also starts its activity from this context, while the other
     * variant starts through the fragment.
     */
    public final Context context;
    public final IntruderBottomMenuFragment fragment;

    public IntruderItemClickAction(Context context, IntruderBottomMenuFragment intruderBottomMenuFragment, int i) {
        super(1);
        this.variant = i;
        this.context = context;
        this.fragment = intruderBottomMenuFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                Intent intent = new Intent(this.context, IntruderBigPictureActivity.class);
                IntruderBottomMenuFragment intruderBottomMenuFragment = this.fragment;
                // The path is read from the fragment's entity at click time under the key
                // "IMG_FILE_PATH", which the picture screen must read by the same name.
                intent.putExtra("IMG_FILE_PATH", intruderBottomMenuFragment.entity.photoUrl);
                this.context.startActivity(intent);
                intruderBottomMenuFragment.dismiss();
                return Unit.INSTANCE;
            default:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                Intent intent2 = new Intent(this.context, IntruderListDeleteModeActivity.class);
                intent2.setFlags(603979776);
                IntruderBottomMenuFragment intruderBottomMenuFragment2 = this.fragment;
                intruderBottomMenuFragment2.startActivity(intent2);
                // getActivity is null once the fragment is detached; the transition override is
                // then skipped while the launch and dismiss still run.
                Activity activity = intruderBottomMenuFragment2.getActivity();
                if (activity != null) {
                    // Zero for both animations turns off the enter and exit transition for this
                    // launch.
                    activity.overridePendingTransition(0, 0);
                }
                intruderBottomMenuFragment2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
