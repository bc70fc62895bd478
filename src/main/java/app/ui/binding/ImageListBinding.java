/*
 * Pairs an ImageView and a RecyclerView with the FrameLayout root they sit under; the constructor
 * sets all three public final fields and getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.RootBinding;

public final class ImageListBinding implements RootBinding {
    public final ImageView iconImage;
    public final RecyclerView itemList;
    public final FrameLayout rootFrame;

    public ImageListBinding(FrameLayout rootFrame, ImageView iconImage, RecyclerView itemList) {
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
        this.itemList = itemList;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }
}
