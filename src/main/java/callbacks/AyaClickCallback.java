package callbacks;

/**
 * Receiver of clicks on the reader's rows, handed to ArabicTextAdapter; ReadActivity implements it.
 * The app calls no method of it.
 */
public interface AyaClickCallback {
}
