package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's media track-id generator: generateNewId() moves to the next id (trackId,
 * and formatId as text with the generator's prefix); maybeThrowUninitializedError() fails while no id
 * has been made.
 */
public final class TrackIdGenerator {
    private final String prefix;
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public TrackIdGenerator(String prefix) {
        this.prefix = prefix;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? 0 : trackId + 1;
        formatId = prefix + trackId;
    }

    public void maybeThrowUninitializedError() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before the ids are read");
        }
    }
}
