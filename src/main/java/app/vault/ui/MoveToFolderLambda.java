/*
 * Acts as a zero-argument action whose mode selects its work. Mode 0 inflates the move-to-folder
 * layout and null-checks nine child views by id. It returns an ImageListBinding built from the
 * root FrameLayout, the vaultEmptyFolder image and the vaultFolderView RecyclerView, or it throws
 * NullPointerException naming the first id whose check failed. Modes 1, 2 and any other value only
 * log the same negative-button message under the fragment's tag and return Unit.INSTANCE.
 */
package app.vault.ui;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.c1_2;

import net.sylelin.whoru.R;

import app.core.function.Action;
import app.runtime.jvm.KotlinLambda;
import app.core.log.LogTags;
import app.runtime.Unit;
import app.ui.binding.ImageListBinding;

public final class MoveToFolderLambda extends KotlinLambda implements Action {

    public final VaultFolderListFragment fragment;
    public final int mode;

    public MoveToFolderLambda(VaultFolderListFragment vaultFolderListFragment, int i) {
        // Arity 0 matches the argument-less invoke.
        super(0);
        this.mode = i;
        this.fragment = vaultFolderListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Inflate the layout and make sure every required view is present.
                View inflate = this.fragment.getLayoutInflater().inflate(R.layout.fragment_move_to_folder, null, false);
                // i always holds the id being checked, and it is updated before each check so the
                // exception can name the failing view: if textView9 yields null, i is
                // R.id.textView9.
                int i = R.id.imageView10;
                if (((ImageView) c1_2.k(inflate, R.id.imageView10)) != null) {
                    i = R.id.infomation_vault;
                    if (((LinearLayout) c1_2.k(inflate, R.id.infomation_vault)) != null) {
                        i = R.id.textView9;
                        if (((TextView) c1_2.k(inflate, R.id.textView9)) != null) {
                            i = R.id.vaultEmptyFolder;
                            // Only vaultEmptyFolder and vaultFolderView are kept for the binding;
                            // the other views are checked for presence and then discarded.
                            ImageView imageView = (ImageView) c1_2.k(inflate, R.id.vaultEmptyFolder);
                            if (imageView != null) {
                                i = R.id.vaultFolderView;
                                RecyclerView recyclerView = (RecyclerView) c1_2.k(inflate, R.id.vaultFolderView);
                                if (recyclerView != null) {
                                    i = R.id.vaultMenu;
                                    if (((ImageView) c1_2.k(inflate, R.id.vaultMenu)) != null) {
                                        i = R.id.vaultSort;
                                        if (((ImageView) c1_2.k(inflate, R.id.vaultSort)) != null) {
                                            i = R.id.vaultSubTabbar;
                                            if (((LinearLayout) c1_2.k(inflate, R.id.vaultSubTabbar)) != null) {
                                                i = R.id.vaultSubTitle;
                                                if (((TextView) c1_2.k(inflate, R.id.vaultSubTitle)) != null) {
                                                    // Reached only when all nine checks pass; the cast
                                                    // needs the layout root to be a FrameLayout, or
                                                    // ClassCastException is thrown.
                                                    return new ImageListBinding((FrameLayout) inflate, imageView, recyclerView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id left in i into its resource name for the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                // Modes 1, 2 and the default branch all log the same text and return
                // Unit.INSTANCE.
                Log.d(LogTags.tag(this.fragment), " MoveTo setNegativeButton()::");
                return Unit.INSTANCE;
            case 2:
                Log.d(LogTags.tag(this.fragment), " MoveTo setNegativeButton()::");
                return Unit.INSTANCE;
            default:
                Log.d(LogTags.tag(this.fragment), " MoveTo setNegativeButton()::");
                return Unit.INSTANCE;
        }
    }
}
