package listeners;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.AyaActionCallback;
import callbacks.AyaClickCallback;

import com.solvira.yaseen.pro.MainActivity;
import com.solvira.yaseen.pro.R;
import com.solvira.yaseen.pro.ReadActivity;

import java.util.ArrayList;

/**
 * The reader's rows: each aya's Arabic line over its translation line, in the reader's current
 * text size and colours, with a button that bookmarks the aya.
 */
public final class ArabicTextAdapter extends RecyclerView.Adapter<AyaViewHolder> {
    public ArrayList<String> arabicLines;
    public ArrayList<String> languageLines;
    public AyaClickCallback clickCallback;
    public AyaActionCallback actionCallback;
    /** The context of the list, the reader; set when the first row is made. */
    public Context activity;

    @Override
    public AyaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent, so it is the activity that shows the list.
        activity = parent.getContext();
        return new AyaViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_aya, parent, false));
    }

    @Override
    public void onBindViewHolder(AyaViewHolder holder, int position) {
        holder.arabicText.setText(arabicLines.get(position));
        // Size and colours are read from ReadActivity's static fields at every bind. A change
        // shows only on rows bound afterwards.
        holder.arabicText.setTextSize(ReadActivity.textSize);
        // The parseColor call throws IllegalArgumentException if the stored colour string is not a
        // valid colour.
        holder.arabicText.setTextColor(Color.parseColor(ReadActivity.textColor));
        holder.arabicText.setTypeface(MainActivity.quranTypeface);
        // The languageLines list must be at least as long as arabicLines, because the row count
        // comes from arabicLines alone.
        holder.languagesText.setText(languageLines.get(position));
        holder.languagesText.setTextSize(ReadActivity.textSize);
        holder.languagesText.setTextColor(Color.parseColor(ReadActivity.languageTextColor));
        // A new listener is made at every bind, so a recycled row bookmarks its current position.
        holder.favouriteButton.setOnClickListener(new FavouriteAddClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return arabicLines.size();
    }
}
