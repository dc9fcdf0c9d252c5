package fonts;

import android.database.Cursor;
import android.net.Uri;

/** Stands in for the fonts contract's query wrapper over a font provider. */
public interface Reporter {
	Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

	void close();
}
