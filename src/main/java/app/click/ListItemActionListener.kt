/*
 * Handles clicks on list rows and their dialogs, and the action code chosen at construction
 * decides which branch runs. Five of the branches bump the shared FormatUtils.pendingCount and
 * then either delete a stored item or open a viewer or editor screen. The delete branches all work
 * the same way: remove the file, drop the entry from the owner's list, refresh the adapter, show
 * the empty-state image once the list is empty, then dismiss the confirmation dialog passed in as
 * data. The filter branch applies one of twelve filters to FormatUtils.thumbnail. target, data and
 * position must be of the types each branch casts them to, or the cast throws ClassCastException.
 */
package app.click

import daldelin.videosaver.storysaver.R
import daldelin.videosaver.storysaver.activity.ActivityCreation
import daldelin.videosaver.storysaver.activity.ActivityMyPhoto
import daldelin.videosaver.storysaver.activity.ActivityVideoPlayer
import daldelin.videosaver.storysaver.dpcreater.ActivityMisaVex
import daldelin.videosaver.storysaver.model.CreationModel
import daldelin.videosaver.storysaver.model.DpCreatorImage

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.media.MediaScannerConnection
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider

import app.adapter.ActionHolder
import app.adapter.MediaAdapter2
import app.adapter.MultiViewAdapter
import app.appopen.FormatUtils
import app.browser.FolderListFragment
import app.dp.DpItemHolder
import app.dp.DpTemplateState
import dpcreator.BitmapProvider

import java.io.File

/**
 * One instance is built per clickable view. The meaning of target, data and position depends on
 * action, and nothing is checked until onClick casts them.
 */
class ListItemActionListener : View.OnClickListener {
    val action: Int
    val target: Any
    val position: Int
    val data: Any

    /**
     * The two constructors store the same four fields. Only the order of position and data
     * differs, so Kotlin chooses between them by the argument types at the call site.
     */
    constructor(target: Any, position: Int, data: Any, action: Int) {
        this.action = action
        this.target = target
        this.position = position
        this.data = data
    }

