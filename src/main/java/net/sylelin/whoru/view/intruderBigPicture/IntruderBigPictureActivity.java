/*
 * Shows a single intruder image full screen, with close and download buttons. The view binding and
 * the view model are each created lazily on first use, through ActivityBindingInitializer with a
 * different mode number. On resume, an image path passed in the intent under IMG_FILE_PATH is
 * pushed into the view model's mutable path. The observer registered in onCreate then reacts to
 * that path, and the save result is observed the same way.
 */
package net.sylelin.whoru.view.intruderBigPicture;

import app.handlers.ObserverDelegate;

import app.ui.binding.ImageButtonBaseBinding;

import base.BaseActivity;

import app.runtime.SynchronizedLazy;

import app.intruder.ActivityBindingInitializer;
import app.intruder.IntruderBigPictureViewModel;
import app.intruder.IntruderClickHandler;

import Z3.e_2;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;

import androidx.fragment.app.j_2;

import j6.i_2;

import util.LogTags;

public final class IntruderBigPictureActivity extends BaseActivity {

    /**
     * Built on the first getBinding call, which onCreate makes so that setContentView can use the
     * root.
     */
    public final SynchronizedLazy bindingLazy = e_2.h(new ActivityBindingInitializer(this, 0));

    public final ImageButtonBaseBinding getBinding() {
        return (ImageButtonBaseBinding) bindingLazy.getValue();
    }

    public final SynchronizedLazy viewModelLazy = e_2.h(new ActivityBindingInitializer(this, 1));

    public IntruderBigPictureActivity() {
        super(39);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(getBinding().getRoot());
        e_2.m(this);

        // observe the image path and the save result
        ((IntruderBigPictureViewModel) viewModelLazy.getValue()).imagePath.observe(this, new ObserverDelegate(new IntruderClickHandler(this, 0), 6));
        ((IntruderBigPictureViewModel) viewModelLazy.getValue()).saveResult.observe(this, new ObserverDelegate(new IntruderClickHandler(this, 1), 6));
    }

    @Override
    public final void onResume() {
        super.onResume();

        Log.d(LogTags.tag(this), "onResume");
        // Runs on every resume, so the same intent path is set again each time the activity comes
        // back.
        if (getIntent().hasExtra("IMG_FILE_PATH")) {
            String imgFilePath = getIntent().getStringExtra("IMG_FILE_PATH");
            j_2.v("onResume has imgFilePath:", imgFilePath, LogTags.tag(this));
            if (imgFilePath != null) {
                IntruderBigPictureViewModel viewModel = (IntruderBigPictureViewModel) viewModelLazy.getValue();
                viewModel.getClass();
                viewModel.mutableImagePath.setValue(imgFilePath);
            }
        }

        // Click listeners are set on every resume rather than once in onCreate.
        ImageButton close = getBinding().closeButton;
        i_2.e(close, "_binding.close");
        LogTags.setClickListener(close, new IntruderClickHandler(this, 2));

        ImageButton downloadPicture = getBinding().downloadButton;
        i_2.e(downloadPicture, "_binding.downloadPicture");
        LogTags.setClickListener(downloadPicture, new IntruderClickHandler(this, 3));
    }
}
