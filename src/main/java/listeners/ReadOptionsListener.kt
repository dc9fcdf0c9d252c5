/*
 * Applies a choice from one of the reader's option dialogs. The mode, fixed at construction, picks
 * the handler, which copies the chosen Data entry into ReadActivity and closes the dialog.
 */
package listeners

import android.content.Context
import android.content.DialogInterface
import com.solvira.yaseen.pro.R
import com.solvira.yaseen.pro.ReadActivity
import reader.Data

class ReadOptionsListener(
    val activity: ReadActivity,
    val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(d: DialogInterface, which: Int) {
        // Modes 0 to 3 pick text mode, size, language color and reciter; any other mode value sets
        // the plain text color.
        when (mode) {
            0 -> selectTextMode(which, d)
            1 -> selectTextSize(which, d)
            2 -> selectLanguageTextColor(which, d)
            3 -> selectReciter(which, d)
            else -> selectTextColor(which, d)
        }
    }

    private fun selectTextMode(which: Int, d: DialogInterface) {
        activity.loadTextLines(Data.textModes[which])
        d.dismiss()
    }

    private fun selectTextSize(which: Int, d: DialogInterface) {
        // Index 0 leaves the shared value and the list untouched, but still dismisses the dialog.
        if (which != 0) {
            ReadActivity.textSize = Data.textSizeValues[which]
            activity.adapter?.notifyDataSetChanged()
        }
        d.dismiss()
    }

    private fun selectLanguageTextColor(which: Int, d: DialogInterface) {
        if (which != 0) {
            ReadActivity.languageTextColor = Data.colors[which]
            activity.adapter?.notifyDataSetChanged()
        }
        d.dismiss()
    }

    private fun selectReciter(which: Int, d: DialogInterface) {
        activity.binding.include.textReciterName?.setText(Data.reciterNames[which])
        // Index 0 stops playback, shows the pause icon and prepares the offline player instead of
        // loading a reciter folder.
        if (which == 0) {
            activity.mediaPlayer.stop()
            activity.binding.btnPlayPause.setBackgroundResource(R.drawable.ic_pause)

            activity.prepareOfflinePlayer()

        } else {
            activity.reciterFolder = Data.reciterFolders[which] as String
            activity.playReciter(activity.reciterFolder)
        }
        d.dismiss()


        // The chosen index is saved under "name" for both branches, after the dialog has closed.
        val sharedPref = activity.getSharedPreferences(activity.preferencesName, Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putInt("name", which)
            apply()
        }
    }

    private fun selectTextColor(which: Int, d: DialogInterface) {
        if (which != 0) {
            ReadActivity.textColor = Data.colors[which]
            activity.adapter?.notifyDataSetChanged()
        }
        d.dismiss()
    }
}
