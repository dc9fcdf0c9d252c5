/*
 * Lists the cache file formats, each carrying the file extension it writes.
 */
package app.net;

public enum CacheFormat {
	JSON(".json"),
	ZIP(".zip"),
	GZIP(".gz")
	;

	public final String extension;

	CacheFormat(final String ext) {
		extension = ext;
	}

	@Override
	public final String toString() {
		return extension;
	}
}
