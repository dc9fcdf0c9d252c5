package purchase;

/** Stands in for a subscription pricing phase; no members are called. */
public class PriceOffer {
}
