/*
 * A one-argument lambda for IntruderBigPictureActivity whose kind picks its job. Kind 0 shows an
 * image path in the binding's pictureView through Glide. Kind 1 turns a Boolean into a saved or
 * failed toast. Kind 2 closes the activity on a back click. Any other kind handles the download
 * click: it reads the view model's image path, posts false right away when that file does not
 * exist, and otherwise starts SaveImageCoroutine, which puts its Boolean outcome into the same
 * mutableSaveResult.
 */
package app.intruder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Q_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import functions.Function1;

import jvm.Intrinsics;
import jvm.KotlinLambda;

import java.io.File;

import net.sylelin.whoru.R;
import net.sylelin.whoru.view.intruderBigPicture.IntruderBigPictureActivity;

import app.runtime.Unit;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;

import logging.LogTags;

public final class IntruderClickHandler extends KotlinLambda implements Function1 {
    public final IntruderBigPictureActivity activity;
    public final int kind;

    public IntruderClickHandler(final IntruderBigPictureActivity activity, final int kind) {
        // An arity of 1 matches the single-argument invoke.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p1) {
        switch (this.kind) {
            case 0: {
                final String imgFilePath = (String)p1;
                Log.d(LogTags.tag((Object)this.activity), "onResume has imgFilePath:" + String.valueOf(imgFilePath));
                final View root = this.activity.getBinding().getRoot();
                Intrinsics.checkNotNullExpressionValue((Object)root, "_binding.root");
                final ImageView imageView = this.activity.getBinding().pictureView;
                Intrinsics.checkNotNullExpressionValue((Object)imageView, "_binding.intruderBigPicture");
                // With no path, the bundled drawable is shown in place of a file.
                if (imgFilePath == null) {
                    final RequestBuilder requestBuilder = Glide.with(root).load(R.drawable.bi_whoru_w_l);
                    requestBuilder.into((ImageView)imageView);
                }
                else {
                    final File file = new File(imgFilePath);
                    final RequestManager requestManager = Glide.with(root);
                    requestManager.load(file).into(imageView);
                }
                // Clearing the tint after the load request keeps the picture in its own colours.
                imageView.setImageTintList(null);
                return Unit.INSTANCE;
            }
            // Case order does not matter in a switch, so this default covers every kind except 0,
            // 1 and 2.
            default: {
                final View view = (View)p1;
                Intrinsics.checkNotNullParameter((Object)view, "it");
                Log.d(LogTags.tag((Object)this.activity), "click download");
                final IntruderBigPictureViewModel intruderBigPictureViewModel = (IntruderBigPictureViewModel)this.activity.viewModelLazy.getValue();
                final LiveData imagePath = intruderBigPictureViewModel.mutableImagePath;
                String imgPath;
                // A null path becomes "". new File("") does not exist, so it ends in the false
                // branch below and never reaches the copy.
                if (imagePath.getValue() == null) {
                    imgPath = "";
                }
                else {
                    imgPath = (String)imagePath.getValue();
                    Intrinsics.checkNotNull(imgPath);
                }
                final File file2 = new File(imgPath);
                if (!file2.exists()) {
                    Log.i(LogTags.tag((Object)intruderBigPictureViewModel), "saveImage2Download not exist picture : ".concat(imgPath));
                    // This runs on the click thread, so setValue can be used; the coroutine has to
                    // use postValue instead.
                    intruderBigPictureViewModel.mutableSaveResult.setValue(Boolean.FALSE);
                }
                else {
                    // The copy runs on the io dispatcher, away from the UI thread, with the
                    // activity as the Context used to reach the content resolver.
                    CoroutineLauncher.launch(Q_2.g(intruderBigPictureViewModel), DispatcherProvider.io, 0, new SaveImageCoroutine(intruderBigPictureViewModel, (Context)this.activity, file2, null), 2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((View)p1, "it");
                Log.d(LogTags.tag((Object)this.activity), "click back");
                this.activity.finish();
                return Unit.INSTANCE;
            }
            case 1: {
                final Boolean b = (Boolean)p1;
                Intrinsics.checkNotNullExpressionValue((Object)b, "it");
                int n;
                if (b) {
                    n = R.string.todo_translate_saved_ok;
                }
                else {
                    n = R.string.todo_translate_saved_fail;
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText((Context)this.activity, n, 0).show();
                return Unit.INSTANCE;
            }
        }
    }
}
