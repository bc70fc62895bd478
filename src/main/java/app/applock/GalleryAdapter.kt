/*
 * One RecyclerView adapter serves three screens, and the constructor fixes which one in type: 0
 * for the app lock switch list, 1 for vault albums and 2 for the media files of an album. The data
 * and listener fields swap roles by mode. For type 0, data holds the AppLockFragment and listener
 * holds the item list. For types 1 and 2, data is the list and listener is the owning fragment.
 * Every override branches on type and casts these fields, and the click helpers ItemClickHandler
 * and ItemCheckClickListener read them back through the adapter.
 */
package app.applock

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MediaItemBinding
import app.vault.ui.VaultAlbumFragment
import app.vault.ui.VaultMediaListFragment
import app.lock.AppLockMonitor
import app.vault.ui.MediaAlbumInfo
import app.vault.ui.MediaFileInfo
import applock.AppLockItem
import app.applock.ui.AppLockFragment as ApplockFragment
import com.google.android.gms.internal.measurement.c1_2
import java.util.ArrayList
import net.sylelin.whoru.R
import net.sylelin.whoru.vault.ActivityVaultGetMedia
import app.media.FrameSampler
import app.common.LogTags
import app.applock.binding.ItemAppLockBinding
import app.vault.binding.ItemVaultAlbumBinding

class GalleryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @JvmField val data : Any

    constructor(dataList : List<MediaFileInfo>, vaultKt : VaultMediaListFragment) : super() {
        data = dataList
        listener = vaultKt
        type = 2
    }

    constructor(dataList : List<MediaAlbumInfo>, vaultKt : VaultAlbumFragment) : super() {
        data = dataList
        listener = vaultKt
        type = 1
    }

    /**
     * App lock mode starts with an empty list, so getItemCount returns 0 until replaceItems fills
     * it.
     */
    constructor(applockFragment: ApplockFragment) : super() {
        data = applockFragment
        listener = ArrayList<AppLockItem>()
        type = 0
    }

    /**
     * Type 0 counts the list kept in listener, type 1 counts album entries, and any other type
     * counts media files.
     */
    override fun getItemCount(): Int {
        if(type == 0){
            return (listener as ArrayList<AppLockItem>).size
        }else if(type == 1){
            return (data as List<MediaAlbumInfo>).size
        }
        return (data as List<MediaFileInfo>).size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(type == 0){
            val applockItem = holder as SwitchItemViewHolder
            val item = (listener as ArrayList<AppLockItem>)[position]
            val bindingItem = applockItem.binding
            // A new AppSwitchClickAction is attached on each bind, carrying this item, the adapter
            // and the holder, so a recycled row never acts on its previous item.
            LogTags.setOnClick(bindingItem.lockButton,
                AppSwitchClickAction(
                    item,
                    this,
                    applockItem,
                    0)
            )
            val packageManager = bindingItem.root.context.packageManager
            bindingItem.appName.text = item.appName
            val drawable = item.packageInfo.loadIcon(packageManager)
            bindingItem.imgIcon.setBackgroundDrawable(drawable)
            // The switch shows on only when the app is marked locked and locking is enabled
            // globally. With locking off, every row shows off, even for locked apps.
            if(item.locked && AppLockMonitor.lockEnabled) {
                bindingItem.lockButton.setImageResource(R.drawable.ic_switch_on_2x)
            }else{
                bindingItem.lockButton.setImageResource(R.drawable.ic_switch_off_2x)
            }
        }else if(type == 1){
            val applockItem = holder as ListItemHolder
            val fileInfoList = data as List<MediaAlbumInfo>
            val fileName = fileInfoList[position].thumbnail
            val fileType = fileInfoList[position].thumbnailType
            val vaultKt = listener as VaultAlbumFragment
            val activity = vaultKt.activity as ActivityVaultGetMedia
            // Thumbnails are decoded on the calling thread during bind. Type 1 goes through
            // imageBitmap and type 3 through videoFrame. Any other type leaves bitmap null, and
            // then the image view is cleared.
            val util : FrameSampler = FrameSampler(28)
            var bitmap : Bitmap ?= null
            if(fileType == 1){
                bitmap = util.imageBitmap(activity, fileName)
            }else if(fileType == 3){
                bitmap = util.videoFrame(activity, fileName)
            }
            val item = fileInfoList[position]
            val albumName = item.name
            val fileCount = item.fileCount
            val bindingItem = applockItem.binding
            bindingItem.txtAlbumName.text = albumName
            bindingItem.txtCountFiles.text = fileCount.toString()
            bindingItem.imgAlbumView.setImageBitmap(bitmap)
            // Album clicks go to ItemClickHandler with listenerType 0, which opens that album's
            // media list.
            LogTags.setOnClick(bindingItem.areaAlbumItem,
                ItemClickHandler(this, position, 0)
            )
        }else{
            val mediaHolder = holder as VaultMediaHolder
            val fileInfoList = data as List<MediaFileInfo>
            val fileName = fileInfoList[position].path
            val fileType = fileInfoList[position].mediaType
            val vaultKt = listener as VaultMediaListFragment
            val activity = vaultKt.activity as ActivityVaultGetMedia
            // Media rows decode their thumbnail the same way album rows do, but from path and
            // mediaType.
            val util : FrameSampler = FrameSampler(28)
            var bitmap : Bitmap ?= null
            if(fileType == 1){
                bitmap = util.imageBitmap(activity, fileName)
            }else if(fileType == 3){
                bitmap = util.videoFrame(activity, fileName)
            }
            val item = fileInfoList[position]
            val bindingItem = mediaHolder.binding
            // The checkbox is made visible and its state set from item.selected on every bind, so
            // a recycled holder never keeps another row's check.
            bindingItem.checkBox.visibility = View.VISIBLE
            // With a bitmap the thumbnail is center-cropped. Otherwise the image is cleared and
            // the scale type is left as the previous binding set it.
            if(bitmap != null){
                bindingItem.thumbnail.setImageBitmap(bitmap)
                bindingItem.thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
            }else{
                bindingItem.thumbnail.setImageBitmap(null)
            }
            bindingItem.checkBox.isChecked = item.selected
            val fileType2 = fileInfoList[position].mediaType
            // Only mediaType 3 shows the type icon. INVISIBLE keeps the icon's space in the layout
            // for other types.
            if(fileType2 == 3){
                bindingItem.typeIcon.visibility = View.VISIBLE
            }else{
                bindingItem.typeIcon.visibility = View.INVISIBLE
            }
            // ItemCheckClickListener with type 1 flips this item's selection and refreshes the
            // bottom bar and the selection count.
            bindingItem.checkBox.setOnClickListener(ItemCheckClickListener(this, position, mediaHolder, 1))
        }
    }

    /**
     * viewType is ignored, and the layout depends only on the adapter's mode.
     */
    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : RecyclerView.ViewHolder {
        if(type == 0) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.applock_item_view, parent, false)
            val layout = view as ConstraintLayout
            // id of the child view being looked up, reported if it is missing
            var missingId = R.id.appName
            // The lookups are nested, so the first null skips every later check and falls through
            // to the throw while missingId still names that child.
            val appName = c1_2.k(view, R.id.appName) as TextView?
            if (appName != null) {
                missingId = R.id.appNameLayout
                // appNameLayout is only checked for presence and is not passed to the binding.
                if (c1_2.k(view, R.id.appNameLayout) as ConstraintLayout? != null) {
                    missingId = R.id.imgIcon
                    val imgIcon = c1_2.k(view, R.id.imgIcon) as ImageView?
                    if (imgIcon != null) {
                        missingId = R.id.lockButton
                        val lockButton = c1_2.k(view, R.id.lockButton) as ImageView?
                        if (lockButton != null) {
                            val appLockBinding = ItemAppLockBinding(layout, appName, imgIcon, lockButton, 1)
                            return SwitchItemViewHolder(appLockBinding)
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. getResourceName turns the numeric id into
            // its resource name for the message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }else if(type == 1){
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.vault_albums_view, parent, false)
            val layout = view as ConstraintLayout
            // id of the child view being looked up, reported if it is missing
            var missingId = R.id.cardViewAlbum
            // cardViewAlbum, imgArrow and textViewLayout must exist, but they are not kept in the
            // binding.
            if (c1_2.k(view, R.id.cardViewAlbum) as CardView? != null) {
                missingId = R.id.imgAlbumView
                val imgAlbumView = c1_2.k(view, R.id.imgAlbumView) as ImageView?
                if (imgAlbumView != null) {
                    missingId = R.id.imgArrow
                    if (c1_2.k(view, R.id.imgArrow) as ImageView? != null) {
                        missingId = R.id.textViewLayout
                        if (c1_2.k(view, R.id.textViewLayout) as LinearLayout? != null) {
                            missingId = R.id.txtAlbumName
                            val txtAlbumName = c1_2.k(view, R.id.txtAlbumName) as TextView?
                            if (txtAlbumName != null) {
                                missingId = R.id.txtCountFiles
                                val txtCountFiles = c1_2.k(view, R.id.txtCountFiles) as TextView?
                                if (txtCountFiles != null) {
                                    val vaultAlbumBinding = ItemVaultAlbumBinding(layout, layout, imgAlbumView, txtAlbumName, txtCountFiles, 1)
                                    return ListItemHolder(vaultAlbumBinding)
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }else{
            // Type 2 uses the generated MediaItemBinding instead of manual lookups.
            val layoutInflated = LayoutInflater.from(parent.context)
            val mediaBinding = MediaItemBinding.inflate(layoutInflated, parent)
            return VaultMediaHolder(mediaBinding)
        }
    }

    /**
     * Set once per constructor. getItemCount and onBindViewHolder treat any value other than 0 or
     * 1 as the media file mode.
     */
    val type : Int
    /**
     * For type 0 this is the ArrayList of AppLockItem that replaceItems changes in place. For the
     * other types it is the hosting fragment.
     */
    val listener : Any

    /**
     * Callable only in type 0, where listener is the list. The diff must be computed while
     * original still holds the old items, and the updates dispatched only after the new items are
     * in place. If the order changes, the reported changes disagree with getItemCount. Dispatching
     * the diff animates individual rows instead of refreshing the whole list.
     */
    fun replaceItems(inList : List<AppLockItem>){
        val original = listener as ArrayList<AppLockItem>
        val diff = AppListDiffCallback(original, inList)
        val result = DiffUtil.calculateDiff(diff)
        original.clear()
        original.addAll(inList)
        result.dispatchUpdatesTo(this)
    }

}