    constructor(target: Any, data: Any, position: Int, action: Int) {
        this.action = action
        this.target = target
        this.data = data
        this.position = position
    }
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (action) {

            // Deletes a saved creation: its folder is removed with everything inside, then the row
            // is removed from ActivityCreation.creations.
            0 -> {
                FormatUtils.pendingCount++
                val activity = target as ActivityCreation
                val element = activity.creations[position] as CreationModel
                val file = File(element.folderPath ?: "")
                if (file.exists()) {
                    // deleteRecursively returns false on a partial failure, and that result is
                    // ignored, so the row is removed even if some files remain.
                    file.deleteRecursively()
                }
                activity.creations.removeAt(position)
                // The whole list is redrawn rather than a single removed row, so the positions
                // held by other listeners stay in step with the list.
                activity.binding?.recyclerView?.adapter?.notifyDataSetChanged()
                if (activity.creations.isEmpty()) {
                    activity.binding?.secondImageView?.visibility = View.VISIBLE
                }
                Toast.makeText(activity, activity.getString(R.string.deleted_successfully), Toast.LENGTH_SHORT).show()
                (data as Dialog).dismiss()
            }

            // Deletes one saved media file by its path in ActivityMyPhoto.mediaPaths.
            1 -> {
                FormatUtils.pendingCount++
                val activity = target as ActivityMyPhoto
                val file = File(activity.mediaPaths[position] as String)
                if (file.exists()) {
                    file.delete()
                    // After the file is deleted, it is rescanned so the system media index drops
                    // its entry. Completion is reported to MediaScanListener.
                    MediaScannerConnection.scanFile(activity, arrayOf(file.absolutePath), null, MediaScanListener())
                }
                activity.mediaPaths.removeAt(position)
                activity.mediaAdapter?.notifyDataSetChanged()
                if (activity.mediaPaths.isEmpty()) {
                    activity.binding?.iconImage?.visibility = View.VISIBLE
                }
                Toast.makeText(activity, activity.getString(2131952074), Toast.LENGTH_SHORT).show()
                (data as Dialog).dismiss()
            }
            // Opens a downloaded item. The choice depends on a case-sensitive substring test of
            // the path, not on its extension, so "/a/b.mp4" and "/mp4dir/x.jpg" both go to the
            // player.
            2 -> {
                FormatUtils.pendingCount++
                val adapter = target as MediaAdapter2
                val isMp4 = ((adapter.items as List<*>)[position] as String).contains("mp4", false)
                val context = (data as ActionHolder).itemView
                if (isMp4) {
                    if ((adapter.items as List<*>).isNotEmpty()) {
                        val intent = Intent(context.context, ActivityVideoPlayer::class.java)
                        intent.putExtra("path", (adapter.items as List<*>)[position] as String)
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        context.context.startActivity(intent)
                    }
                } else {
                    // Paths containing "mp3" open in an external audio app. Any path containing
                    // neither substring does nothing.
                    if (((adapter.items as List<*>)[position] as String).contains("mp3", false)) {
                        if ((adapter.items as List<*>).isNotEmpty()) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            val file = File((adapter.items as List<*>)[position] as String)
                            // The file is exposed through a FileProvider content URI under the
                            // authority packageName + ".provider", and read access is granted to
                            // the receiving app.
                            intent.setDataAndType(FileProvider.getUriForFile(context.context, context.context.packageName + ".provider", file), "audio/*")
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            context.context.startActivity(intent)
                        }
                    }
                }
            }
            3 -> {
                FormatUtils.pendingCount++
                val dpAdapter = target as DpTemplateState
                // The static selectedTemplate is set before launching the editor, so it is in
                // place when ActivityMisaVex starts. images!! throws if the template has no image
                // list.
                DpTemplateState.selectedTemplate = dpAdapter.template
                val dpHolder = (data as DpItemHolder)
                val intent = Intent(dpHolder.itemView.context, ActivityMisaVex::class.java)
                // The editor receives the preview link of the image at the clicked position,
                // together with the template's dpId.
                intent.putExtra("link",(dpAdapter.images!![position] as DpCreatorImage).preview)
                intent.putExtra("dpId",dpAdapter.dpId)
                dpHolder.itemView.context.startActivity(intent)
            }
            4->{
                // Unlike the other branches, this one does not increment pendingCount.
                FormatUtils.retryCount = (target as BitmapProvider).bindingAdapterPosition
                val adapter = data as MultiViewAdapter
                adapter.notifyDataSetChanged()
                // The adapter's items field is cast to the editor activity, so this branch only
                // works while ActivityMisaVex owns the adapter.
                val activity = (adapter.items as Activity) as ActivityMisaVex
                val helper = activity.dpCreatorHelper
                // Apply the filter matching the chosen option to the current thumbnail
                when(position){
                    // Option 0 shows the unfiltered thumbnail as it is, and a null thumbnail here
                    // is passed through. Options 1 to 11 call !! and throw when no thumbnail is
                    // loaded. Any other position leaves the image unchanged.
                    0->{
                        activity.binding?.thumbnailIcon?.setImageBitmap(FormatUtils.thumbnail)
                    }
                    1->{
                        activity.binding?.thumbnailIcon?.setImageBitmap(helper.applyFilter1(activity, FormatUtils.thumbnail!!))
                    }
                    2->{
                        activity.binding?.thumbnailIcon?.setImageBitmap(helper.applyFilter2(activity, FormatUtils.thumbnail!!))
                    }
                    3->{
                        activity.binding?.thumbnailIcon?.setImageBitmap(helper.applyFilter3(activity, FormatUtils.thumbnail!!))
                    }
                    4->{
                        activity.binding?.thumbnailIcon?.setImageBitmap(helper.applyFilter4(activity, FormatUtils.thumbnail!!))
                    }
                    5->{
                        activity.binding?.thumbnailIcon?.setImageBitmap(helper.applyFilter5(activity, FormatUtils.thumbnail!!))
                    }
                    6->{
                        activity.binding?.thumbnailIcon?.setImageBitmap(helper.applyFilter6(activity, FormatUtils.thumbnail!!))
                    }
                    7->{
                        activity.binding?.thumbnailIcon?.setImageBitmap(helper.applyFilter7(activity, FormatUtils.thumbnail!!))
                    }
                    8->{
                        activity.binding?.thumbnailIcon?.setImageBitmap(helper.applyFilter8(activity, FormatUtils.thumbnail!!))
                    }
                    9->{
                        activity.binding?.thumbnailIcon?.setImageBitmap(helper.applyFilter9(activity, FormatUtils.thumbnail!!))
                    }
                    10->{
                        activity.binding?.thumbnailIcon?.setImageBitmap(helper.applyFilter10(activity, FormatUtils.thumbnail!!))
                    }
                    11->{
                        activity.binding?.thumbnailIcon?.setImageBitmap(helper.applyFilter11(activity, FormatUtils.thumbnail!!))
                    }
                }
            }
            else -> {
                FormatUtils.pendingCount++
                val fragment = target as FolderListFragment
                val element = fragment.folders[position] as CreationModel
                val file = File(element.folderPath ?: "")
                if (file.exists()) {
                    file.deleteRecursively()
                }
                fragment.folders.removeAt(position)
                fragment.binding?.mRecyclerView?.adapter?.notifyDataSetChanged()
                if (fragment.folders.isEmpty()) {
                    fragment.binding?.mImage?.visibility = View.VISIBLE
                }
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the dialog button is pressed.
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.deleted_successfully), Toast.LENGTH_SHORT).show()
                (data as Dialog).dismiss()
            }
        }
    }

}
