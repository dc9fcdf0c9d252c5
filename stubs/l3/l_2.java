package l3;

import java.util.List;

/** Stand-in for Play Billing's QueryProductDetailsParams: the products (k_2) to look up. */
public final class l_2 {
    public final List a;

    public l_2(n7.d_2 builder) {
        a = builder.D;
    }
}
