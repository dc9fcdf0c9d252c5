package com.google.android.play.core.review;

/** Stands in for Play's in-app review ReviewInfo: the grant to show one review flow. */
public final class ReviewInfo {
}
