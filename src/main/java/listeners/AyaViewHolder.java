/*
 * Keeps the three views of one list row, two text views and an image view used as a button, so an
 * adapter such as ArabicTextAdapter can fill a row without searching it again. Each view is looked
 * up and checked once, in the constructor. A row layout that lacks any of the three ids fails
 * right there, at construction, not later when the row is bound.
 */
package listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvira.yaseen.pro.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class AyaViewHolder extends RecyclerView.ViewHolder {
    public final TextView arabicText;
    public final ImageView favouriteButton;
    public final TextView languagesText;

    public AyaViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.textArabic);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.textArabic)");
        this.arabicText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.buttonFavouriteAdt);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.buttonFavouriteAdt)");
        this.favouriteButton = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.textLanguages);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.textLanguages)");
        this.languagesText = (TextView) findViewById3;
    }
}
